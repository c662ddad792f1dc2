/*
 * Handler callback that sends queued listener notifications held by a BroadcastState. Kind 0 works
 * on QueuedItems with a SyncListener and checks for what-0 messages; any other kind works on
 * QueuedTasks with an AsyncListener and checks for what-1 messages. Each entry that is pending and
 * not released has its builder's value built. Its builder is then replaced by a new EmptyResult
 * and pending is cleared before the dispatch. The method always returns true, which marks the
 * message as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class HandlerCallbackDispatcher implements Handler.Callback {
    public final Object target;
    public final byte kind;

    public HandlerCallbackDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        byte b = this.kind;
        BroadcastState broadcastState = (BroadcastState) this.target;
        switch (b) {
            case 0:
                // The listener set is a CopyOnWriteArraySet, so the loop walks a snapshot and
                // keeps working if listeners are added or removed during dispatch.
                for (QueuedItem queuedItem : (CopyOnWriteArraySet<QueuedItem>) broadcastState.listeners) {
                    SyncListener syncListener = (SyncListener) broadcastState.callback;
                    if (!queuedItem.released && queuedItem.pending) {
                        Result3 result = queuedItem.builder.buildResult();
                        // Resetting before dispatch means a later message delivers only changes
                        // that build up after this one.
                        queuedItem.builder = new EmptyResult((byte) 0);
                        queuedItem.pending = false;
                        syncListener.dispatch(queuedItem.listener, result);
                    }
                    // If another what-0 message is already queued, the loop stops here; that
                    // message will walk the set again, and entries already sent are no longer
                    // pending.
                    if (((MessageSender) broadcastState.handler).handler.hasMessages(0)) {
                        return true;
                    }
                }
                return true;
            default:
                for (QueuedTask queuedTask : (CopyOnWriteArraySet<QueuedTask>) broadcastState.listeners) {
                    AsyncListener asyncListener = (AsyncListener) broadcastState.callback;
                    if (!queuedTask.released && queuedTask.pending) {
                        Key2 key = queuedTask.builder.buildKey();
                        queuedTask.builder = new EmptyResult((byte) 1);
                        queuedTask.pending = false;
                        asyncListener.dispatch(queuedTask.listener, key);
                    }
                    // Same early stop for the other kind, checking for queued what-1 messages.
                    if (((MessageSender) broadcastState.handler).handler.hasMessages(1)) {
                        return true;
                    }
                }
                return true;
        }
    }
}
