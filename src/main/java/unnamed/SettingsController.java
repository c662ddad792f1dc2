package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The crash reporter's settings state: the parser of the settings JSON, the file it is cached in,
 * the install id it is tied to, the current settings and the task that waits for them.
 */
public final class SettingsController {
    public final Context context;
    public final TypedWrapper parser;
    public final CacheFile cache;
    public final InstallIdProvider idStore;
    public final AtomicReference<AppSettings> settings = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource> settingsTask = new AtomicReference<>(new TaskCompletionSource());

    public SettingsController(Context context, TypedWrapper parser, CacheFile cache, InstallIdProvider idStore) {
        this.context = context;
        this.parser = parser;
        this.cache = cache;
        this.idStore = idStore;
    }
}
