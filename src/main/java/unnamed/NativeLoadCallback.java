package unnamed;

import android.content.Context;

/** The AdMob native banner request and context that a paid event of its ad is reported with. */
public final class NativeLoadCallback {
    public final NativeAdHolder adHolder;
    public final Context context;

    public NativeLoadCallback(NativeAdHolder adHolder, Context context) {
        this.adHolder = adHolder;
        this.context = context;
    }
}
