/*
 * Wraps a zzjq handler in a zzcx subclass named with an event-handler proxy interface. f1 reports
 * the handler's identity hash, and Y0 passes an event's time, extras, name and source straight to
 * the handler.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcx;
import com.google.android.gms.measurement.internal.zzjq;

public final class EventHandlerStub extends zzcx {
    public final zzjq handler;

    public EventHandlerStub(zzjq handler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = handler;
    }

    @Override
    public final int f1() {
        return System.identityHashCode(this.handler);
    }

    @Override
    public final void Y0(long time, Bundle extras, String event, String source) {
        handler.a(time, extras, event, source);
    }
}
