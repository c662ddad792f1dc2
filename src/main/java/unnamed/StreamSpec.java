package unnamed;

import android.util.Range;
import android.util.Size;

/**
 * What a use case's stream was given when bound: its resolution, the frame-rate range
 * ({@link #FRAME_RATE_UNSPECIFIED} when free), the session settings and implementation options.
 */
public final class StreamSpec {
    public static final Range<Integer> FRAME_RATE_UNSPECIFIED = new Range<>(0, 0);

    public final Size resolution;
    public final Range<Integer> expectedFrameRateRange;
    public final SessionConfig sessionConfig;
    public final OptionSet options;

    public StreamSpec(Size resolution, Range<Integer> expectedFrameRateRange, SessionConfig sessionConfig,
                      OptionSet options) {
        this.resolution = resolution;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.sessionConfig = sessionConfig;
        this.options = options;
    }
}
