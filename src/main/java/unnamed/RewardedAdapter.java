package unnamed;

import android.content.Context;

/**
 * Rewarded adapter of the myTarget network in a mediation run. It keeps the request and the
 * listener it was given; {@link #ad} is set only when the network delivers an ad.
 */
public final class RewardedAdapter implements MediationAdapter {
    public FullscreenNetworkData networkData;
    public ShowableAd ad;
    public AdRequestParams params;
    public AdapterCallback listener;

    public void load(AdRequestParams params, AdapterCallback listener, Context context) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void destroy() {
        ad = null;
        listener = null;
    }
}
