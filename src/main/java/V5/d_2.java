package V5;

/**
 * Stands for kotlin.jvm.internal.ClassBasedDeclarationContainer (kotlin-stdlib) under its R8 name:
 * a is getJClass.
 */
public interface d_2 {

    /** getJClass() */
    Class a();
}
