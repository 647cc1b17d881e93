package g6;

/**
 * Stands for a kotlinx.coroutines job that can be completed with an error (CompletableJob's
 * completeExceptionally, here l); CallbackAdapter's case 1 hands a failure to it.
 */
public interface Z {
    boolean l(Throwable exception);
}
