/*
 * Stand-in for com.moloco.sdk.internal.error.crash.a, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so this reports no crash anywhere: it hands every uncaught exception to the handler that was installed before.
 */
package com.moloco.sdk.internal.error.crash;

public class a implements Thread.UncaughtExceptionHandler {
    private final b bridge;

    public a(b bridge) {
        this.bridge = bridge;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Thread.UncaughtExceptionHandler previous = bridge.b;
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
