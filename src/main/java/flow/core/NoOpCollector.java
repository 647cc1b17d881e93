/*
 * Singleton collector whose e discards every value and returns without suspending.
 */
package flow.core;

public final class NoOpCollector implements j6.i {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object e(Object obj, L5.d_2 continuation) {
        return H5.x_2.a;
    }
}
