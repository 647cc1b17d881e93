package retrofit;

/**
 * Stands for Retrofit's BuiltInConverters (always first in a Retrofit's converter list). It adds no
 * converters of its own here: the real Retrofit.Builder puts the real built-in converters first
 * itself (see retrofit.Retrofit).
 */
public final class BuiltInConverters extends ConverterFactory {
    public final int kind;

    public BuiltInConverters(int kind) {
        this.kind = kind;
    }
}
