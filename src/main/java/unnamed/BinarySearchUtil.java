package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Small shared helpers: the vault's folder list kept between screens, sorted-key search, text
 * case and header checks, and a few screen actions.
 */
public final class BinarySearchUtil {
    /** The last folder list the vault home loaded (a copy), or null before the first load. */
    public static ArrayList cachedFolders;
    /** The folder list used while nothing has been loaded yet. */
    public static final ArrayList defaultFolders = new ArrayList();
    /** The folder list the vault home shows now. */
    public static List currentList;

    private BinarySearchUtil() {
    }

    /** The index of key in the first size sorted keys, or the complement of its insertion point. */
    public static int binarySearch(int[] keys, int size, int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static String toLowerInvariant(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }

    public static String toUpperCase(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }

    /** The stored value of the key, or defaultValue when there is none. */
    public static Object getOrDefault(PreferencesStore store, RequestKey key, Object defaultValue) {
        Object value = store.get2(key);
        return value != null ? value : defaultValue;
    }

    /** A header name must be non-empty and made of visible ASCII characters. */
    public static void checkName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** A header value may hold tabs and visible ASCII characters and spaces. */
    public static void checkValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    public static void logFormatted(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }

    /** The key of the language table (Languages) for a locale: zh and in keep their region. */
    public static String findLanguageKey(Locale locale) {
        String language = locale.getLanguage();
        if ("zh".equals(language) || "in".equals(language)) {
            return language + "_" + locale.getCountry();
        }
        return language;
    }

    /** Brings the settings screen back to the front. */
    public static void openSettingsScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.addFlags(0x20000000);
        intent.addFlags(0x4000000);
        activity.startActivity(intent);
    }

    /** Records that uninstall protection was turned on from the vault. */
    public static void onAdminEnabled(Activity activity) {
        if (activity == null) {
            return;
        }
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    }
}
