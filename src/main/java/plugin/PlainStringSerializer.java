package plugin;

/**
 * Stands for kotlinx.serialization.internal.StringSerializer under another name: INSTANCE is the library's own.
 */
public final class PlainStringSerializer {

    public static final kotlinx.serialization.internal.StringSerializer INSTANCE = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private PlainStringSerializer() {
    }
}
