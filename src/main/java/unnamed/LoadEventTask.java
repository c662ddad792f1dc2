package unnamed;

/**
 * Tells one listener, on its own handler, about a load of a media source: kind 0 a cancelled load, 1 a
 * completed load, 2 a started load.
 */
public final class LoadEventTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final LoadEventListener listener;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final byte kind;

    public LoadEventTask(EventDispatcher dispatcher, LoadEventListener listener, LoadInfo loadInfo, LoadData loadData,
            byte kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                listener.onLoadCanceled(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, loadData);
                return;
            case 1:
                listener.onLoadCompleted(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, loadData);
                return;
            default:
                listener.onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadInfo, loadData);
                return;
        }
    }
}
