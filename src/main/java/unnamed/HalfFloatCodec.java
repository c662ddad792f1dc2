package unnamed;

/** Conversion of 32-bit floats to IEEE 754 half-precision (16-bit) floats. */
public final class HalfFloatCodec {
    private HalfFloatCodec() {
    }

    /** The half-precision bits nearest to value, rounding ties to even. */
    public static short toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = (bits >>> 16) & 0x8000;
        int exponent = (bits >>> 23) & 0xFF;
        int mantissa = bits & 0x7FFFFF;
        int outExponent;
        int outMantissa;
        if (exponent == 0xFF) {
            // Infinity stays infinity; NaN stays a (quiet) NaN.
            outExponent = 0x1F;
            outMantissa = mantissa != 0 ? 0x200 : 0;
        } else {
            int unbiased = exponent - 127 + 15;
            if (unbiased >= 0x1F) {
                // Too large: infinity.
                outExponent = 0x1F;
                outMantissa = 0;
            } else if (unbiased <= 0) {
                if (unbiased < -10) {
                    // Too small even for a subnormal: zero.
                    outExponent = 0;
                    outMantissa = 0;
                } else {
                    // Subnormal half: shift in the implicit bit and round to nearest even.
                    int full = mantissa | 0x800000;
                    int shift = 14 - unbiased;
                    outMantissa = full >> shift;
                    int remainder = full & ((1 << shift) - 1);
                    int halfway = 1 << (shift - 1);
                    if (remainder > halfway || (remainder == halfway && (outMantissa & 1) != 0)) {
                        outMantissa++;
                    }
                    outExponent = 0;
                }
            } else {
                outExponent = unbiased;
                outMantissa = mantissa >> 13;
                int remainder = mantissa & 0x1FFF;
                if (remainder > 0x1000 || (remainder == 0x1000 && (outMantissa & 1) != 0)) {
                    outMantissa++;
                    if (outMantissa == 0x400) {
                        // The rounding carried into the exponent.
                        outMantissa = 0;
                        outExponent++;
                    }
                }
            }
        }
        return (short) (sign | (outExponent << 10) | outMantissa);
    }
}
