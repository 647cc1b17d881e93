package retrofit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stands for Retrofit's platform default factories (BuiltInFactories). The real Retrofit.Builder
 * appends the platform defaults itself when retrofit.Retrofit builds the real Retrofit, so the
 * lists handed out here are empty: nothing is added twice.
 */
public final class BuiltInFactories {
    public final List<CallAdapterFactory> defaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public final List<ConverterFactory> defaultConverterFactories() {
        return Collections.emptyList();
    }
}
