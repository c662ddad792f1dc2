/*
 * Stand-in for com.moloco.sdk.internal.utils.c, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this holds free and total bytes of a storage and does nothing else.
 */
package com.moloco.sdk.internal.utils;

public class c {
    public final long a;
    public final long b;

    public c(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
