/*
 * Stand-in for com.moloco.sdk.internal.bidtoken.a, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this holds the values it is made with and does nothing else.
 */
package com.moloco.sdk.internal.bidtoken;

public class a {
    public final long a;

    public a(long expiry) {
        this.a = expiry;
    }
}
