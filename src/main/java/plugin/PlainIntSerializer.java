package plugin;

/**
 * Stands for kotlinx.serialization.internal.IntSerializer under another name: INSTANCE is the library's own.
 */
public final class PlainIntSerializer {

    public static final kotlinx.serialization.internal.IntSerializer INSTANCE = kotlinx.serialization.internal.IntSerializer.INSTANCE;

    private PlainIntSerializer() {
    }
}
