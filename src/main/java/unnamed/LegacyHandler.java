package unnamed;

import android.graphics.Typeface;

/**
 * Makes platform typefaces before API 28, where only the normal and bold weights exist: weights from 600
 * up are bold.
 */
public final class LegacyHandler {
    public final byte kind;

    public LegacyHandler(byte kind) {
        this.kind = kind;
    }

    /** The typeface of the named family (the default family when null) at the weight and slant. */
    public Typeface create(String familyName, int weight, boolean italic) {
        boolean bold = weight >= 600;
        int style = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        return familyName == null ? Typeface.defaultFromStyle(style) : Typeface.create(familyName, style);
    }
}
