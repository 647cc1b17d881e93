package reflect.support;

/**
 * Stands for kotlin.reflect.KClass (kotlin-stdlib) as the app names it; the app's class references
 * (V5.e_2, built by Reflection.getOrCreateKotlinClass) are KClass objects of this type.
 */
public interface KotlinClass<T> extends kotlin.reflect.KClass<T> {
}
