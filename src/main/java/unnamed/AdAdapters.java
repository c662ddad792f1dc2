package unnamed;

/**
 * Makes the adapter that an adapter key (AdRequestConfig.id) names. A key of a network the app
 * has no adapter for gives null, and the mediation goes on with the next request entry.
 */
public final class AdAdapters {
    private AdAdapters() {
    }

    public static AdAdapter create(String key) {
        if (key == null) {
            return null;
        }
        switch (key) {
            case AdMobInitializer.VIDEO:
                return new AdmobVideoAd((byte) 0);
            case AdMobInitializer.BANNER:
                return new BannerAdHolder();
            case AdMobInitializer.APP_OPEN:
                return new AppOpenAdHolder();
            case PangleInitializer.VIDEO:
                return new PangleRewardedAdapter((byte) 0);
            case PangleInitializer.INTERSTITIAL:
                return new PangleInterstitialAdapter();
            case PangleInitializer.NATIVE_BANNER:
                return new PangleNativeCard();
            case PangleInitializer.BANNER:
                return new PangleBannerAd();
            case PangleInitializer.APP_OPEN:
                return new PangleOpenAd();
            default:
                return null;
        }
    }
}
