/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so no VAST document is parsed: B(...) is false and C(...) does nothing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import org.xmlpull.v1.XmlPullParser;

public final class m1 {
    private m1() {
    }

    public static boolean B(XmlPullParser parser) {
        return false;
    }

    public static void C(XmlPullParser parser) {
    }
}
