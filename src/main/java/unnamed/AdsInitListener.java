/*
 * Marks ad initialization as finished when the completion callback runs: it clears the in-progress
 * flag, sets the done flag, then notifies with true.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final Context context;

    public AdsInitListener(Context context) {
        this.context = context;
    }

    @Override
    public final void a() {
        AdMobInitializer.isInitializing = false;
        AdMobInitializer.isInitialized = true;
        AdMobInitializer.notifyInitialized(true);
    }
}
