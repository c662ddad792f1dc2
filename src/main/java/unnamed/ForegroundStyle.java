package unnamed;

/** How text is painted: its color (ColorValue.UNSPECIFIED when the style sets none). */
public interface ForegroundStyle {
    long getColor();
}
