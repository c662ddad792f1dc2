package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The mediation of one full-screen placement: it tries the entries of requestList one after the
 * other, each through the adapter its key names (AdAdapters), until one loads. A network that has
 * not answered within LOAD_TIMEOUT_MS counts as failed. When no entry is left, listener hears that
 * nothing loaded. handler hears what the current adapter reports.
 */
public final class RewardAdHolder {
    public static final long LOAD_TIMEOUT_MS = 20000L;

    public final byte kind;
    public Activity activity;
    public AdRequestList requestList;
    public int loadIndex;
    public boolean loading;
    public BaseAdListener listener;
    public AdErrorReporter handler;
    /** The adapter of the entry being loaded, or of the loaded ad. */
    public AdAdapter ad;
    /** Where a loaded ad view is shown, when the placement shows one; null otherwise. */
    public VideoController videoController;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable timeout;

    public RewardAdHolder(byte kind) {
        this.kind = kind;
    }

    /** The next entry to try, or null when every entry was tried. */
    public AdRequestConfig nextRequest() {
        if (requestList == null || loadIndex >= requestList.size()) {
            return null;
        }
        return requestList.get(loadIndex++);
    }

    public void loadRequest(AdRequestConfig config) {
        clearTimeout();
        if (config == null) {
            onLoadFailed(new AdError2("Mediation: no network filled", (byte) 0));
            return;
        }
        AdAdapter adapter = AdAdapters.create(config.id);
        if (adapter == null) {
            loadRequest(nextRequest());
            return;
        }
        ad = adapter;
        timeout = () -> {
            timeout = null;
            adapter.onDestroy(activity);
            loadRequest(nextRequest());
        };
        mainHandler.postDelayed(timeout, LOAD_TIMEOUT_MS);
        adapter.loadAd(activity, config, handler);
    }

    public void clearTimeout() {
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout);
            timeout = null;
        }
    }

    /** No entry loaded. */
    public void onLoadFailed(AdError2 error) {
        loading = false;
        clearTimeout();
        ad = null;
        if (listener != null) {
            listener.onLoadFailed(activity, error);
        }
    }

    public void onClicked(android.content.Context context) {
        if (listener != null) {
            listener.onAdClicked(context);
        }
    }
}
