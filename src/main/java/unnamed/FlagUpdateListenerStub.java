package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Keeps listenerHolder. A binder under the descriptor of the IFlagUpdateListener interface.
 */
public final class FlagUpdateListenerStub extends android.os.Binder {
    public final ListenerHolder listenerHolder;

    public FlagUpdateListenerStub(Object client, ListenerHolder listenerHolder) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.listenerHolder = listenerHolder;
    }
}
