/*
 * Stand-in for com.moloco.sdk.internal.ilrd.provider.c, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this revenue provider has no mediation SDK to listen to and does nothing.
 */
package com.moloco.sdk.internal.ilrd.provider;

import android.content.Context;

public class c {
    public c(Context context, Object listener) {
    }
}
