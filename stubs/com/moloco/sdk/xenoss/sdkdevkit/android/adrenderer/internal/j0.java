/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j0, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so c(...) hands back the flow it is given.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public final class j0 {
    private j0() {
    }

    public static Object c(Object flow) {
        return flow;
    }
}
