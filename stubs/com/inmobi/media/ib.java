/*
 * Stand-in for com.inmobi.media.ib, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing (those with a result return null).
 */
package com.inmobi.media;

import android.content.Context;

public class ib {
    public static Object a(ib self, B6 value) {
        return null;
    }

    public static void a(Ej event, ib self, int code) {
    }

    public static void a(ib self, i1 request, Context context) {
    }

    public static void a(ib self, Ej event, Context context) {
    }
}
