package unnamed;

/** An HTTP client plugin: its key and the step that installs it into a client. */
public interface PluginProvider {
    AttributeKey getKey();

    void runTask(Object plugin, PluginClient client) throws PluginInstallException;
}
