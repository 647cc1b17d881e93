package W0;

import androidx.work.Logger;

/** Stands for WorkManager's Logger: d() = get(), g = warning(tag, message). */
public final class v_2 {
    private final Logger logger;

    private v_2(Logger logger) {
        this.logger = logger;
    }

    public static v_2 d() {
        return new v_2(Logger.get());
    }

    public final void g(String tag, String message) {
        this.logger.warning(tag, message);
    }
}
