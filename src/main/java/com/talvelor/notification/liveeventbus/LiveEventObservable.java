package com.talvelor.notification.liveeventbus;

import androidx.lifecycle.LifecycleOwner;

import unnamed.ValueCallback2;

/** An event of the live event bus that can be watched for as long as a lifecycle owner is active. */
public interface LiveEventObservable {
    void observe(LifecycleOwner owner, ValueCallback2 observer);
}
