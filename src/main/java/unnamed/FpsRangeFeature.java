/*
 * Feature tagged FeatureType.FPS_RANGE whose minFps and maxFps are both always set to 60,
 * independent of the static DEFAULT_FPS_RANGE of 30 to 30. toString prints both values.
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends Feature {
    public static final Range DEFAULT_FPS_RANGE = new Range(30, 30);
    public final byte minFps;
    public final byte maxFps;
    public final FeatureType featureType;

    public FpsRangeFeature() {
        minFps = 60;
        maxFps = 60;
        featureType = FeatureType.FPS_RANGE;
    }

    @Override
    public final FeatureType getFeatureType() {
        return featureType;
    }

    @Override
    public final String toString() {
        return Helpers.appendAndFinish(new StringBuilder("FpsRangeFeature(minFps=").append(minFps).append(", maxFps="), maxFps, ')');
    }
}
