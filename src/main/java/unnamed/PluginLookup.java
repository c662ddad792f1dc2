package unnamed;

/** Finds the plugin key for a model configuration name. */
public interface PluginLookup {
    PluginKey lookup(String modelConfig);
}
