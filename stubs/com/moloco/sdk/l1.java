/*
 * Stand-in for com.moloco.sdk.l1, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so b() gives an empty response body.
 */
package com.moloco.sdk;

public class l1 {
    public byte[] b() {
        return new byte[0];
    }
}
