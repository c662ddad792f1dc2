/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.f, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this holds the values it is made with and does nothing else.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.List;

public class f {
    public final List<String> a;
    public final Object b;
    public final List<List<String>> c;
    public final List<List<String>> d;

    public f(List<String> a, Object b, List<List<String>> c, List<List<String>> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
