package unnamed;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.R;

/** Small string helpers, and two layout values of the theme download screen. */
public final class StringHelper {
    private StringHelper() {
    }

    /** How the ad cover of the theme download screen is laid out (remote config; 0 = plain). */
    public static int getAdCoverMode(Context context) {
        return ConfigUtils.getConfigInt(0, context, "ad_cover_mode");
    }

    /** The width content is held to on wide screens (600dp and more); 0 on others, for full width. */
    public static int getMaxContentWidth(Context context) {
        if (context.getResources().getConfiguration().screenWidthDp < 600) {
            return 0;
        }
        return (int) context.getResources().getDimension(R.dimen.max_content_width);
    }

    public static StringBuilder start(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String join(String prefix, String value, String middle, Object last) {
        return prefix + value + middle + last;
    }

    /** The text between a message prefix and suffix: prefix + first + suffix + second. */
    public static String format(long first, long second, String prefix, String suffix) {
        return prefix + first + suffix + second;
    }

    /** The sequence without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toString().toLowerCase(java.util.Locale.ROOT).contains(part.toString().toLowerCase(java.util.Locale.ROOT));
        }
        return text.toString().contains(part);
    }

    /** The last index of part in text at or before startIndex; a mask with bit 2 or 4 set searches from the end. */
    public static int lastIndexOf(String text, String part, int startIndex, int defaultsMask) {
        int from = (defaultsMask & 6) != 0 ? text.length() - 1 : startIndex;
        return text.lastIndexOf(part, from);
    }

    public static String decode(String data, String key) {
        return StringUtils.decodeString(data, key);
    }
}
