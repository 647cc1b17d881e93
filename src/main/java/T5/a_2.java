package T5;

/**
 * Stands for kotlin.jvm.KotlinReflectionNotSupportedError (kotlin-stdlib) under its R8 name.
 */
public class a_2 extends kotlin.jvm.KotlinReflectionNotSupportedError {

    public a_2(String message) {
        super(message);
    }
}
