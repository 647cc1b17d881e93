package plugin;

/**
 * Stands for kotlinx.serialization.internal.GeneratedSerializer again (see u6.C_2).
 */
public interface PluginSerializer<T> extends u6.C_2<T> {
}
