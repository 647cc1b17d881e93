package g6;

import kotlinx.coroutines.GlobalScope;

/** Stands for kotlinx.coroutines' GlobalScope: {@code p} is GlobalScope.INSTANCE. */
public final class O_2 {
    public static final GlobalScope p = GlobalScope.INSTANCE;

    private O_2() {
    }
}
