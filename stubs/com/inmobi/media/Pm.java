/*
 * Stand-in for com.inmobi.media.Pm, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing.
 */
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.HashMap;

public class Pm {
    public static void a(Pm self, AdMetaInfo info) {
    }

    public static void a(Pm self, String value) {
    }

    public static void a(Pm self, HashMap values) {
    }

    public static void a(Pm self, InMobiAdRequestStatus status) {
    }

    public static void a(Pm self, sm value) {
    }

    public static void a(Pm self, o2 value) {
    }

    public static void a(Pm self, Oj value, HashMap values) {
    }

    public static void a(n1 owner, Pm self, InMobiAdRequestStatus status) {
    }
}
