/*
 * Receives the notifications an ad sends as it loads, shows and closes.
 */
package unnamed;

public interface AdCallbacks {
    void onAdOpened();

    void onAdLoaded();

    void onAdFailed();

    void onAdClosed();

    void onResume();

    void onAdImpression();

    void onAdReward();

    void onClicked();
}
