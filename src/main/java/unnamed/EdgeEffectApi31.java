/*
 * Forwards each call to the given EdgeEffect and returns its result unchanged; the class holds no
 * state.
 */
package unnamed;

import android.widget.EdgeEffect;

/** The EdgeEffect calls that exist from API 31 on. */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }

    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        // The platform returns how much of the pull the effect consumed.
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
