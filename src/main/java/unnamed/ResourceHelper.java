package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** String resource lookup. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    /**
     * The string resource in the app's language, or in English when inEnglish is set. Without a
     * context the result is an empty string.
     */
    public static String getResString(Context context, int resId, boolean inEnglish) {
        if (context == null) {
            return "";
        }
        if (!inEnglish) {
            return context.getString(resId);
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.ENGLISH);
        return context.createConfigurationContext(configuration).getString(resId);
    }
}
