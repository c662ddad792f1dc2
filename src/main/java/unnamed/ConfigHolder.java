package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A small shared value told apart by kind: kind 0 is the process-wide holder of the install's
 * instance id ({@link #instance}); the other kinds are constant markers and defaults that callers
 * compare by identity or read through {@link #value}. Listener classes extend it to be passed
 * where a holder is expected.
 */
public class ConfigHolder {
    public static ConfigHolder instance;

    public final byte kind;
    public Object value;
    public final IdProvider idProvider;

    public ConfigHolder(byte kind) {
        this.kind = kind;
        this.idProvider = kind == 0 ? new IdProvider() : null;
    }

    protected ConfigHolder() {
        this((byte) -1);
    }

    /** Hands out the random id of this install, made once and kept in the app's preferences. */
    public static final class IdProvider {
        private static final String PREFS = "mytarget_prefs";
        private static final String KEY = "instanceId";
        private String cached;

        public synchronized String getInstanceId(Context context) {
            if (cached != null) {
                return cached;
            }
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY, null);
            if (id == null || id.isEmpty()) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(KEY, id).apply();
            }
            cached = id;
            return id;
        }
    }
}
