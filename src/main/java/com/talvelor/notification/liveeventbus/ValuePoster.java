package com.talvelor.notification.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import unnamed.DispatchTask3;

/** Sets a value on a live event from any thread: the value is handed to the main thread. */
public final class ValuePoster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final LiveEventData liveEvent;

    public ValuePoster(LiveEventData liveEvent) {
        this.liveEvent = liveEvent;
    }

    /** Posts [value]; observers get it on the main thread. */
    public void post(Object value) {
        MAIN.post(new DispatchTask3(this, value, (byte) 8));
    }
}
