/*
 * Stand-in for com.moloco.sdk.internal.ilrd.IlrdEventsRepository, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads in this build, so no revenue event ever arrives; it observes nothing of its own.
 */
package com.moloco.sdk.internal.ilrd;

import androidx.lifecycle.DefaultLifecycleObserver;

public class IlrdEventsRepository implements DefaultLifecycleObserver {
    public Object h;
}
