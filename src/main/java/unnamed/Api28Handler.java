package unnamed;

import android.graphics.Typeface;

/** Makes platform typefaces on API 28 and later, where a family can be asked for at any weight. */
public final class Api28Handler {
    public final byte kind;

    public Api28Handler(byte kind) {
        this.kind = kind;
    }

    /** The typeface of the named family (the default family when null) at the weight and slant. */
    public Typeface create(String familyName, int weight, boolean italic) {
        Typeface family = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(family, weight, italic);
    }
}
