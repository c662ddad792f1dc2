package unnamed;

import android.graphics.Typeface;
import android.os.Build;

/** Loads typefaces on the platform: the system font, or a font file, at a weight and style (1 italic). */
public final class FontResolver {
    public Typeface resolveSystemFont(FontWeightValue weight, int style) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(Typeface.DEFAULT, weight.weight, style == 1);
        }
        return Typeface.defaultFromStyle(TypefaceStyles.styleFor(weight, style));
    }

    public Typeface resolveFontFile(FileFontFamily family, FontWeightValue weight, int style) {
        Typeface typeface = Typeface.createFromFile(family.file);
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(typeface, weight.weight, style == 1);
        }
        return Typeface.create(typeface, TypefaceStyles.styleFor(weight, style));
    }
}
