package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/** The state of one MRAID banner on screen: its web views, resize and expand state, and session. */
public final class VpaidState {
    public final Context context;
    public final ViewGroup resizeContainer;
    public final WeakReference<Activity> activityRef;
    public MraidWebView webView;
    public MraidBridge secondBridge;
    public MraidBanner banner;
    public BannerListener listener;
    public Preconditions01 session;
    public ResizeProperties resizeProperties;
    public ResizeLayout resizeLayout;
    public ExpandDialog expandDialog;
    public Uri expandUri;
    public boolean vpaidInitialized;
    /** "loading", "default", "resized", "expanded" or "hidden", as MRAID names the states. */
    public String state = "loading";

    public VpaidState(Context context, ViewGroup resizeContainer) {
        this.context = context;
        this.resizeContainer = resizeContainer;
        this.activityRef = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
    }

    public void setState(String state) {
        this.state = state;
    }
}
