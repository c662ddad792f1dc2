package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Checks of arguments and state, each with its message first; and the language the junk scan
 * was started in.
 */
public class Preconditions2 {
    /** The language in force when the junk scan was started. */
    public static Locale appLocale;

    /** Which subclass this instance is, as the subclasses pass it. */
    public final byte kind;

    protected Preconditions2(byte kind) {
        this.kind = kind;
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Frees the image memory cache that a screen's thumbnails filled; called as the screen is destroyed. */
    public static void release(android.content.Context context) {
        com.bumptech.glide.Glide.get(context).clearMemory();
    }

    /** Marks the vault folders as changed, so folder lists load them again. */
    public static void refresh(android.content.Context context) {
        MediaUtils2.getPrefs(context).putBoolean("private_folders_changed", true);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
