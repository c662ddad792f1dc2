/*
 * A one-argument function f(x) = e^(exponent·x)·(intercept + slope·x) + baseline that accepts any
 * Number and returns a Double.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ExponentialCurve extends vp3 implements Function1 {
    public final double intercept;
    public final double slope;
    public final double exponent;
    public final double baseline;

    public ExponentialCurve(double intercept, double slope, double exponent, double baseline) {
        super(1);
        this.intercept = intercept;
        this.slope = slope;
        this.exponent = exponent;
        this.baseline = baseline;
    }

    @Override
    public final Object invoke(Object obj) {
        double doubleValue = ((Number) obj).doubleValue();
        // With intercept 1, slope 2, exponent 0 and baseline 3, x = 4 gives 1·(1 + 8) + 3 = 12.0.
        return Double.valueOf(Math.exp(this.exponent * doubleValue) * (this.intercept + (this.slope * doubleValue)) + this.baseline);
    }
}
