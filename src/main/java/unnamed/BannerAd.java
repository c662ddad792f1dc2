package unnamed;

import android.content.Context;

/** The view of a VK banner ad, reported to the app as the loaded ad's view. */
public class BannerAd extends BannerAdView {
    public BannerAd(Context context) {
        super(context);
    }
}
