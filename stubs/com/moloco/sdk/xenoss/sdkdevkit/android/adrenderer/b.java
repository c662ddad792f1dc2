/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so no watermark is drawn: b(...) does nothing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import android.view.View;

public class b {
    public void b(View adView) {
    }
}
