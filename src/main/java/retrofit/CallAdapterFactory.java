package retrofit;

/** Stands for Retrofit's CallAdapter.Factory (the real abstract class). */
public abstract class CallAdapterFactory extends retrofit2.CallAdapter.Factory {
}
