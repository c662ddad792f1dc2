package unnamed;

import android.util.Pair;

import java.io.IOException;

/**
 * Tells the listener of a composite media source, on its event thread, that a load of one of its
 * children failed; target holds the window index and media period in the composite's terms.
 */
public final class LoadErrorEvent implements Runnable {
    public final MultiAdapter adapter;
    public final Pair target;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final byte kind;

    public LoadErrorEvent(MultiAdapter adapter, Pair target, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled, byte kind) {
        this.adapter = adapter;
        this.target = target;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        LoadEventListener listener = (LoadEventListener) ((CompositeSource) adapter.secondary).listener;
        listener.onLoadError((Integer) target.first, (MediaPeriodKey) target.second, loadInfo, loadData, error, wasCanceled);
    }
}
