/*
 * Base for property references that compare, hash and print by owner class, property name,
 * signature and receiver. getReflected asks the subclass for its reflected form once and caches it
 * in the transient reflected field. toString shows that form when it differs from this reference,
 * and otherwise gives a plain "property" message with the name.
 */
package reflect.support;

import kotlin.jvm.internal.Intrinsics;
import text.MessageBuilder;

public abstract class AbstractPropertyReference extends PropertyReference implements b6.c_2 {
	public final boolean isSynthetic;

	public AbstractPropertyReference(Object obj, Class cls, String str, String str2, int i) {
		// Bit 0 of the flags sets noKotlinReflection: 1 or 3 sets it, 0 or 2 does not.
		super(obj, cls, str, str2, (i & 1) == 1);
		// isSynthetic is false for every instance, so getReflected always takes the caching
		// branch.
		this.isSynthetic = false;
	}

	// Lazily computes and caches the reflected callable
	public final b6.a_2 getReflected() {
		b6.a_2 kCallable;
		if (this.isSynthetic) {
			kCallable = this;
		} else {
			kCallable = this.reflected;
			if (kCallable == null) {
				// reflected is transient, so after deserialization it is null and is computed
				// again here.
				kCallable = computeReflected();
				this.reflected = kCallable;
			}
		}
		return kCallable;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean z = true;
		if (obj == this) {
			return true;
		}
		if (obj instanceof AbstractPropertyReference) {
			AbstractPropertyReference abstractPropertyReference = (AbstractPropertyReference) obj;
			if (!kotlinClass().equals(abstractPropertyReference.kotlinClass()) || !this.name.equals(abstractPropertyReference.name) || !this.signature.equals(abstractPropertyReference.signature) || !Intrinsics.areEqual(this.receiver, abstractPropertyReference.receiver)) {
				z = false;
			}
			return z;
		}
		if (obj instanceof b6.c_2) {
			// For any other b6.c_2, the decision is left to that object, which is compared with
			// this reference's reflected form.
			return obj.equals(getReflected());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes owner class, name and signature, all of which equals also compares, so two
		// references that are equal get the same hash.
		return this.signature.hashCode() + androidx.datastore.preferences.protobuf.q.i(kotlinClass().hashCode() * 31, 31, this.name);
	}

	@Override
	public final String toString() {
		b6.a_2 reflected = getReflected();
		if (reflected != this) {
			return reflected.toString();
		}
		return MessageBuilder.append(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
	}
}
