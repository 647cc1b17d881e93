package V5;

/**
 * Stands for kotlin.jvm.internal.ReflectionFactory (kotlin-stdlib) under its R8 name; a is
 * renderLambdaToString.
 */
public class u_2 extends kotlin.jvm.internal.ReflectionFactory {

    /** renderLambdaToString(function) */
    public static String a(kotlin.jvm.internal.FunctionBase function) {
        return new kotlin.jvm.internal.ReflectionFactory().renderLambdaToString(function);
    }
}
