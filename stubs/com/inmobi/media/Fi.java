/*
 * Stand-in for com.inmobi.media.Fi, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing.
 */
package com.inmobi.media;

import java.util.List;

public class Fi {
    public static void a(Object key, List list) {
    }

    public static void b(Object key, List list) {
    }
}
