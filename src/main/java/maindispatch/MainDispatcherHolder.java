// Stands for kotlinx.coroutines.internal.MainDispatcherLoader (dispatcher = Dispatchers.getMain()).
package maindispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    /**
     * This is read once when the class initializes, so every reader shares one main-thread
     * coroutine dispatcher.
     */
    public static final MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
