package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's remote-config client. Values come from the last activated fetch; a key never fetched
 * answers an empty value of the static source (0), so callers fall back to their own default.
 * It has no remote-config backend, so {@link #fetch()} completes with a failure and the
 * activated values stay empty.
 */
public final class RemoteConfigClient {
    /** Source of a value that no fetch delivered. */
    public static final int VALUE_SOURCE_STATIC = 0;
    /** Source of a value delivered by a fetch. */
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static volatile RemoteConfigClient instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> activated = new HashMap<>();

    private RemoteConfigClient() {
    }

    public static RemoteConfigClient getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigClient.class) {
                if (instance == null) {
                    instance = new RemoteConfigClient();
                }
            }
        }
        return instance;
    }

    public ConfigValue getValue(String key) {
        synchronized (activated) {
            String value = activated.get(key);
            return value == null ? new ConfigValue("", VALUE_SOURCE_STATIC) : new ConfigValue(value, VALUE_SOURCE_REMOTE);
        }
    }

    /** Asks the backend for new values; without one the task fails and nothing changes. */
    public Task<Void> fetch() {
        return Tasks.forException(new IOException("No remote config backend is available."));
    }
}
