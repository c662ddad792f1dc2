/*
 * Runnable that forwards a Pair to the SessionEventListener held by the owner's SessionHolder2
 * host, with classId picking the event: 0 calls onAttached, 1 onDetached, any other id
 * onRefreshed. The Pair's elements are cast to Integer and TaggedValue, so a pair holding other
 * types throws ClassCastException.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchTask implements Runnable {
    public final byte classId;
    public final Pair payload;
    public final EventForwarder owner;

    public PairDispatchTask(EventForwarder eventForwarder, Pair pair, byte b) {
        this.classId = b;
        this.owner = eventForwarder;
        this.payload = pair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.classId;
        Pair pair = this.payload;
        EventForwarder eventForwarder = this.owner;
        switch (b) {
            case 0:
                ((SessionEventListener) ((SessionHolder2) eventForwarder.host).listener).onAttached((Integer) pair.first, (TaggedValue) pair.second);
                return;
            case 1:
                ((SessionEventListener) ((SessionHolder2) eventForwarder.host).listener).onDetached((Integer) pair.first, (TaggedValue) pair.second);
                return;
            default:
                ((SessionEventListener) ((SessionHolder2) eventForwarder.host).listener).onRefreshed((Integer) pair.first, (TaggedValue) pair.second);
                return;
        }
    }
}
