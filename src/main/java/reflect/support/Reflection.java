/*
 * Holds the reflection factory for the whole process, chosen once when the class loads.
 * getOrCreateKotlinClass builds a V5.e_2 for the given Java class whichever factory was chosen.
 */
package reflect.support;

public abstract class Reflection {
	public static final V5.u_2 factory;

	// Use the full reflection factory when kotlin-reflect is on the classpath
	static {
		V5.u_2 reflectionFactory;
		try {
			reflectionFactory = (V5.u_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
		} catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
			// Any of the four caught failures leads to the plain V5.u_2 fallback below, so factory
			// is never null.
			reflectionFactory = null;
		}
		if (reflectionFactory == null) {
			reflectionFactory = new V5.u_2();
		}
		factory = reflectionFactory;
	}

	public static V5.e_2 getOrCreateKotlinClass(Class cls) {
		factory.getClass();
		return new V5.e_2(cls);
	}
}
