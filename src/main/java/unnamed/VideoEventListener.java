package unnamed;

/** Hears the media view of an ad: its action (a click or the close of an interstitial) and a playback error. */
public interface VideoEventListener {
    void onAction();

    void onError();
}
