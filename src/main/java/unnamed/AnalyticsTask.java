/*
 * Runs one queued measurement action, chosen by opcode, against the client held in the service's f
 * field, with payload as that action's argument. The Exception constructor fixes opcode 2 and the
 * Bundle constructor fixes opcode 0. The third constructor takes any opcode, so its payload must
 * be the type execute casts that opcode to, or execute throws ClassCastException. Each case of
 * execute reads the client again at run time and stops in Preconditions.checkNotNull when it is
 * still null.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzcp;
import com.google.android.gms.internal.measurement.zzez;

import java.util.Objects;

public final class AnalyticsTask extends MeasurementTask {
    public final byte opcode;
    public final Object payload;
    public final zzez service;


    public AnalyticsTask(zzez sdk, Exception exception) {
        super(sdk, false);
        this.opcode = (byte) 2;
        this.payload = exception;
        this.service = sdk;
    }

    public AnalyticsTask(zzez sdk, Bundle bundle) {
        super(sdk, true);
        this.opcode = (byte) 0;
        this.payload = bundle;
        // Only this constructor checks sdk for null before storing it.
        Objects.requireNonNull(sdk);
        this.service = sdk;
    }

    public AnalyticsTask(zzez sdk, Object payload, byte opcode) {
        super(sdk, true);
        this.opcode = opcode;
        this.payload = payload;
        this.service = sdk;
    }

    @Override
    public final void execute() {
        // Opcode 0 expects a Bundle, 1 a NotifyFailureRunnable and 2 an Exception. Every other
        // value, negatives included, treats payload as an EventHandlerStub to register.
        switch (this.opcode) {
            case 0: {
                zzcp client = this.service.f;
                Preconditions.checkNotNull(client);
                // timestamp is inherited from MeasurementTask and is passed along with the bundle.
                client.setConditionalUserProperty((Bundle) this.payload, this.timestamp);
                return;
            }
            case 1: {
                zzcp client = this.service.f;
                Preconditions.checkNotNull(client);
                // The callback gets this task and the failure runnable, so the upload result can
                // report back through them.
                client.retrieveAndUploadBatches(new BatchUploadCallback(this, (NotifyFailureRunnable) this.payload));
                return;
            }
            case 2: {
                zzcp client = this.service.f;
                Preconditions.checkNotNull(client);
                Exception exception = (Exception) this.payload;
                // Logs at level 5 with the exception wrapped in the first slot and null wrapped in
                // the other two.
                client.logHealthData(5, "Error with data collection. Data lost.", new ObjectWrapper(exception), new ObjectWrapper(null), new ObjectWrapper(null));
                return;
            }
            default: {
                zzcp client = this.service.f;
                Preconditions.checkNotNull(client);
                client.registerOnMeasurementEventListener((EventHandlerStub) this.payload);
                return;
            }
        }
    }
}
