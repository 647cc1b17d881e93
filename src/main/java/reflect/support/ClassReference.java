/*
 * Wraps a Java Class as a V5.d_2 without full reflection. It exposes the class through a(),
 * compares and hashes by it, and says in its text that Kotlin reflection is missing.
 * PropertyReference.kotlinClass returns one when noKotlinReflection is set.
 */
package reflect.support;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements V5.d_2 {
	public final Class jClass;

	public ClassReference(Class cls) {
		this.jClass = cls;
	}

	@Override
	public final Class a() {
		return this.jClass;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof ClassReference)) {
			return false;
		}
		return Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass);
	}

	@Override
	public final int hashCode() {
		return this.jClass.hashCode();
	}

	@Override
	public final String toString() {
		return this.jClass.toString() + " (Kotlin reflection is not available)";
	}
}
