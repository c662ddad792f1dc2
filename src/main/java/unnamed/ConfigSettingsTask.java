package unnamed;

import java.util.concurrent.Callable;

/** Applies fetch settings for the remote config client on its own thread (kind 1). */
public final class ConfigSettingsTask implements Callable<Void> {
    public final RemoteConfigClient client;
    public final ConfigSettings settings;
    public final byte kind;

    public ConfigSettingsTask(RemoteConfigClient client, ConfigSettings settings, byte kind) {
        this.client = client;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Void call() {
        ConfigSettings.current = settings;
        return null;
    }
}
