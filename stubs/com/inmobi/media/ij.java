/*
 * Stand-in for com.inmobi.media.ij, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing.
 */
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class ij {
    public static void a(JsResult result, DialogInterface dialog, int which) {
    }

    public static void b(JsResult result, DialogInterface dialog, int which) {
    }

    public static void c(JsResult result, DialogInterface dialog, int which) {
    }
}
