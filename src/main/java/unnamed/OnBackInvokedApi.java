/*
 * Wraps the platform back-invoked dispatcher API behind Object-typed parameters, so callers can
 * hold dispatchers and callbacks without naming those types. Each method null-checks its arguments
 * with getClass() before casting them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class OnBackInvokedApi {
    public static final OnBackInvokedApi instance = new OnBackInvokedApi();

    public final OnBackInvokedCallback createCallback(Function0 block) {
        block.getClass();
        // Byte 4 picks the BackInvokedCallback variant that wraps the block.
        return new BackInvokedCallback(block, (byte) 4);
    }

    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        dispatcher.getClass();
        callback.getClass();
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public final void unregisterCallback(Object dispatcher, Object callback) {
        dispatcher.getClass();
        callback.getClass();
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
