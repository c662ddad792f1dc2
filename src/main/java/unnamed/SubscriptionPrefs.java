/*
 * Lazily created singleton that writes string and long values to the private "subscription"
 * preferences file, opening it through the application context on each write.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored facts of a subscription purchase (its product id and start time). */
public final class SubscriptionPrefs {
    private static final String PREFS = "subscription";
    private static volatile SubscriptionPrefs instance;

    private SubscriptionPrefs() {
    }

    /**
     * Double-checked locking. The volatile field lets other threads see a fully built instance
     * without taking the lock.
     */
    public static SubscriptionPrefs getInstance() {
        if (instance == null) {
            synchronized (SubscriptionPrefs.class) {
                if (instance == null) {
                    instance = new SubscriptionPrefs();
                }
            }
        }
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        // The application context keeps the preferences from holding on to whatever activity or
        // service was passed.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void putString(Context context, String key, String value, boolean commit) {
        SharedPreferences.Editor editor = prefs(context).edit().putString(key, value);
        // commit writes synchronously and returns a success flag, which is ignored here; apply
        // queues the write and returns at once.
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void putLong(Context context, String key, long value) {
        // Longs are always written with apply, so they are not yet on disk when this returns.
        prefs(context).edit().putLong(key, value).apply();
    }
}
