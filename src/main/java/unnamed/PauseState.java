package unnamed;

/** Why an ad video is held paused: shown expanded, or its screen in the background. */
public final class PauseState {
    public boolean expanded;
    public boolean inBackground;

    /** True when nothing holds the video paused any more. */
    public boolean canResume() {
        return !expanded && !inBackground;
    }
}
