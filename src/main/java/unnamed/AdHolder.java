package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The mediation of one banner or native placement: it tries the entries of the request list one
 * after the other, each through the adapter its key names (AdAdapters), until one loads; a
 * network that has not answered within LOAD_TIMEOUT_MS counts as failed. callback hears what the
 * adapters report; request hears when no entry is left.
 */
public final class AdHolder {
    public static final long LOAD_TIMEOUT_MS = 20000L;

    public AdErrorReporter callback;
    public AdLoadCallback request;
    /** The adapter of the entry being loaded. */
    public AdAdapter loadedAd;
    /** The adapter whose ad is shown. */
    public AdAdapter showingAd;
    public View adView;
    /** The mediation callback that hears the shown ad's clicks, openings and closings; null while none is set. */
    public com.google.android.gms.ads.mediation.MediationAdCallback adCallback;

    private Activity activity;
    private AdRequestList requestList;
    private int index;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable timeout;

    public void load(Activity activity, AdRequestList list) {
        this.activity = activity;
        this.requestList = list;
        this.request = list.listener instanceof AdLoadCallback ? (AdLoadCallback) list.listener : null;
        loadFrom(0);
    }

    /** The index of the next entry to try. */
    public int currentIndex() {
        return index;
    }

    public void loadFrom(int position) {
        clearTimeout();
        if (requestList == null || position >= requestList.size()) {
            loadedAd = null;
            if (requestList != null && requestList.listener != null) {
                requestList.listener.onLoadFailed(activity, new AdError2("Mediation: no network filled", (byte) 0));
            }
            return;
        }
        AdRequestConfig config = requestList.get(position);
        index = position + 1;
        AdAdapter adapter = AdAdapters.create(config.id);
        if (adapter == null) {
            loadFrom(index);
            return;
        }
        loadedAd = adapter;
        timeout = () -> {
            timeout = null;
            adapter.onDestroy(activity);
            loadFrom(index);
        };
        mainHandler.postDelayed(timeout, LOAD_TIMEOUT_MS);
        adapter.loadAd(activity, config, callback);
    }

    public void clearTimeout() {
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout);
            timeout = null;
        }
    }

    public void recordClick(Context context) {
        if (requestList != null && requestList.listener != null) {
            requestList.listener.onAdClicked(context);
        }
    }

    public void setListener(AdErrorReporter listener) {
        this.callback = listener;
    }

    public void destroy(Activity activity) {
        clearTimeout();
        if (loadedAd != null) {
            loadedAd.onDestroy(activity);
        }
        if (showingAd != null && showingAd != loadedAd) {
            showingAd.onDestroy(activity);
        }
        loadedAd = null;
        showingAd = null;
        adView = null;
        callback = null;
        requestList = null;
    }
}
