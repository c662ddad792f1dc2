package unnamed;

import android.graphics.Typeface;

/** Maps a font weight and style (1 italic) to the framework's Typeface style. */
public final class TypefaceStyles {
    private TypefaceStyles() {
    }

    /** Bold from weight 600 up; italic for style 1. */
    public static int styleFor(FontWeightValue weight, int style) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
