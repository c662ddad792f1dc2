/*
 * Stand-in for com.moloco.sdk.internal.ilrd.k, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads, so there is no revenue provider to subscribe to: the state stays null and a()/b() give null.
 */
package com.moloco.sdk.internal.ilrd;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class k {
    private final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    public Object a() {
        return null;
    }

    public Object b() {
        return null;
    }

    public StateFlow<Object> d() {
        return state;
    }
}
