/*
 * Stand-in for com.inmobi.media.Rn, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing and returns null.
 */
package com.inmobi.media;

import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;

public class Rn {
    public static Object a(XmlPullParser parser, Rn self, Object first, Object second, ArrayList list) {
        return null;
    }

    public static Object a(XmlPullParser parser, boolean flag, Rn self) {
        return null;
    }

    public static Object a(XmlPullParser parser, Rn self, Object holder) {
        return null;
    }
}
