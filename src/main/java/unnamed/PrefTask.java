package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reads (kind 0) or writes (kinds 1 and 2) one stored setting of a property delegate, run as a
 * coroutine block. Settings are kept in the app's "pref_entries" preferences under their key; a
 * setting never written reads as its default value.
 */
public final class PrefTask implements Function2<Object, Object, Object> {
    public final PrefEntry entry;
    public final Object value;
    public final Object continuation;
    public final byte kind;

    public PrefTask(PrefEntry entry, Object value, Object continuation, byte kind) {
        this.entry = entry;
        this.value = value;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        SharedPreferences prefs = LockApplication.instance.getSharedPreferences("pref_entries", Context.MODE_PRIVATE);
        String key = entry.key;
        if (kind == 0) {
            Object def = entry.defaultValue;
            if (!prefs.contains(key)) {
                return def;
            }
            if (def instanceof Boolean) {
                return prefs.getBoolean(key, (Boolean) def);
            }
            if (def instanceof Integer) {
                return prefs.getInt(key, (Integer) def);
            }
            if (def instanceof Long) {
                return prefs.getLong(key, (Long) def);
            }
            if (def instanceof Float) {
                return prefs.getFloat(key, (Float) def);
            }
            return prefs.getString(key, def == null ? null : def.toString());
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
        return Unit.INSTANCE;
    }
}
