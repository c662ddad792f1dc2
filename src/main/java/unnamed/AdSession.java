package unnamed;

/**
 * One show of a myTarget ad: the listener that hears it, the source of its media (a VideoSource
 * for video ads) and the playback host that plays it.
 */
public final class AdSession {
    public AdSessionListener listener;
    public Object source;
    public Object playbackHost;

    public AdSession(Object source) {
        this.source = source;
    }
}
