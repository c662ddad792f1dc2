/*
 * Wraps a color packed into one long and reads its parts. The low 6 bits hold a color-space index.
 * Index 0 stores 8-bit alpha, red, green and blue starting at bits 56, 48, 40 and 32. Other spaces
 * store half-float red, green and blue at bits 48, 32 and 16 and a 10-bit alpha at bit 6. Equality
 * and hashing use the raw bits.
 */
package unnamed;

public final class ColorValue {
    public static final int COLOR_SPACE_ID = 0;
    public static final long BLACK = ConfigUtils.shiftLowToHigh(4278190080L);
    public static final long GRAY = ConfigUtils.shiftLowToHigh(4287137928L);
    public static final long WHITE = ConfigUtils.shiftLowToHigh(4294967295L);
    public static final long RED;
    public static final long BLUE;
    public static final long YELLOW;
    public static final long TRANSPARENT;
    public static final long UNSPECIFIED;
    public final long value;

    static {
        ConfigUtils.shiftLowToHigh(4282664004L);
        ConfigUtils.shiftLowToHigh(4291611852L);
        RED = ConfigUtils.shiftLowToHigh(4294901760L);
        ConfigUtils.shiftLowToHigh(4278255360L);
        BLUE = ConfigUtils.shiftLowToHigh(4278190335L);
        YELLOW = ConfigUtils.shiftLowToHigh(4294967040L);
        ConfigUtils.shiftLowToHigh(4278255615L);
        ConfigUtils.shiftLowToHigh(4294902015L);
        TRANSPARENT = ConfigUtils.intToColorBits(0);
        UNSPECIFIED = ConfigUtils.packColor(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceConstants.UNSPECIFIED_SPACE);
    }

    public ColorValue(long value) {
        this.value = value;
    }

    /**
     * Unpacks the components and repacks them with the new alpha in the color space the input
     * already uses.
     */
    public static long copyWithAlpha(long color, float alpha) {
        return ConfigUtils.packColor(getRed(color), getGreen(color), getBlue(color), alpha, getColorSpace(color));
    }

    public static final boolean areEqual(long color, long other) {
        // Compares raw bits, so the same visible color packed in two color spaces is not equal.
        return color == other;
    }

    public static final float getAlpha(long color) {
        float component;
        float max;
        // Low 6 bits hold the color space id; id 0 means 8-bit sRGB components
        if ((color & 0x3fL) == 0) {
            // Example: an alpha byte of 128 gives 128 / 255, about 0.502.
            component = (float) ConfigUtils.toDouble((color >>> 56) & 255);
            max = 255.0f;
        } else {
            // Other spaces keep a 10-bit alpha in bits 6 to 15, so a stored 1023 maps to 1.0.
            long shifted = color >>> 6;
            max = 1023.0f;
            component = (float) ConfigUtils.toDouble(shifted & 1023);
        }
        return component / max;
    }

    public static final float getBlue(long color) {
        if ((color & 0x3fL) == 0) {
            return (float) ConfigUtils.toDouble((color >>> 32) & 255) / 255.0f;
        }
        // Components in other spaces are 16-bit half floats, returned without scaling.
        return HalfFloatUtils.toFloat((short) ((color >>> 16) & 65535));
    }

    public static final ColorSpace2 getColorSpace(long color) {
        float[] defaults = ColorSpaceConstants.DEFAULTS;
        // The low 6 bits index the COLOR_SPACES table directly.
        return ColorSpaceConstants.COLOR_SPACES[(int) (color & 0x3fL)];
    }

    public static final float getGreen(long color) {
        if ((color & 0x3fL) == 0) {
            return (float) ConfigUtils.toDouble((color >>> 40) & 255) / 255.0f;
        }
        return HalfFloatUtils.toFloat((short) ((color >>> 32) & 65535));
    }

    public static final float getRed(long color) {
        if ((color & 0x3fL) == 0) {
            return (float) ConfigUtils.toDouble((color >>> 48) & 255) / 255.0f;
        }
        return HalfFloatUtils.toFloat((short) ((color >>> 48) & 65535));
    }

    public static String formatColor(long color) {
        // Prints red, green, blue, alpha and the space name.
        return "Color(" + getRed(color) + ", " + getGreen(color) + ", " + getBlue(color) + ", " + getAlpha(color) + ", " + getColorSpace(color).name + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ColorValue) && this.value == ((ColorValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return formatColor(this.value);
    }
}
