package unnamed;

import android.util.Pair;

/**
 * Tells the listener of a composite media source, on its event thread, that the downstream format
 * of one of its children changed (kind 0) or that upstream media was discarded (1); target holds
 * the window index and media period in the composite's terms.
 */
public final class MediaDataEvent implements Runnable {
    public final MultiAdapter adapter;
    public final Pair target;
    public final LoadData loadData;
    public final byte kind;

    public MediaDataEvent(MultiAdapter adapter, Pair target, LoadData loadData, byte kind) {
        this.adapter = adapter;
        this.target = target;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        LoadEventListener listener = (LoadEventListener) ((CompositeSource) adapter.secondary).listener;
        int windowIndex = (Integer) target.first;
        MediaPeriodKey periodId = (MediaPeriodKey) target.second;
        if (kind == 0) {
            listener.onDownstreamFormatChanged(windowIndex, periodId, loadData);
        } else {
            listener.onUpstreamDiscarded(windowIndex, periodId, loadData);
        }
    }
}
