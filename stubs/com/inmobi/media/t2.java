/*
 * Stand-in for com.inmobi.media.t2, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing (those with a result return null).
 */
package com.inmobi.media;

public class t2 {
    public static Object a(t2 self, B6 value) {
        return null;
    }

    public static void a(t2 self, Ej event, int code) {
    }
}
