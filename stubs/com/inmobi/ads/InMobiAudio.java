/*
 * Stand-in for com.inmobi.ads.InMobiAudio of the InMobi ads SDK, which the registry does not serve.
 * The static a(...) stands in for an internal bridge of the SDK that runs only for a loaded audio ad; it does nothing.
 */
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio audio) {
    }
}
