package unnamed;

/** How a camera use case picks the aspect ratio of its output: the preferred ratio and the fallback rule. */
public abstract class RatioStrategy {
    public int preferredAspectRatio;
    public int fallbackRule;
}
