/*
 * Holds what identifies a property reference, namely receiver, owner class, name and JVM
 * signature, plus a transient slot for its reflected form. kotlinClass wraps the owner in a
 * ClassReference when noKotlinReflection is set and otherwise asks Reflection for a Kotlin class.
 * Subclasses supply computeReflected.
 */
package reflect.support;

import java.io.Serializable;

public abstract class PropertyReference implements b6.a_2, Serializable {
	public final Object receiver;
	/**
	 * Transient, so it is not serialized and AbstractPropertyReference.getReflected rebuilds it on
	 * demand.
	 */
	public transient b6.a_2 reflected;
	public final Class owner;
	public final String name;
	public final String signature;
	public final boolean noKotlinReflection;

	public PropertyReference(Object obj, Class cls, String str, String str2, boolean z) {
		this.receiver = obj;
		this.owner = cls;
		this.name = str;
		this.signature = str2;
		this.noKotlinReflection = z;
	}

	public abstract b6.a_2 computeReflected();

	public final V5.d_2 kotlinClass() {
		V5.d_2 kotlinClass;
		Class cls = this.owner;
		if (this.noKotlinReflection) {
			Reflection.factory.getClass();
			kotlinClass = new ClassReference(cls);
		} else {
			kotlinClass = Reflection.getOrCreateKotlinClass(cls);
		}
		return kotlinClass;
	}
}
