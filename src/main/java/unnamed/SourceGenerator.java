/*
 * Walks the helper's load entries and starts a fetch on the first one whose data can be cached or
 * has a load path for its data class. When dataToLoad holds fetched data, startNext writes it to
 * the disk cache under a DataCacheKey built from the entry's source key and the helper's
 * signature. It then hands over to a CacheGenerator that reads back that single key. Fetch results
 * and failures are forwarded to the LoadJob, and loadIndex keeps its place across calls.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.Collections;
import java.util.Objects;

public final class SourceGenerator implements DataGenerator, FetchCallback {
    public final LoadHelper helper;
    public final LoadJob callback;
    public int loadIndex;
    public CacheGenerator dataFetcherGenerator;
    public Object dataToLoad;
    public volatile LoadEntry loadData;
    public CacheKey cacheKey;
    public SourceGenerator(LoadHelper helper, LoadJob callback) {
        this.helper = helper;
        this.callback = callback;
    }
    @Override
    public final void onDataReady(DataKey sourceKey, Object data, Fetcher fetcher, int dataSource, DataKey attemptedKey) {
        // The passed dataSource and attemptedKey are ignored: the data source comes from the
        // current entry's fetcher, and sourceKey is sent again as the attempted key, so loadData
        // must still be set here.
        this.callback.onDataReady(sourceKey, data, fetcher, this.loadData.fetcher.getDataSource(), sourceKey);
    }
    @Override
    public final void onDataFetcherFailed(DataKey sourceKey, Exception exception, Fetcher fetcher, int dataSource) {
        // As in onDataReady, the data source reported is the current entry fetcher's, not the
        // dataSource argument.
        this.callback.onDataFetcherFailed(sourceKey, exception, fetcher, this.loadData.fetcher.getDataSource());
    }
    @Override
    public final boolean startNext() {
        Object obj = this.dataToLoad;
        if (obj != null) {
            // Write the fetched data to the disk cache, then continue from the cached copy.
            this.dataToLoad = null;
            int i = TimeUtils.SDK_INT;
            SystemClock.elapsedRealtimeNanos();
            try {
                DataEncoder encoder = this.helper.getEncoder(obj);
                AdNetworkBridge bridge = new AdNetworkBridge(encoder, obj, this.helper.options, false);
                this.cacheKey = new DataCacheKey(this.loadData.sourceKey, this.helper.signature);
                this.helper.context.getDiskCache().put(this.cacheKey, bridge);
                if (Log.isLoggable("SourceGenerator", 2)) {
                    Objects.toString(this.cacheKey);
                    obj.toString();
                    encoder.toString();
                    SystemClock.elapsedRealtimeNanos();
                }
            } finally {
                // The fetcher is released whether or not the cache write succeeded.
                this.loadData.fetcher.cleanup();
            }
            // Depends on loadData still being set, because its sourceKey is the only key the new
            // generator will look up.
            this.dataFetcherGenerator = new CacheGenerator(Collections.singletonList(this.loadData.sourceKey), this.helper, this);
        }

        CacheGenerator generator = this.dataFetcherGenerator;
        // A cache generator that finds data ends this call; otherwise it is dropped and the scan
        // over load entries resumes.
        if (generator != null && generator.startNext()) {
            return true;
        }

        this.dataFetcherGenerator = null;
        this.loadData = null;
        boolean started = false;
        // loadIndex is never reset here, so each entry is tried at most once per generator; the
        // loop stops at the first started fetch and returns false once the list is exhausted.
        while (!started && this.loadIndex < this.helper.getLoadData().size()) {
            this.loadData = (LoadEntry) this.helper.getLoadData().get(this.loadIndex++);
            if (this.loadData != null && (this.helper.cacheStrategy.isDataCacheable(this.loadData.fetcher.getDataSource()) || this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null)) {
                started = true;
                LoadEntry entry = this.loadData;
                this.loadData.fetcher.loadData(this.helper.priority, new MultiTypeHolder2((byte) 17, this, entry, false));
            }
        }
        return started;
    }

    @Override
    public final void cancel() {
        // Local copy because loadData is volatile and startNext may set it to null between the
        // check and the cancel.
        LoadEntry entry = this.loadData;
        if (entry != null) {
            entry.fetcher.cancel();
        }
    }
}
