/*
 * One-argument property reference whose reflected form is itself. As a result getReflected returns
 * this and ensureFullReflection throws, so invoke, which calls it first, never returns a value.
 * The int flags go to the base class, where bit 0 sets noKotlinReflection.
 */
package reflect.support;

public final class PropertyReference1 extends AbstractPropertyReference implements b6.c_2, kotlin.jvm.functions.Function1 {
	@Override  // reflect.support.PropertyReference
	public final b6.a_2 computeReflected() {
		Reflection.factory.getClass();
		return this;
	}

	public final void ensureFullReflection() {
		if (this.isSynthetic) {
			throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
		}
		b6.a_2 reflected = getReflected();
		if (reflected == this) {
			throw new T5.a_2("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
		}
		((PropertyReference1) ((b6.c_2) reflected)).ensureFullReflection();
	}

	@Override
	public final Object invoke(Object obj) {
		ensureFullReflection();
		throw null;
	}

	public PropertyReference1(Object obj, Class cls, String str, String str2, int i) {
		super(obj, cls, str, str2, i);
	}
}
