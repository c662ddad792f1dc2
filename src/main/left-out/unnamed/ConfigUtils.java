// Left out of the build: blocks of ConfigUtils that convert colours between colour spaces through AppServices.createTransformer, a colour-space transform no file writes; nothing in the app reaches them (blendColors is called only by AdHelper2.defaultColors and toArgbInt only by AppHelper.toSpannableString, and nothing calls either). Moved verbatim from src/main/java/unnamed/ConfigUtils.java; not compiled.
// block of blendColors() (inside "if (!colorSpace2.equals(ColorValue.getColorSpace(j)))")
            ColorTransform colorTransform = AppServices.createTransformer(ColorValue.getColorSpace(j), colorSpace2, 2);
            float[] fArr = {ColorValue.getRed(j), ColorValue.getGreen(j), ColorValue.getBlue(j), ColorValue.getAlpha(j)};
            colorTransform.transformColor(fArr);
            j = packColor(fArr[0], fArr[1], fArr[2], fArr[3], colorSpace2);
// block of toArgbInt() (after the wide-gamut return)
        float[] fArr = {ColorValue.getRed(j), ColorValue.getGreen(j), ColorValue.getBlue(j), ColorValue.getAlpha(j)};
        ColorTransform colorTransform = AppServices.createTransformer(colorSpace2, null, 3);
        colorTransform.transformColor(fArr);
        // Each channel becomes round(c * 255): 0.5 -> 128, 1.0 -> 255.
        return ((int) ((fArr[3] * 255.0f) + 0.5f)) << 24 | ((int) ((fArr[0] * 255.0f) + 0.5f)) << 16 | ((int) ((fArr[1] * 255.0f) + 0.5f)) << 8 | ((int) ((fArr[2] * 255.0f) + 0.5f));
