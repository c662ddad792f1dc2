/*
 * Stand-in for com.inmobi.media.qq, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing.
 */
package com.inmobi.media;

import android.content.Context;
import com.inmobi.media.core.config.models.AdConfig;

public class qq {
    public static void a(AdConfig.WebAssetCacheConfig config, qq self, Context context) {
    }
}
