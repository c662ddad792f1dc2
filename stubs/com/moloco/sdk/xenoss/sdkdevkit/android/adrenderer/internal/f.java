/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so nothing fills these fields or calls these members with an ad.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;
import android.view.View;

public class f {
    public Context g;
    public Object i;
    private Object watermark;
    private View adView;

    public Object getWatermark() {
        return watermark;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }
}
