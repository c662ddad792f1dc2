/*
 * Stand-in for com.moloco.sdk.h1, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so a(...) gives an empty FrameLayout for the ad's view.
 */
package com.moloco.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class h1 {
    public static FrameLayout a(Context context, Object creative) {
        return new FrameLayout(context);
    }
}
