/*
 * Bridges Bigo SDK initialization to Google Mobile Ads mediation: when Bigo calls onInitialized,
 * the InitializationCompleteCallback stored at construction is told that initialization succeeded.
 */
package unnamed;

import com.google.ads.mediation.bigo.BigoMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

import sg.bigo.ads.BigoAdSdk;

public final class BigoInitListener implements BigoAdSdk.InitListener {

    public final InitializationCompleteCallback callback;

    public BigoInitListener(InitializationCompleteCallback initializationCompleteCallback) {
        this.callback = initializationCompleteCallback;
    }

    @Override
    public final void onInitialized() {
        BigoMediationAdapter.Companion companion = BigoMediationAdapter.Companion;
        this.callback.onInitializationSucceeded();
    }
}
