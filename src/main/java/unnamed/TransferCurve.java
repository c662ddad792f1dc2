package unnamed;

/**
 * The transfer curve of an RGB color space, with the ICC parameters (gamma g, a, b, c, d): encoded
 * to linear is (a*x + b)^g from d on and c*x below it; linear to encoded is its inverse. Kind 0 is
 * encoded to linear, kind 1 linear to encoded; kinds 2 and 3 do the same on the magnitude and keep
 * the sign, for extended ranges.
 */
public final class TransferCurve implements TransferFunction {
    public final double gamma;
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final byte kind;

    public TransferCurve(double gamma, double a, double b, double c, double d, byte kind) {
        this.gamma = gamma;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    /** A pure power curve x^gamma (kind 0) or x^(1/gamma) (kind 1). */
    public TransferCurve(double gamma, byte kind) {
        this(gamma, 1.0, 0.0, 0.0, 0.0, kind);
    }

    @Override
    public Object invoke(Object value) {
        double x = ((Number) value).doubleValue();
        switch (kind) {
            case 0:
                return toLinear(x);
            case 1:
                return toEncoded(x);
            case 2:
                return Math.copySign(toLinear(Math.abs(x)), x);
            default:
                return Math.copySign(toEncoded(Math.abs(x)), x);
        }
    }

    private double toLinear(double x) {
        return x >= d ? Math.pow(a * x + b, gamma) : c * x;
    }

    private double toEncoded(double x) {
        return x >= d * c ? (Math.pow(x, 1.0 / gamma) - b) / a : x / c;
    }
}
