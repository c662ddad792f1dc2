package unnamed;

import kotlin.jvm.functions.Function1;

/** A client plugin as the client installs it: its key, the instance its configuration prepares, and its install step. */
public interface PluginDefinition {
    Object getKey();

    Object prepare(Function1 configure);

    void install(Object plugin, PluginClient client);
}
