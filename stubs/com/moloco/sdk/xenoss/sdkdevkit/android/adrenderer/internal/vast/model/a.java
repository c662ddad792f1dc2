/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this holds the values it is made with and does nothing else.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public class a {
    public final Object a;
    public final List<String> b;
    public final List<String> c;

    public a(Object a, List<String> b, List<String> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
