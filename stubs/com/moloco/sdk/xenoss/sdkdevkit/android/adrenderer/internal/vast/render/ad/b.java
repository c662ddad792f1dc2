/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so only the constants that the app's files compare with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public class b extends d {
    public static final b a = new b();
    public static final b b = new b();
    public static final b c = new b();
    public static final b d = new b();
    public static final b e = new b();
    public static final b f = new b();
    public static final b g = new b();
    public static final b h = new b();
}
