/*
 * Stand-in for com.moloco.sdk.internal.l0, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this success result only holds its value.
 */
package com.moloco.sdk.internal;

public class l0 {
    public final Object a;

    public l0(Object a) {
        this.a = a;
    }
}
