/*
 * Stand-in for com.inmobi.media.core.config.models.AdConfig of the InMobi ads SDK, which the registry does not serve.
 * The app only names the nested type WebAssetCacheConfig.
 */
package com.inmobi.media.core.config.models;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
