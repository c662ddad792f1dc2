/*
 * Gives background-work code one lazily created shared logger, builds its "WM-" tags, and prints
 * error lines only when the logger's minimum level allows them. get, getInstance and getLogger
 * return the same instance, which starts at INFO.
 */
package unnamed;

import android.util.Log;

/**
 * The background-work logger: one shared instance, tags prefixed with "WM-" and cut to the
 * 23 characters that android.util.Log accepts.
 */
public class Logger5 {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    /**
     * This is the room left for the caller's tag after the three-character prefix: 23 - 3 = 20.
     */
    private static final int MAX_PREFIXED_TAG_LENGTH = MAX_TAG_LENGTH - TAG_PREFIX.length();
    private static final Object LOCK = new Object();
    private static volatile Logger5 instance;

    private final int minLevel;

    public Logger5(int minLevel) {
        this.minLevel = minLevel;
    }

    public static Logger5 get() {
        Logger5 logger;
        // Creating and reading under one lock means concurrent first calls share a single
        // instance.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new Logger5(Log.INFO);
            }
            logger = instance;
        }
        return logger;
    }

    public static Logger5 getInstance() {
        return get();
    }

    public static Logger5 getLogger() {
        return get();
    }

    /** Returns "WM-" plus the tag, cut so the whole stays within 23 characters. */
    public static String tagWithPrefix(String tag) {
        int length = tag.length();
        StringBuilder builder = new StringBuilder(MAX_TAG_LENGTH);
        builder.append(TAG_PREFIX);
        // A 30-character tag keeps its first 20 characters, for 23 in all; a 20-character tag
        // stays whole.
        if (length >= MAX_PREFIXED_TAG_LENGTH) {
            builder.append(tag.substring(0, MAX_PREFIXED_TAG_LENGTH));
        } else {
            builder.append(tag);
        }
        return builder.toString();
    }

    public static String setTag(String tag) {
        return tagWithPrefix(tag);
    }

    public void error(String tag, String message) {
        // Android priorities rise toward ERROR, so any minimum up to it, such as the default INFO,
        // lets errors print.
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
