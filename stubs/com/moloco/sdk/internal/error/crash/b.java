/*
 * Stand-in for com.moloco.sdk.internal.error.crash.b, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so it only holds the handler that was installed before.
 */
package com.moloco.sdk.internal.error.crash;

public class b {
    public Thread.UncaughtExceptionHandler b;
}
