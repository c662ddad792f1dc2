/*
 * Stand-in for com.inmobi.media.Ej, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing (those with a result return null).
 */
package com.inmobi.media;

import com.inmobi.ads.WatermarkData;
import java.util.Map;
import org.json.JSONObject;

public class Ej {
    public static Object a(String name, Map values) {
        return null;
    }

    public static Object a(Ej self, boolean flag) {
        return null;
    }

    public static void a(Ej self, byte[] data, WatermarkData watermark) {
    }

    public static Object a(JSONObject json) {
        return null;
    }

    public static Object a(Mj value) {
        return null;
    }

    public static Object b(Mj value) {
        return null;
    }

    public static Object c(Mj value) {
        return null;
    }
}
