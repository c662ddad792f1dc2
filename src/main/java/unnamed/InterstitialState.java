package unnamed;

/** The state of an interstitial ad on screen: whether its video failed to play. */
public final class InterstitialState {
    public boolean videoError;
}
