/*
 * Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so nothing starts this activity; the static fields only hold what the app's files put there.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.app.Activity;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class VastActivity extends Activity {
    public static Object h;
    public static Object j;
    public static Object k;
    public static final MutableSharedFlow<Object> d = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
