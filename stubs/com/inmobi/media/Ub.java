/*
 * Stand-in for com.inmobi.media.Ub, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing and returns null.
 */
package com.inmobi.media;

import java.util.Map;

public class Ub {
    public static Object a(Ub self, String key, Map values) {
        return null;
    }
}
