package unnamed;

/**
 * The rules a camera use case's output size is chosen by: the aspect ratio strategy, the size
 * fallback strategy and the allowed resolution mode (1 allows the high resolutions too).
 */
public final class SizeSelectionRules {
    public final RatioStrategy ratioStrategy;
    public final SizeFallbackStrategy fallbackStrategy;
    public final int allowedResolutionMode;

    public SizeSelectionRules(RatioStrategy ratioStrategy, SizeFallbackStrategy fallbackStrategy, int allowedResolutionMode) {
        this.ratioStrategy = ratioStrategy;
        this.fallbackStrategy = fallbackStrategy;
        this.allowedResolutionMode = allowedResolutionMode;
    }
}
