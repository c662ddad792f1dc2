/*
 * Callback contract for an ad's closed, failed-to-load and opened notifications.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;

public interface AdListener2 {
    void onAdClosed();

    void onAdFailedToLoad(zzm adRequest);

    void onAdOpened();
}
