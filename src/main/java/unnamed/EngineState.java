package unnamed;

/** What an ad session's playback engine keeps: the playhead statistics to report and the delegate that renders the ad. */
public final class EngineState {
    public Object playheadStats;
    public Object delegate;
}
