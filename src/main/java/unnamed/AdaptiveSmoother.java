/*
 * Tracks a smoothed ratio of output-time change to input-time change, clamped between 0 and an
 * upper bound that setMaxSpeed sets to one over the speed. Each update compares its pair with the
 * previous pair. setMaxSpeed calls reset, which restarts smoothing at the upper bound.
 */
package unnamed;

import android.util.Range;

import com.google.android.gms.internal.ads.zzguk;

public final class AdaptiveSmoother {
    public Range bounds = new Range(0.0, Double.valueOf(1.0));
    /**
     * -9223372036854775807 marks an unset time; both times start unset, and reset puts them back
     * to it.
     */
    public long lastInputTime = -9223372036854775807L;
    public long lastOutputTime = -9223372036854775807L;
    public double smoothed;

    public AdaptiveSmoother() {
        Double upper = (Double) this.bounds.getUpper();
        this.smoothed = upper;
    }

    public final void update(long input, long output) {

        zzguk.a(input != -9223372036854775807L);
        zzguk.a(output != -9223372036854775807L);
        // With no previous pair, or with an input that has not changed, the upper bound is used as
        // the rate, so there is no division by zero.
        double rate = -9223372036854775807L != lastInputTime
                && -9223372036854775807L != lastOutputTime
                && input != lastInputTime
                ? (double) (output - lastOutputTime) / (double) (input - lastInputTime)
                : (Double) bounds.getUpper();
        double clamped = (Double) bounds.clamp(rate);
        // Example: starting from 1.0, input +100 and output +50 give a rate of 0.5 and a new value
        // of about 0.9.
        smoothed = smoothed * (double) 0.8f + clamped * (double) 0.2f;
        lastInputTime = input;
        lastOutputTime = output;
    }

    public final void setMaxSpeed(float speed) {
        zzguk.a(speed > 0.0f);
        Double lower = 0.0;
        // A speed of 2 gives an upper bound of 0.5.
        Double upper = 1.0 / (double) speed;
        bounds = new Range(lower, upper);
        reset();
    }

    public final void reset() {
        Double upper = (Double) bounds.getUpper();
        smoothed = upper;
        lastInputTime = -9223372036854775807L;
        lastOutputTime = -9223372036854775807L;
    }
}
