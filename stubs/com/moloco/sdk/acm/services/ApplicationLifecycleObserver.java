/*
 * Stand-in for com.moloco.sdk.acm.services.ApplicationLifecycleObserver, an internal class of the Moloco ads SDK (its name is obfuscated).
 * The SDK is not served by the registry. Pieces of the SDK were merged into the app's own classes;
 * they use only the members here. No Moloco ad ever loads in this build, so it observes nothing of its own: it only holds the event processor a.
 */
package com.moloco.sdk.acm.services;

import androidx.lifecycle.DefaultLifecycleObserver;
import com.moloco.sdk.acm.eventprocessing.c;

public class ApplicationLifecycleObserver implements DefaultLifecycleObserver {
    public final c a;

    public ApplicationLifecycleObserver(c a) {
        this.a = a;
    }
}
