/*
 * Provides the NO_OWNER marker and a factory for new SemaphoreNode instances constructed with
 * false.
 */
package app.semaphore;

import F4.d_2;

public abstract class SemaphoreUtils {
    public static final d_2 NO_OWNER = new d_2(5, "NO_OWNER", false);

    public static SemaphoreNode createNode() {
        return new SemaphoreNode(false);
    }
}
