/*
 * Stand-in for com.inmobi.media.J3, an internal class of the InMobi ads SDK (its name is obfuscated).
 * The SDK is not served by the registry, so the app gets this stand-in instead.
 * Only the members that the app's files call are here. No InMobi ad ever loads,
 * so these internals never have an ad to work on: each method does nothing.
 */
package com.inmobi.media;

public class J3 {
    public static void a(s3 owner, J3 self) {
    }
}
