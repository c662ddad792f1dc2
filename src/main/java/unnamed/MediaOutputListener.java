package unnamed;

/** Told when the user pauses, resumes or mutes the video of an interstitial ad. */
public interface MediaOutputListener {
    void onPaused();

    void onResumed();

    void onMuteChanged(boolean soundOn);
}
