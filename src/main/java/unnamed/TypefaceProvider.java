package unnamed;

import android.graphics.Typeface;

/** Makes platform typefaces: the default family, or a named generic family, at a weight and style (1 italic). */
public interface TypefaceProvider {
    Typeface createDefault(FontWeightValue fontWeight, int fontStyle);

    Typeface createNamed(FontFamilyName family, FontWeightValue fontWeight, int fontStyle);
}
