/*
 * Stand-in for com.moloco.sdk.acm.eventprocessing.g, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so these members have no ad to act on: they do nothing (those with a result give null).
 */
package com.moloco.sdk.acm.eventprocessing;

public class g implements Runnable {
    private final Object owner;
    private final int kind;

    public g(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
