package unnamed;

import android.util.Size;

/**
 * How the output size of a camera use case is chosen around a bound size: the bound size itself
 * when set, and by which rule a size near it may be used when it is not available.
 */
public final class SizeFallbackStrategy {
    /** Takes the largest size available. */
    public static final SizeFallbackStrategy HIGHEST_AVAILABLE = new SizeFallbackStrategy(null, 0);

    public final Size boundSize;
    public final int fallbackRule;

    public SizeFallbackStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
