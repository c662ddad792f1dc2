/*
 * Stand-in for com.moloco.sdk.acm.services.b, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so no listener is ever registered (c stays empty); b(...) writes a debug line to the log and f(...) does nothing.
 */
package com.moloco.sdk.acm.services;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class b {
    public static Object a;
    public static final List<Object> c = new ArrayList<>();

    private b() {
    }

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }

    public static void f(String name) {
    }
}
