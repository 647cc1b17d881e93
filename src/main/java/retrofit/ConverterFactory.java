package retrofit;

/** Stands for Retrofit's Converter.Factory (the real abstract class). */
public abstract class ConverterFactory extends retrofit2.Converter.Factory {
}
