/*
 * Stand-in for com.inmobi.ads.WatermarkData of the InMobi ads SDK, which the registry does not serve.
 * The app only names the type.
 */
package com.inmobi.ads;

public class WatermarkData {
}
