/*
 * Stand-in for com.moloco.sdk.service_locator.h, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so there is no media configuration: a() gives null.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i;

public final class h {
    private h() {
    }

    public static i a() {
        return null;
    }
}
