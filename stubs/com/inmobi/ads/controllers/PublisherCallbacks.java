/*
 * Stand-in for com.inmobi.ads.controllers.PublisherCallbacks of the InMobi ads SDK, which the registry does not serve.
 * The common base of the stand-in ad listeners; the app only names the type.
 */
package com.inmobi.ads.controllers;

public abstract class PublisherCallbacks {
}
