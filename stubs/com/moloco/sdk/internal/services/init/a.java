/*
 * Stand-in for com.moloco.sdk.internal.services.init.a, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this cache entry only holds its key.
 */
package com.moloco.sdk.internal.services.init;

public class a {
    private final String key;

    public a(String key) {
        this.key = key;
    }

    public String a() {
        return key;
    }
}
