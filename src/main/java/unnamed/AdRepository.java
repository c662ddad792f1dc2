package unnamed;

import android.content.Context;

/** The ad data of the app: its configuration, the store it is kept in, and the application context. */
public final class AdRepository implements ProvidedInstance {
    public final ConfigSource config;
    public final StorageSource storage;
    public final Context context;

    public AdRepository(ConfigSource config, StorageSource storage, Context context) {
        this.config = config;
        this.storage = storage;
        this.context = context;
    }
}
