package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The media period of a progressive source: it reads one URI, learns the stream's timeline from the extractor
 * and tells its source (the {@link Listener}) the duration and whether the stream is live. It is prepared once
 * the timeline is known.
 */
public final class PlayerImplExt implements LoadingPeriod {
    /** The source of the period: told the duration, whether the stream can be sought in, and whether it is live. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live);
    }

    /** The placeholder value of an unset key or timeline. */
    public static final Object DEFAULT_VALUE = new Object();

    public final Uri uri;
    public final Object dataSource;
    public final Object extractorFactory;
    public final Object sessionManager;
    public final Object drmEventDispatcher;
    public final Object loadErrorPolicy;
    public final Object sourceEventDispatcher;
    public final Listener listener;
    public final Object allocator;
    public final String customCacheKey;
    public final int continueLoadingCheckIntervalBytes;
    public final long singleSampleDurationUs;
    public final Handler handler;
    public final LoadThread loader = new LoadThread();
    public BuildState.Listener callback;
    /** The track buffers of the period, one for each track the extractor made. */
    public Object[] tracks = new Object[0];
    public Object timeline;
    public Object metadata;
    public long duration = -9223372036854775807L;
    public boolean isLive;
    public boolean lengthKnown;
    public int dataType = 1;
    public boolean prepared;
    public boolean released;

    public PlayerImplExt(Uri uri, Object dataSource, Object extractorFactory, Object sessionManager,
                         Object drmEventDispatcher, Object loadErrorPolicy, Object sourceEventDispatcher,
                         Listener listener, Object allocator, String customCacheKey, int continueLoadingCheckIntervalBytes,
                         long singleSampleDurationUs) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractorFactory = extractorFactory;
        this.sessionManager = sessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
        this.loadErrorPolicy = loadErrorPolicy;
        this.sourceEventDispatcher = sourceEventDispatcher;
        this.listener = listener;
        this.allocator = allocator;
        this.customCacheKey = customCacheKey;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.singleSampleDurationUs = singleSampleDurationUs;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** Finishes preparing once the timeline is known: the period is then prepared and its callback hears it. */
    public void maybeFinishPrepare() {
        if (this.released || this.prepared || this.timeline == null) {
            return;
        }
        this.prepared = true;
        BuildState.Listener callback = this.callback;
        if (callback != null) {
            callback.onPrepared(this);
        }
    }

    /** The thread the period loads on; released with the period. */
    public static final class LoadThread {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();
        public boolean released;

        public void execute(Runnable task) {
            this.executor.execute(task);
        }

        public void release(Object owner) {
            this.released = true;
            this.executor.shutdownNow();
        }
    }
}
