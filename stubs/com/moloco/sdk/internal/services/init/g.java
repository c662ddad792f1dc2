/*
 * Stand-in for com.moloco.sdk.internal.services.init.g, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this cache only holds its preferences.
 */
package com.moloco.sdk.internal.services.init;

import android.content.SharedPreferences;

public class g {
    public final SharedPreferences a;

    public g(SharedPreferences a) {
        this.a = a;
    }
}
