/*
 * Wraps a Handler and hands out PooledMessage wrappers from a static list shared by every sender.
 * Each wrapper gets a fresh Message from the handler, and the other methods forward straight to
 * the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageSender {
    public static final ArrayList POOL = new ArrayList(50);
    public final Handler handler;

    public MessageSender(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtain() {
        ArrayList arrayList = POOL;
        // The lock is the shared list itself, because every sender draws from it.
        synchronized (arrayList) {
            if (arrayList.isEmpty()) {
                return new PooledMessage();
            }
            // Removing the last element avoids shifting the rest of the list.
            return (PooledMessage) arrayList.remove(arrayList.size() - 1);
        }
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage wrapper = obtain();
        wrapper.message = this.handler.obtainMessage(what, obj);
        return wrapper;
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void removeMessages(int what) {
        // what 0 is sent to StringUtils.requireTrue as false before any messages are removed.
        StringUtils.requireTrue(what != 0);
        this.handler.removeMessages(what);
    }

    public final void sendEmptyMessage(int what) {
        this.handler.sendEmptyMessage(what);
    }
}
