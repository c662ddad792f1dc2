package unnamed;

/**
 * The style of a range of text: foreground, font size (packed as in TextUnitValue), weight and
 * style (null for the defaults), geometric transform and locales (null for none), background
 * color (packed as in ColorValue) and decoration (null for none).
 */
public final class SpanStyleSpec {
    public final ForegroundStyle foreground;
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final GeometricTransform geometricTransform;
    public final LocaleListValue localeList;
    public final long background;
    public final DecorationValue decoration;

    public SpanStyleSpec(ForegroundStyle foreground, long fontSize, FontWeightValue fontWeight, FontStyleValue fontStyle,
            GeometricTransform geometricTransform, LocaleListValue localeList, long background, DecorationValue decoration) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
    }
}
