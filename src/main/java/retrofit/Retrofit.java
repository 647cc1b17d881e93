package retrofit;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stands for Retrofit's Retrofit, with the fields a builder copies back (newBuilder) and create().
 * It builds the real retrofit2.Retrofit from them: the call factory, the base URL, the app's own
 * converter and call adapter factories (index 0, the built-in converters, and the trailing
 * platform defaults are the real builder's own), and the callback executor.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Retrofit {
    public final http.CallFactory callFactory;
    public final http.HttpUrl baseUrl;
    public final List converterFactories;
    public final int defaultConverterFactoriesSize;
    public final List callAdapterFactories;
    public final int defaultCallAdapterFactoriesSize;
    public final Executor callbackExecutor;
    public final retrofit2.Retrofit retrofit;

    public Retrofit(http.CallFactory callFactory, http.HttpUrl baseUrl, List converterFactories, int defaultConverterFactoriesSize,
                    List callAdapterFactories, int defaultCallAdapterFactoriesSize, Executor callbackExecutor) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.defaultConverterFactoriesSize = defaultConverterFactoriesSize;
        this.callAdapterFactories = callAdapterFactories;
        this.defaultCallAdapterFactoriesSize = defaultCallAdapterFactoriesSize;
        this.callbackExecutor = callbackExecutor;
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder()
                .callFactory(callFactory)
                .baseUrl(baseUrl.url)
                .callbackExecutor(callbackExecutor);
        for (int index = 1; index < converterFactories.size() - defaultConverterFactoriesSize; index++) {
            builder.addConverterFactory((retrofit2.Converter.Factory) converterFactories.get(index));
        }
        for (int index = 0; index < callAdapterFactories.size() - defaultCallAdapterFactoriesSize; index++) {
            builder.addCallAdapterFactory((retrofit2.CallAdapter.Factory) callAdapterFactories.get(index));
        }
        this.retrofit = builder.build();
    }

    public final <T> T create(Class<T> service) {
        return this.retrofit.create(service);
    }
}
