/*
 * Stand-in for com.moloco.sdk.acm.http.d, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so these members have no ad to act on: they do nothing (those with a result give null).
 */
package com.moloco.sdk.acm.http;

public class d {
    public Object invoke(Object value) {
        return null;
    }
}
