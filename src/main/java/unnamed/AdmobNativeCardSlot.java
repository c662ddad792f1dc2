package unnamed;

import com.google.android.gms.internal.ads.zzbzd;

/**
 * An Ad Manager native card request: AdLoadTask loads it once the AdMob SDK has started and
 * NativeAdListenerAdapter reports its events under {@link #tag}; {@link #nativeAd} is the ad that
 * loaded.
 */
public final class AdmobNativeCardSlot {
    public final String tag;
    public final String adName;
    public final String adFormat = "AdManagerNativeCard";
    public TypedHolder adConfig;
    public AdErrorReporter listener;
    public String adUnitId = "";
    public String placement;
    public String index = "";
    public zzbzd nativeAd;

    public AdmobNativeCardSlot(String adName) {
        this.adName = adName;
        this.tag = adName;
    }
}
