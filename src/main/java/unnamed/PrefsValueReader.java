package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.zzbje;
import com.google.android.gms.internal.ads.zzblx;

/**
 * Reads typed values from a SharedPreferences instance. When the stored type differs from the one
 * asked for, it falls back to a second getter.
 */
public final class PrefsValueReader implements zzblx {
    public final SharedPreferences prefs;
    public PrefsValueReader(zzbje read, SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final String a(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    @Override
    public final Long b(long defaultValue, String key) {
        long mLong;
        SharedPreferences preferences = this.prefs;
        try {
            mLong = preferences.getLong(key, defaultValue);
        } catch (ClassCastException unused) {
            // A value stored as an int throws ClassCastException from getLong, so it is reread
            // with getInt. The default is narrowed to int here: 5000000000L becomes 705032704.
            mLong = preferences.getInt(key, (int) defaultValue);
        }
        return mLong;
    }

    @Override
    public final Double c(String key, double defaultValue) {
        double mDouble;
        SharedPreferences prefs = this.prefs;
        // The default is narrowed to float before the lookup, so a double default can lose
        // precision.
        float defaultFloat = (float) defaultValue;
        try {
            mDouble = prefs.getFloat(key, defaultFloat);
        } catch (ClassCastException unused) {
            // When the value is not a float, it is read as a string and parsed with
            // Double.valueOf. Text that is not numeric throws NumberFormatException.
            mDouble = Double.valueOf(prefs.getString(key, String.valueOf(defaultValue)));
        }
        return Double.valueOf(mDouble);
    }

    @Override
    public final Boolean d(String key, boolean defaultValue) {
        boolean mBoolean;
        SharedPreferences prefs = this.prefs;
        try {
            mBoolean = prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException unused) {
            // When the value is not a boolean, it is read as a string. Boolean.valueOf gives true
            // only for "true", ignoring case, and false for any other text.
            mBoolean = Boolean.valueOf(prefs.getString(key, String.valueOf(defaultValue)));
        }
        return Boolean.valueOf(mBoolean);
    }
}
