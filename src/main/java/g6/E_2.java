/*
 * Holds the Default coroutine dispatcher in field a for callers to run work on.
 */
package g6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands for kotlinx.coroutines.Dispatchers: a = Default. */
public final class E_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private E_2() {
    }
}
