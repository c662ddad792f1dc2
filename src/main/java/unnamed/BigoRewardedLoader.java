package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

/**
 * The Bigo rewarded ad of one mediation request: the callback the load result goes to, the bid response, the
 * Bigo slot id and the watermark of the request.
 */
public final class BigoRewardedLoader {
    public final MediationAdLoadCallback callback;
    public final String bidResponse;
    public final String slotId;
    public final String watermark;

    public BigoRewardedLoader(MediationAdLoadCallback callback, String bidResponse, String slotId, String watermark) {
        this.callback = callback;
        this.bidResponse = bidResponse;
        this.slotId = slotId;
        this.watermark = watermark;
    }
}
