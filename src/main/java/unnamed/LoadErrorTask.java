package unnamed;

import java.io.IOException;

/** Tells one listener, on its own handler, that a load of a media source failed (and whether it was cancelled). */
public final class LoadErrorTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final LoadEventListener listener;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final byte kind;

    public LoadErrorTask(EventDispatcher dispatcher, LoadEventListener listener, LoadInfo loadInfo, LoadData loadData,
            IOException error, boolean wasCanceled, byte kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onLoadError(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, loadData, error, wasCanceled);
    }
}
