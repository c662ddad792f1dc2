package unnamed;

/**
 * Collects playback metrics per playback session: the session tracker names the sessions, and the
 * video, audio and text formats wait here until the session reports them.
 */
public abstract class MetricsListener implements AnalyticsEventListener {
    public RequestTracker sessionTracker;
    public AppRepo pendingVideoFormat;
    public AppRepo pendingAudioFormat;
    public AppRepo pendingTextFormat;
}
