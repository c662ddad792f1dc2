/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e0, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this MRAID web view is never given an ad to load; it has no unrecoverable error (null).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Context;
import android.webkit.WebView;

public class e0 extends WebView {
    private final Object callback;

    public e0(Context context, Object callback) {
        super(context);
        this.callback = callback;
    }

    public Object getUnrecoverableError() {
        return null;
    }
}
