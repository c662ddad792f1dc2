/*
 * Callback for an ad closing or failing with an AdError.
 */
package unnamed;

import com.google.android.gms.ads.AdError;

public interface AdEventListener4 {

    void onAdClosed();

    void onAdFailed(AdError error);
}
