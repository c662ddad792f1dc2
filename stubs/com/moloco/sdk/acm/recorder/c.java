/*
 * Stand-in for com.moloco.sdk.acm.recorder.c, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so the recorder has nothing of an ad to record.
 */
package com.moloco.sdk.acm.recorder;

import com.moloco.sdk.acm.d;

public interface c {
    d c(String name);

    void b(d timer);

    void a(d event);
}
