package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.iab.omid.library.corpmailru.adsession.CreativeType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The viewability (Open Measurement) tracking of one myTarget ad: the ad view registered, the
 * views over it that do not count as hiding it, and whether the session runs. Kind 1 is an HTML
 * creative; kinds 2 (native display) and 3 (native with video) are not.
 */
public final class AdSessionTracker {
    /** Checks, on the main thread, whether a finished ad's tracker is gone. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final int kind;
    public final CreativeType creativeType;
    public final Object banner;
    public final Object videoBanner;
    public final Context context;
    public WeakReference<View> adView;
    public final ArrayList<Object> obstructions = new ArrayList<>();
    public boolean started;

    public AdSessionTracker(Object banner, int kind, Object videoBanner, Context context) {
        this.banner = banner;
        this.kind = kind;
        this.videoBanner = videoBanner;
        this.context = context;
        this.creativeType = kind == 1 ? CreativeType.HTML_DISPLAY : null;
    }

    public static AdSessionTracker create(Object banner, int kind, Object videoBanner, Context context) {
        return new AdSessionTracker(banner, kind, videoBanner, context);
    }

    public void registerAdView(View view) {
        this.adView = new WeakReference<>(view);
    }

    /** Registers the ad view and the views over it that do not count as hiding it. */
    public void registerAdView(View view, FriendlyView[] friendlyViews) {
        registerAdView(view);
        for (FriendlyView friendlyView : friendlyViews) {
            addObstruction(friendlyView);
        }
    }

    /** A view over the ad (a close button) that does not count as hiding it. */
    public void addObstruction(Object obstruction) {
        obstructions.add(obstruction);
    }

    public void startSession() {
        started = true;
    }

    public void startTracking(View view) {
        registerAdView(view);
        startSession();
    }

    public void stopTracking() {
        started = false;
        adView = null;
        obstructions.clear();
    }
}
