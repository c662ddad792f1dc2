package unnamed;

/**
 * How the feedback form handles photos: whether photos can be attached at all (enabled), how many
 * a report may carry (mode), and whether they come from the gallery only, without the camera
 * choice (b).
 */
public final class FeedbackConfig {
    public int mode = 4;
    public boolean enabled;
    public boolean b;
}
