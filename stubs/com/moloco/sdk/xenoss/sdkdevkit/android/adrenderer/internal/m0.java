/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m0, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this collector has no ad events to collect.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class m0 {
    public m0(Object renderer, Object creative, Object adData, int kind) {
    }
}
