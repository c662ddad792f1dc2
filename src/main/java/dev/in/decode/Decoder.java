package dev.in.decode;

import unnamed.StringUtils;

/**
 * The app's native string decoder and integrity check. Nothing loads its native library, so
 * {@link #loaded} and {@link #valid} stay false, hidden strings stay as they are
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
