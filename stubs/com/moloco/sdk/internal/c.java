/*
 * Stand-in for com.moloco.sdk.internal.c, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so it is told when a view is attached.
 */
package com.moloco.sdk.internal;

import android.view.View;

public interface c {
    void a(View view);
}
