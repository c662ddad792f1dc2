/*
 * Stand-in for com.moloco.sdk.publisher.MolocoAd of the Moloco ads SDK, which the registry does not serve.
 * No Moloco ad ever loads; the app only names the type.
 */
package com.moloco.sdk.publisher;

public class MolocoAd {
}
