/*
 * Widens half-precision bits to a float by splitting out sign, exponent and mantissa and
 * rebuilding 32-bit float bits. Subnormal halves are computed arithmetically instead.
 */
package unnamed;

/** Reads IEEE 754 half-precision (16-bit) floats. */
public final class HalfFloatUtils {
    private HalfFloatUtils() {
    }

    public static float toFloat(short half) {
        int bits = half & 0xFFFF;
        int sign = bits & 0x8000;
        int exponent = (bits >>> 10) & 0x1F;
        int mantissa = bits & 0x3FF;
        int outExponent;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa == 0) {
                return sign != 0 ? -0.0f : 0.0f;
            }
            // A subnormal half is mantissa times 2^-24, since 1024 × 16384 = 2^24. For example,
            // mantissa 1 gives about 5.96e-8.
            float value = mantissa / 1024.0f / 16384.0f;
            return sign != 0 ? -value : value;
        } else if (exponent == 0x1F) {
            outExponent = 0xFF;
            outMantissa = mantissa << 13;
        } else {
            // Rebias from 15 to 127. For example, 0x3C00 has exponent 15, which becomes 127 and
            // gives 1.0f.
            outExponent = exponent - 15 + 127;
            outMantissa = mantissa << 13;
        }
        return Float.intBitsToFloat((sign << 16) | (outExponent << 23) | outMantissa);
    }
}
