/*
 * Stand-in for com.moloco.sdk.acm.recorder.b, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this recorder records nothing: it hands out a new event for a timer name and drops what it is given.
 */
package com.moloco.sdk.acm.recorder;

import com.moloco.sdk.acm.d;

public class b implements c {
    @Override
    public d c(String name) {
        return new d(name);
    }

    @Override
    public void b(d timer) {
    }

    @Override
    public void a(d event) {
    }
}
