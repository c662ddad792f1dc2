package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Follows how visible an ad view is. Made from a banner's stats it checks the tracked view every 200 ms and
 * reports the point stats whose time has come and the duration stats whose visible stretch was long enough
 * (see {@link TaskRunnable5} kind 18). Made for a creative it keeps the viewability state of its web view.
 */
public final class ViewabilityTracker {
    private static final long CHECK_INTERVAL_MS = 200L;

    public final ViewabilityState state;
    public final Object creative;
    public final int mode;
    public final Object callback;
    /** The point stats still to report, latest first (the due ones are taken from the end). */
    public final DataBundle pendingStats;
    public final DataBundle durationStats;
    public Object sender;
    public ViewabilitySession session;
    public Object scheduler;
    public Object listener;
    public Reference viewRef;
    public Reference helpViewRef;
    public Reference rootViewRef;
    public long startTime;
    public boolean tracking;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new TaskRunnable5(this, (byte) 18);
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (!tracking) {
                return;
            }
            check.run();
            if (!((List) pendingStats.third).isEmpty() || !((List) durationStats.third).isEmpty()) {
                handler.postDelayed(this, CHECK_INTERVAL_MS);
            }
        }
    };

    private ViewabilityTracker(Object creative, int mode, Object callback, List pointStats, List durationStats,
                               Object sender) {
        this.creative = creative;
        this.mode = mode;
        this.callback = callback;
        this.pendingStats = new DataBundle(null, null, pointStats, null);
        this.durationStats = new DataBundle(null, null, durationStats, null);
        this.sender = sender;
        this.state = new ViewabilityState();
    }

    /** A tracker of a banner's stats: ConfigEntry items are point stats, DurationStat items duration stats. */
    public static ViewabilityTracker create(Object viewability, List stats, Object callback) {
        ArrayList points = new ArrayList();
        ArrayList durations = new ArrayList();
        if (stats != null) {
            for (Object stat : stats) {
                if (stat instanceof ConfigEntry) {
                    points.add(stat);
                } else if (stat instanceof DurationStat) {
                    durations.add(stat);
                }
            }
        }
        Collections.sort(points, (a, b) -> Float.compare(((ConfigEntry) b).scaleX, ((ConfigEntry) a).scaleX));
        return new ViewabilityTracker(viewability, 0, callback, points, durations, null);
    }

    /** A tracker of a creative shown in the given mode. */
    public static ViewabilityTracker create(Object creative, int mode, Object callback, Context context) {
        return new ViewabilityTracker(creative, mode, callback, new ArrayList(), new ArrayList(), context);
    }

    /** Starts following view: the time counts from now. */
    public void track(View view) {
        stop();
        this.viewRef = new WeakReference<>(view);
        this.sender = view.getContext();
        this.startTime = SystemClock.elapsedRealtime();
        this.tracking = true;
        this.handler.post(this.loop);
    }

    /** Follows view, as {@link #track(View)}. */
    public void attach(View view) {
        track(view);
    }

    /** Starts the viewability of the creative's view. */
    public void start() {
        this.state.started = true;
        this.tracking = true;
    }

    /** Stops following the view; the stats not yet reported stay. */
    public void stop() {
        this.tracking = false;
        this.handler.removeCallbacks(this.loop);
        Reference view = this.viewRef;
        if (view != null) {
            view.clear();
            this.viewRef = null;
        }
    }

    /** Stops for good: the stats not yet reported are dropped with the views. */
    public void finish() {
        stop();
        ((List) this.pendingStats.third).clear();
        ((List) this.durationStats.third).clear();
        if (this.helpViewRef != null) {
            this.helpViewRef.clear();
            this.helpViewRef = null;
        }
        if (this.rootViewRef != null) {
            this.rootViewRef.clear();
            this.rootViewRef = null;
        }
    }
}
