/*
 * Stand-in for com.inmobi.media.ub, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing (those with a result return null).
 */
package com.inmobi.media;

public class ub {
    public static Object a(ub self, Of value) {
        return null;
    }

    public static void a(ub self, boolean visible, String js) {
    }

    public static void b(ub self, boolean visible, String js) {
    }

    public static void a(Ej event, ub self, String value) {
    }

    public static void a(ub self, String first, String second, String third) {
    }
}
