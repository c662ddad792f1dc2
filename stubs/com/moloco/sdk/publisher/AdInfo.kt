/*
 * Stand-in for the top-level function com.moloco.sdk.publisher.createAdInfo of the Moloco ads SDK,
 * which the registry does not serve. The app's files import it as a Kotlin function, so it is
 * written in Kotlin. No Moloco ad ever loads; when called it makes a MolocoAd,
 * which holds nothing.
 */
package com.moloco.sdk.publisher

fun createAdInfo(adUnitId: Any?, revenue: Any?, extra: Any?): MolocoAd = MolocoAd()
