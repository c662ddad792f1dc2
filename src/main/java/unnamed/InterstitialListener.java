package unnamed;

/** What the engine of a myTarget interstitial ad tells the ad. */
public interface InterstitialListener {
    void createTracker();

    void onPermissionChanged();

    void onClicked();

    void onFailedToShow();

    void onDismiss();
}
