package V5;

/**
 * Stands for kotlin.jvm.internal.Reflection (kotlin-stdlib) under its R8 name: a is
 * getOrCreateKotlinClass (through the app's reflect.support.Reflection).
 */
public final class t_2 {

    private t_2() {
    }

    /** Reflection.getOrCreateKotlinClass(jClass) */
    public static e_2 a(Class jClass) {
        return reflect.support.Reflection.getOrCreateKotlinClass(jClass);
    }
}
