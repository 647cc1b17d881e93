package n6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands for kotlinx.coroutines' IO dispatcher: {@code r} is Dispatchers.IO. */
public final class d_2 {
    public static final CoroutineDispatcher r = Dispatchers.getIO();

    private d_2() {
    }
}
