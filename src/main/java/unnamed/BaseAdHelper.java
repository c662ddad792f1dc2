package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * One native ad placement of a screen: it loads an ad through the mediation (AdHolder over the
 * requests of buildAds), keeps the loaded view until the screen shows it in its container, and
 * tells the screen's listener when a view is ready. Subclasses name the placement (getKey), build
 * its requests and say whether the screen may show ads at all.
 */
public abstract class BaseAdHelper implements AdErrorReporter {
    /** The height the placement's ad view should take; 0 lets the view size itself. */
    public int adHeight;
    public AdHolder loadingHolder;
    public AdHolder shownHolder;
    public View cachedView;
    public View shownView;
    public long lastLoadTime;
    /** How many ads this placement showed since the app started. */
    public int shownCount;
    private MultiActionListener listener;

    /** The most ads the placement shows while the app runs; 0 for no limit. */
    public abstract int getCount(BaseActivity context);

    /** The placement's name in the log. */
    public abstract String getKey();

    public abstract ArrayList buildAds(BaseActivity context);

    public abstract boolean shouldShowThemeDownload(Activity activity);

    /** Shows an ad that is already loaded in the container, or clears the container. */
    public synchronized void attachContainer(Activity activity, int position, ViewGroup container) {
        if (container == null) {
            return;
        }
        if (!showBanner(activity, position, container)) {
            container.removeAllViews();
        }
    }

    public synchronized void loadAd(Activity activity, int position, MultiActionListener listener) {
        if (activity == null || !shouldShowThemeDownload(activity)) {
            return;
        }
        this.listener = listener;
        if (cachedView != null || loadingHolder != null) {
            DebugLog.log("AdLog", getKey() + ", load return, has cache or is loading");
            return;
        }
        int limit = getCount((BaseActivity) activity);
        if (limit > 0 && shownCount >= limit) {
            return;
        }
        AdRequestList list = new AdRequestList(new LoadListener(this));
        list.addAll(buildAds((BaseActivity) activity));
        AdHolder holder = new AdHolder();
        holder.setListener(this);
        loadingHolder = holder;
        holder.load(activity, list);
        lastLoadTime = System.currentTimeMillis();
        DebugLog.log("AdLog", getKey() + ", load: " + MediaUtils2.formatTime(lastLoadTime));
    }

    /** Puts the loaded ad view into the container; false when there is none to show. */
    public synchronized boolean showBanner(Activity activity, int position, View container) {
        if (activity == null || !(container instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) container;
        if (!shouldShowThemeDownload(activity)) {
            group.removeAllViews();
            return false;
        }
        if (cachedView != null) {
            if (shownHolder != null && shownHolder != loadingHolder) {
                shownHolder.destroy(activity);
            }
            shownView = cachedView;
            shownHolder = loadingHolder;
            cachedView = null;
            loadingHolder = null;
            shownCount++;
        }
        if (shownView == null) {
            return false;
        }
        ViewGroup parent = (ViewGroup) shownView.getParent();
        if (parent != null && parent != group) {
            parent.removeView(shownView);
        }
        if (shownView.getParent() == null) {
            group.removeAllViews();
            group.addView(shownView);
        }
        DebugLog.log("AdLog", getKey() + ", show success");
        return true;
    }

    @Override
    public void onAdLoaded(Context context, View adView, AdClickEvent event) {
        MultiActionListener readyListener;
        synchronized (this) {
            if (adView == null) {
                return;
            }
            cachedView = adView;
            readyListener = listener;
        }
        DebugLog.log("AdLog", getKey() + ", loaded: " + event);
        if (readyListener != null) {
            readyListener.onThemeDownloadResult();
        }
    }

    @Override
    public void onAdFailed(Context context, AdError2 error) {
        DebugLog.log("AdLog", getKey() + ", network failed: " + error);
    }

    @Override
    public void onAdImpression(Context context) {
        DebugLog.log("AdLog", getKey() + ", impression");
    }

    @Override
    public void onAdClicked(Context context, AdClickEvent event) {
        DebugLog.log("AdLog", getKey() + ", click: " + event);
    }

    /** Ends a load in which no network filled. */
    private static final class LoadListener extends BaseAdListener {
        private final BaseAdHelper helper;

        LoadListener(BaseAdHelper helper) {
            this.helper = helper;
        }

        @Override
        public void onLoadFailed(Context context, AdError2 error) {
            DebugLog.log("AdLog", helper.getKey() + ", load failed: " + error);
            synchronized (helper) {
                helper.loadingHolder = null;
            }
        }

        @Override
        public void onAdClicked(Context context) {
            DebugLog.log("AdLog", helper.getKey() + ", click");
        }
    }
}
