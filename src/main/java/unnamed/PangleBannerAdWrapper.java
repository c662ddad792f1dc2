/*
 * Presents a Pangle banner through Google's mediation banner interface. The mediation layer asks
 * it for the view, and Pangle's click and show events are relayed to the mediation ad callback.
 * The constructor keeps the load callback, content wrapper and event listener but does not store
 * pangleAd. adCallback and bannerView are left null here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

public final class PangleBannerAdWrapper implements MediationBannerAd, PAGBannerAdInteractionListener {
    public MediationBannerAdCallback adCallback;
    public final MediationAdLoadCallback loadCallback;
    public FrameLayout bannerView;
    public final PangleContentWrapper contentWrapper;
    public final PangleEventListener eventListener;

    public PangleBannerAdWrapper(MediationAdLoadCallback loadCallback, PangleAdSource pangleAd, PangleContentWrapper contentWrapper, PangleEventListener eventListener) {
        this.loadCallback = loadCallback;
        this.contentWrapper = contentWrapper;
        this.eventListener = eventListener;
    }

    @Override
    public View getView() {
        // Returns null until bannerView has been assigned.
        return this.bannerView;
    }

    @Override
    public void onAdClicked() {
        MediationAdCallback mediationAdCallback = this.adCallback;
        // A click that arrives before adCallback is set is dropped rather than throwing.
        if (mediationAdCallback != null) {
            mediationAdCallback.f();
        }
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdShowed() {
        // A show event is also ignored while no callback is set.
        MediationAdCallback mediationAdCallback = this.adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.e();
        }
    }
}
