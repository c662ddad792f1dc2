/*
 * Stand-in for com.inmobi.ads.AdMetaInfo of the InMobi ads SDK, which the registry does not serve.
 * The app only names the type; no ad loads, so no instance is ever made.
 */
package com.inmobi.ads;

public class AdMetaInfo {
}
