/*
 * Stand-in for com.inmobi.media.Hd, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing and returns null.
 */
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;

public class Hd {
    public static Object a(Hd self, cf request, AdMetaInfo info, InMobiNative ad) {
        return null;
    }
}
