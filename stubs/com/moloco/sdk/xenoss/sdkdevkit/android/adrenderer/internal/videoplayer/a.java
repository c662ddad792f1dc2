/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.a, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so there is no player to detach from: invoke(...) does nothing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class a implements Function1<Throwable, Unit> {
    public a(Object player, Object listener, byte kind) {
    }

    @Override
    public Unit invoke(Throwable cause) {
        return Unit.INSTANCE;
    }
}
