package unnamed;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * An Ad Manager app-open ad request: AdLoadTask (kind 4) loads it once the AdMob SDK has started.
 * {@link #adCallbackLock} guards the show callbacks; {@link #isTimeOut} is set when the show came
 * too late to count, and a dismissal then does not resume the app.
 */
public final class AdManagerOpenAdWrapper {
    public final Object adCallbackLock = new Object();
    public TypedHolder adConfig;
    public AdErrorReporter listener;
    public String adUnitId = "";
    public String placement;
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public boolean resetOnLoad;
    public boolean muted;
    public boolean isTimeOut;
}
