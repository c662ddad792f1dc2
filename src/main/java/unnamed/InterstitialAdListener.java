package unnamed;

/** Hears a myTarget interstitial ad load, show, fail to show, be clicked and be dismissed. */
public interface InterstitialAdListener {
    void onLoad(InterstitialAdHolder ad);

    void onDisplay(InterstitialAdHolder ad);

    void onFailedToShow(InterstitialAdHolder ad);

    void onClick(InterstitialAdHolder ad);

    void onDismiss(InterstitialAdHolder ad);
}
