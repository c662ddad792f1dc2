/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a0, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so these members have no ad to act on: they do nothing (those with a result give null).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public class a0 implements Runnable {
    private final Object owner;
    private final Object data;
    private final byte kind;

    public a0(Object owner, Object data, byte kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
