package unnamed;

import android.content.Context;

import java.util.Locale;

/** The ad rules of the junk scan: the check of their database and the keys of folder names. */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Whether the rules database name is installed as shipped, checked as Crypto.verify checks the
     * residual rules (installed: the digest stored when it last passed; expected: the digest it
     * must have). No file has an empty digest, so an empty expected one never passes.
     */
    public static boolean isValid(Context context, String name, String installed, String expected) {
        return !expected.isEmpty() && Crypto.verify(context, name, installed, expected);
    }

    /** A folder name as the rules spell it: in lower case. */
    public static String mapSegment(String segment) {
        return segment.toLowerCase(Locale.ROOT);
    }

    /** The key of a folder name in the rules: the MD5 of the (salted) name, in hex. */
    public static String resolveSegment(String name) {
        return AudioCache.md5Hex(name);
    }
}
