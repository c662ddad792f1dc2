package unnamed;

import com.google.android.gms.internal.ads.zzbzd;

/**
 * An Ad Manager native banner request: AdLoadTask loads it once the AdMob SDK has started and
 * NativeAdListenerAdapter reports its events under {@link #tag}; {@link #nativeAd} is the ad that
 * loaded.
 */
public final class AdmobNativeBannerSlot {
    public final String tag;
    public final String adName;
    public final String adFormat = "AdManagerNativeBanner";
    public TypedHolder adConfig;
    public AdErrorReporter listener;
    public String adUnitId = "";
    public String placement;
    public String index = "";
    public zzbzd nativeAd;

    public AdmobNativeBannerSlot(String adName) {
        this.adName = adName;
        this.tag = adName;
    }
}
