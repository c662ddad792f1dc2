/*
 * Stand-in for com.inmobi.media.ads.network.inmobiJson.model.Image of the InMobi ads SDK, which the registry does not serve.
 * The app only names the type.
 */
package com.inmobi.media.ads.network.inmobiJson.model;

public class Image {
}
