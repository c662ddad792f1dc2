package unnamed;

/**
 * Collects playback metrics per playback session: the session tracker names the sessions, and the
 * video, audio and text formats wait here until the session reports them.
 */
public abstract class MetricsListener2 implements AnalyticsEventListener2 {
    public RequestTracker sessionTracker;
    public TaggedDelegate2 pendingVideoFormat;
    public TaggedDelegate2 pendingAudioFormat;
    public TaggedDelegate2 pendingTextFormat;
}
