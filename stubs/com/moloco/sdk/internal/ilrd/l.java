/*
 * Stand-in for com.moloco.sdk.internal.ilrd.l, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so nothing fills these fields or calls these members with an ad.
 */
package com.moloco.sdk.internal.ilrd;

public class l {
    public Object a;
    public Object d;
    public Object e;
}
