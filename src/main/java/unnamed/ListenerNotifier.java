package unnamed;

import java.util.ArrayList;

public class ListenerNotifier extends BaseNotifier {
    public int pendingCount;

    public ListenerNotifier(Publisher producer) {
        super(producer);
        // mode is 2 for a CachedPublisher and 3 for any other publisher.
        if (producer instanceof CachedPublisher) {
            this.mode = 2;
        } else {
            this.mode = 3;
        }
    }

    @Override
    public final void notifyResult(int value) {
        // Only the first result is stored and delivered, and later calls are ignored. Each
        // listener receives this notifier as the argument.
        if (!this.notified) {
            this.notified = true;
            this.resultValue = value;
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                ListenerCallback listenerCallback = (ListenerCallback) listeners.get(i);
                i++;
                listenerCallback.onNotified(this);
            }
        }
    }
}
