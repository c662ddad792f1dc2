/*
 * Fans load and format events out to every registered listener, each one on the handler paired
 * with it. The windowIndex and mediaPeriodId fixed at construction travel with the dispatcher,
 * which is passed into every task it creates. Each overload that takes raw fields builds a
 * LoadData and forwards it to the matching ...Event method. That method loops over the listener
 * list and hands one task per listener to Constants2.postOrRun. Several event kinds share one task
 * class and differ only in the trailing byte.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    /**
     * Holds ListenerAndHandler entries and is stored as passed, not copied. Because it is a
     * CopyOnWriteArrayList, each loop walks a snapshot, so listeners added or removed during a
     * dispatch do not affect that dispatch.
     */
    public final CopyOnWriteArrayList listenerAndHandlers;
    public final int windowIndex;
    /**
     * dispatchDownstreamFormatChanged requires this to be non-null.
     */
    public final MediaPeriodKey mediaPeriodId;

    public EventDispatcher(CopyOnWriteArrayList copyOnWriteArrayList, int i, MediaPeriodKey mediaPeriodId) {
        this.listenerAndHandlers = copyOnWriteArrayList;
        this.windowIndex = i;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void dispatchUpstreamDiscarded(LoadData mediaLoadData) {
        for (ListenerAndHandler eventListenerHolder : (CopyOnWriteArrayList<ListenerAndHandler>) this.listenerAndHandlers) {
            LoadEventListener listener = eventListenerHolder.listener;
            Constants2.postOrRun(eventListenerHolder.handler, new SwitchTaskRunnable(this, listener, mediaLoadData, (byte) 16));
        }
    }

    public void dispatchLoadStarted(LoadInfo loadEventInfo, int dataType, int trackType, Entry2 trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        // The media start and end times go through Constants2.toMillis before LoadData is built;
        // the format and selection values are passed as given.
        dispatchLoadStartedEvent(loadEventInfo, new LoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, Constants2.toMillis(mediaStartTimeMs), Constants2.toMillis(mediaEndTimeMs)));
    }

    public void dispatchLoadStartedEvent(LoadInfo loadEventInfo, LoadData mediaLoadData) {
        for (ListenerAndHandler eventListenerHolder : (CopyOnWriteArrayList<ListenerAndHandler>) this.listenerAndHandlers) {
            LoadEventListener listener = eventListenerHolder.listener;
            // Started, completed and canceled all use LoadEventTask and differ only by this byte:
            // 2, 1 and 0 respectively.
            Constants2.postOrRun(eventListenerHolder.handler, new LoadEventTask(this, listener, loadEventInfo, mediaLoadData, (byte) 2));
        }
    }

    public void dispatchLoadCompleted(LoadInfo loadEventInfo, int dataType, int trackType, Entry2 trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        dispatchLoadCompletedEvent(loadEventInfo, new LoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, Constants2.toMillis(mediaStartTimeMs), Constants2.toMillis(mediaEndTimeMs)));
    }

    public void dispatchLoadCompletedEvent(LoadInfo loadEventInfo, LoadData mediaLoadData) {
        for (ListenerAndHandler eventListenerHolder : (CopyOnWriteArrayList<ListenerAndHandler>) this.listenerAndHandlers) {
            LoadEventListener listener = eventListenerHolder.listener;
            Constants2.postOrRun(eventListenerHolder.handler, new LoadEventTask(this, listener, loadEventInfo, mediaLoadData, (byte) 1));
        }
    }

    public void dispatchLoadError(LoadInfo loadEventInfo, int dataType, int trackType, Entry2 trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, IOException error, boolean wasCanceled) {
        dispatchLoadErrorEvent(loadEventInfo, new LoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, Constants2.toMillis(mediaStartTimeMs), Constants2.toMillis(mediaEndTimeMs)), error, wasCanceled);
    }

    /**
     * The error and the wasCanceled flag are passed unchanged into every listener's task.
     */
    public void dispatchLoadErrorEvent(LoadInfo loadEventInfo, LoadData mediaLoadData, IOException error, boolean wasCanceled) {
        for (ListenerAndHandler eventListenerHolder : (CopyOnWriteArrayList<ListenerAndHandler>) this.listenerAndHandlers) {
            LoadEventListener listener = eventListenerHolder.listener;
            Constants2.postOrRun(eventListenerHolder.handler, new LoadErrorTask(this, listener, loadEventInfo, mediaLoadData, error, wasCanceled, (byte) 1));
        }
    }

    public void dispatchLoadCanceled(LoadInfo loadEventInfo, int dataType, int trackType, Entry2 trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        dispatchLoadCanceledEvent(loadEventInfo, new LoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, Constants2.toMillis(mediaStartTimeMs), Constants2.toMillis(mediaEndTimeMs)));
    }

    public void dispatchLoadCanceledEvent(LoadInfo loadEventInfo, LoadData mediaLoadData) {
        for (ListenerAndHandler eventListenerHolder : (CopyOnWriteArrayList<ListenerAndHandler>) this.listenerAndHandlers) {
            LoadEventListener listener = eventListenerHolder.listener;
            Constants2.postOrRun(eventListenerHolder.handler, new LoadEventTask(this, listener, loadEventInfo, mediaLoadData, (byte) 0));
        }
    }

    public void dispatchDownstreamFormatChanged(LoadData mediaLoadData) {
        MediaPeriodKey mediaPeriodId = this.mediaPeriodId;
        // Throws NullPointerException before any listener is reached when the dispatcher was built
        // without a media period id.
        Objects.requireNonNull(mediaPeriodId);
        for (ListenerAndHandler eventListenerHolder : (CopyOnWriteArrayList<ListenerAndHandler>) this.listenerAndHandlers) {
            LoadEventListener listener = eventListenerHolder.listener;
            Constants2.postOrRun(eventListenerHolder.handler, new TaskRunnable6(this, listener, mediaPeriodId, mediaLoadData, (byte) 11));
        }
    }
}
