package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Hears what happens to one ad of a network: loaded (with its view for banners and natives),
 * failed, shown, clicked; full-screen ads also tell when they close and when they reward.
 */
public interface AdErrorReporter {
    void onAdLoaded(Context context, View adView, AdClickEvent event);

    void onAdFailed(Context context, AdError2 error);

    void onAdImpression(Context context);

    void onAdClicked(Context context, AdClickEvent event);

    /** Only full-screen ads close; listeners of other ads need not act on it. */
    default void onAdClosed() {
    }

    /** Only rewarded ads reward; listeners of other ads need not act on it. */
    default void onRewarded(Context context) {
    }

    /** Whether a native ad should build its view when it loads; listeners that show it want one. */
    default boolean needsView() {
        return true;
    }
}
