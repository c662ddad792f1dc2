package unnamed;

import android.util.Pair;

/**
 * Tells the listener of a composite media source, on its event thread, that a load of one of its
 * children started (kind 0), completed (1) or was canceled (2); target holds the window index
 * and media period in the composite's terms.
 */
public final class LoadEvent implements Runnable {
    public final MultiAdapter adapter;
    public final Pair target;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final byte kind;

    public LoadEvent(MultiAdapter adapter, Pair target, LoadInfo loadInfo, LoadData loadData, byte kind) {
        this.adapter = adapter;
        this.target = target;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        LoadEventListener listener = (LoadEventListener) ((CompositeSource) adapter.secondary).listener;
        int windowIndex = (Integer) target.first;
        MediaPeriodKey periodId = (MediaPeriodKey) target.second;
        switch (kind) {
            case 0:
                listener.onLoadStarted(windowIndex, periodId, loadInfo, loadData);
                break;
            case 1:
                listener.onLoadCompleted(windowIndex, periodId, loadInfo, loadData);
                break;
            default:
                listener.onLoadCanceled(windowIndex, periodId, loadInfo, loadData);
                break;
        }
    }
}
