package internal;

/**
 * Stands for kotlinx.serialization's plugin helpers again: all members come from plugin.PluginHelpers.
 */
public final class PluginHelpers extends plugin.PluginHelpers {
}
