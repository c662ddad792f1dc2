package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzkn;

/**
 * Keeps listenerHolder. The string names the IFlagUpdateListener interface for the base class.
 */
public final class FlagUpdateListenerStub extends zzkn {
    public final ListenerHolder listenerHolder;

    public FlagUpdateListenerStub(zzkk client, ListenerHolder listenerHolder) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.listenerHolder = listenerHolder;
    }
}
