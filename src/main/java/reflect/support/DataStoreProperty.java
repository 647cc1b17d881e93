/*
 * Reference to a top-level dataStore property that takes a Context and has no bound receiver.
 * computeReflected returns the reference itself, so getReflected yields this, ensureFullReflection
 * throws, and invoke never returns normally.
 */
package reflect.support;

public final class DataStoreProperty extends AbstractPropertyReference implements b6.c_2, kotlin.jvm.functions.Function2 {
	public DataStoreProperty(Class cls) {
		// Flags of 0 leave noKotlinReflection false, so kotlinClass goes through
		// Reflection.getOrCreateKotlinClass.
		super(NoReceiver.instance, cls, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
	}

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
		((DataStoreProperty) ((b6.c_2) reflected)).ensureFullReflection();
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ensureFullReflection();
		throw null;
	}
}
