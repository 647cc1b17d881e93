/*
 * Holds a single ClassReference built once from the given Java class and answers every query
 * through it, identity checks included, so an instance behaves like the library's own reference
 * for that class. Callers typed against d_2 reach the Java class through a(), others through
 * getJClass(), and both read the same stored reference. Because equals and hashCode also defer to
 * that reference, instances can share sets or map keys with plain library references without
 * duplicates.
 */
package V5;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.KVisibility;

/**
 * Stands for kotlin.jvm.internal.ClassReference (kotlin-stdlib: the KClass of a Java class without
 * kotlin-reflect) under its R8 name. The library class is final, so this one wraps it and hands
 * every KClass member on to it.
 */
public final class e_2 implements reflect.support.KotlinClass, d_2, kotlin.jvm.internal.ClassBasedDeclarationContainer {

    /**
     * Set once in the constructor and never replaced, so every result below refers to the same
     * Java class.
     */
    private final kotlin.jvm.internal.ClassReference reference;

    public e_2(Class jClass) {
        this.reference = new kotlin.jvm.internal.ClassReference(jClass);
    }

    @Override
    public Class a() {
        // Same result as getJClass(), under the short name that d_2 declares.
        return reference.getJClass();
    }

    @Override
    public Class getJClass() {
        return reference.getJClass();
    }

    @Override
    public String getSimpleName() {
        return reference.getSimpleName();
    }

    @Override
    public String getQualifiedName() {
        return reference.getQualifiedName();
    }

    @Override
    public Collection getMembers() {
        return reference.getMembers();
    }

    @Override
    public Collection getConstructors() {
        return reference.getConstructors();
    }

    @Override
    public Collection getNestedClasses() {
        return reference.getNestedClasses();
    }

    @Override
    public Object getObjectInstance() {
        return reference.getObjectInstance();
    }

    @Override
    public boolean isInstance(Object value) {
        return reference.isInstance(value);
    }

    @Override
    public List getTypeParameters() {
        return reference.getTypeParameters();
    }

    @Override
    public List getSupertypes() {
        return reference.getSupertypes();
    }

    @Override
    public List getSealedSubclasses() {
        return reference.getSealedSubclasses();
    }

    @Override
    public KVisibility getVisibility() {
        return reference.getVisibility();
    }

    @Override
    public boolean isFinal() {
        return reference.isFinal();
    }

    @Override
    public boolean isOpen() {
        return reference.isOpen();
    }

    @Override
    public boolean isAbstract() {
        return reference.isAbstract();
    }

    @Override
    public boolean isSealed() {
        return reference.isSealed();
    }

    @Override
    public boolean isData() {
        return reference.isData();
    }

    @Override
    public boolean isInner() {
        return reference.isInner();
    }

    @Override
    public boolean isCompanion() {
        return reference.isCompanion();
    }

    @Override
    public boolean isFun() {
        return reference.isFun();
    }

    @Override
    public boolean isValue() {
        return reference.isValue();
    }

    @Override
    public List getAnnotations() {
        return reference.getAnnotations();
    }

    /** Equal to any class reference of the same Java class, as ClassReference is. */
    @Override
    public boolean equals(Object other) {
        // Builds a ClassReference from the other object's Java class and lets the library compare
        // the two, so new e_2(String.class) equals both another e_2 and new
        // ClassReference(String.class). Null or an unrelated type fails the instanceof check and
        // gives false.
        return other instanceof kotlin.jvm.internal.ClassBasedDeclarationContainer
                && reference.equals(new kotlin.jvm.internal.ClassReference(((kotlin.jvm.internal.ClassBasedDeclarationContainer) other).getJClass()));
    }

    @Override
    public int hashCode() {
        // Taken from the same reference that equals compares against, so equal objects get equal
        // hash codes.
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
