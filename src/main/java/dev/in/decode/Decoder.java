package dev.in.decode;

import unnamed.StringUtils;

/**
 * The app's native string decoder and integrity check. Its native library is not part of this tree:
 * it is never loaded, so {@link #loaded} and {@link #valid} stay false, hidden strings stay as they are
 * written, and the integrity check that SplashTask makes stays in force.
 */
public class Decoder {
    public static boolean loaded = false;
    public static boolean valid = false;

    public static native byte[] decodeBytesNative(String data, String key);

    public static String dcs(String data) {
        return StringUtils.decodeString(data, "");
    }
}
