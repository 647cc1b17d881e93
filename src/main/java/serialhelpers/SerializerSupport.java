package serialhelpers;

/**
 * Stands for kotlinx.serialization's plugin helpers again: all members come from plugin.PluginHelpers.
 */
public final class SerializerSupport extends plugin.PluginHelpers {
}
