/*
 * Stand-in for com.moloco.sdk.internal.publisher.c0, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so nothing calls this listener.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.d0;
import com.moloco.sdk.internal.ortb.model.h;
import com.moloco.sdk.publisher.MolocoAd;

public interface c0 {
    void c(MolocoAd ad, Object info);

    void a(d0 error, h response);
}
