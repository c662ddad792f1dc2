package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * More pieces of toString, message and hashCode code. The two-argument forms (value, prefix)
 * give the prefix followed by the value; the forms taking a builder append the value and then
 * the suffix and return the text. Hash steps give (hash + the value's hash) * multiplier.
 */
public final class StringFormatter2 {
    private StringFormatter2() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String padNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String withNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String formatNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String formatNumber(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** The key followed by the time. */
    public static String buildFileName(long time, String key) {
        return key + time;
    }

    public static String appendWithSuffix(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the value and the closing character and returns the text. */
    public static String finish(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String buildString(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends name1, value1, name2, value2 in that order. */
    public static void appendFields(StringBuilder builder, String name1, String value1, String name2, String value2) {
        builder.append(name1);
        builder.append(value1);
        builder.append(name2);
        builder.append(value2);
    }

    public static String formatTimestamp(long timestamp, SimpleDateFormat format) {
        return format.format(new Date(timestamp));
    }

    public static String formatTime(long timestamp, SimpleDateFormat format) {
        return format.format(new Date(timestamp));
    }

    public static void logUnknownFlags(int flags, String message) {
        Logger3.log(message + flags);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixHash(byte value, int hash, int multiplier) {
        return (hash + Byte.hashCode(value)) * multiplier;
    }

    /** The name of a network type kept as a number 1..n. */
    public static String networkTypeName(int kind) {
        return androidx.work.NetworkType.values()[kind - 1].name();
    }

    /** The element that stands fromEnd places before the end of the list. */
    public static Object getElement(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /**
     * Puts the view in a fragment operation state kept as a number: 1 removed (taken out of its
     * parent), 2 visible, 3 gone, 4 invisible.
     */
    public static void applyState(int state, View view) {
        switch (state) {
            case 1: {
                ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
                if (parent != null) {
                    parent.removeView(view);
                }
                break;
            }
            case 2:
                view.setVisibility(View.VISIBLE);
                break;
            case 3:
                view.setVisibility(View.GONE);
                break;
            case 4:
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    public static void apply(int state, View view) {
        applyState(state, view);
    }
}
