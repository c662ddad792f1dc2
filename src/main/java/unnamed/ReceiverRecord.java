package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** A receiver registered for local broadcasts with its filter; removed once it is unregistered. */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean removed;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
