/*
 * Stand-in for com.moloco.sdk.internal.k0, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this failure result only holds its error.
 */
package com.moloco.sdk.internal;

public class k0 {
    public final Object a;

    public k0(Object a) {
        this.a = a;
    }
}
