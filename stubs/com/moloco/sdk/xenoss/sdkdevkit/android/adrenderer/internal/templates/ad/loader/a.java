/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.a, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this loader has no markup to load.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader;

public class a {
    public a(String markup, Object first, Object second) {
    }
}
