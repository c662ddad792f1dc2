package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.talvelor.notification.database.NotificationDatabase;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Small lookups: the user's country, the name of a folder path, the notification-lock record of
 * an app, and set helpers. {@link #NULL_VALUE} stands for a stored null.
 */
public final class CountryUtil {
    public static final Object NULL_VALUE = new Object();

    private CountryUtil() {
    }

    /**
     * The user's country as an upper-case ISO code: from the SIM, else the network, else the
     * locale; "" when none is known.
     */
    public static String getCountry(Context context) {
        String country = null;
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                country = telephony.getSimCountryIso();
                if (TextUtils.isEmpty(country)) {
                    country = telephony.getNetworkCountryIso();
                }
            }
        } catch (RuntimeException e) {
            country = null;
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.ENGLISH);
    }

    public static String getCountryCode(Context context) {
        return getCountry(context);
    }

    /** The last name of a path: "/storage/emulated/0/DCIM/Camera/" gives "Camera". */
    public static String trimToName(String path) {
        String trimmed = path;
        while (trimmed.length() > 1 && trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /** The notification-lock record of the app, or null when it has none. */
    public static MediaItem getAppByPackage(String packageName) {
        NotificationDatabase database = NotificationDatabase.get(AppUtils4.getAppContext());
        return (MediaItem) ListUtils.performBlocking(database.notificationDao().database, true, false,
                new DatabaseQuery(packageName, (byte) 12));
    }

    /** The items the filter accepts, in their order. */
    public static Set filter(Set items, ObjectFilter filter) {
        Set result = new LinkedHashSet();
        for (Object item : items) {
            if (filter.apply(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The hash code of a set: the sum of its items' hash codes. */
    public static int hashOf(Set items) {
        int hash = 0;
        for (Object item : items) {
            hash += item == null ? 0 : item.hashCode();
        }
        return hash;
    }
}
