package unnamed;

/** The app's listener of a banner ad, as the banner's callbacks reach it. */
public interface AdListenerProxy {
    void onClosed();
}
