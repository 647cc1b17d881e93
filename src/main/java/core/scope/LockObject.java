package core.scope;

/**
 * The lock core.scope.CloseableRegistry synchronizes on (AndroidX Lifecycle's internal
 * SynchronizedObject, which on the JVM is a plain object monitor).
 */
public final class LockObject {
}
