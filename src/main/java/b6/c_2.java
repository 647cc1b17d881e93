package b6;

/**
 * Stands for kotlin.reflect.KProperty (kotlin-stdlib) under its R8 name, as the copied property
 * references in reflect.support use it (as a type only; no member is called on it).
 */
public interface c_2 extends a_2 {
}
