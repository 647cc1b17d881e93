/*
 * Singleton continuation that ignores every value given to o and reports L5.j_2.p as its context.
 */
package flow.core;

public final class EmptyContinuation implements L5.d_2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final L5.i j() {
        return L5.j_2.p;
    }

    @Override
    public final void o(Object obj) {
    }
}
