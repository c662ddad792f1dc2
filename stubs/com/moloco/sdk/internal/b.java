/*
 * Stand-in for com.moloco.sdk.internal.b, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this waits for a view to be attached and then tells its listener once.
 */
package com.moloco.sdk.internal;

import android.view.View;

public class b implements View.OnAttachStateChangeListener {
    private final View view;
    private final c listener;

    public b(View view, c listener, View attachedView) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        listener.a(view);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
