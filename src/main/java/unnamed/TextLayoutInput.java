/*
 * Immutable value object holding the inputs of a text layout: text, style, line limit, soft wrap,
 * overflow mode, density, layout direction, font resolver and packed constraints. equals and
 * hashCode cover every field, and toString prints overflow by name and formats constraints through
 * ConstraintFormatter. Placeholders are not stored as a field. EmptyItemList.INSTANCE takes their
 * place in equals and toString, so every instance reports the same empty placeholder list.
 */
package unnamed;

public final class TextLayoutInput {
    public final AnnotatedText text;
    public final TextStyleSpec style;
    public final int maxLines;
    public final boolean softWrap;
    public final byte overflow;
    public final DensityScope density;
    public final Navigator layoutDirection;
    public final FontFamilyResolver fontFamilyResolver;
    public final long constraints;

    public TextLayoutInput(AnnotatedText text, TextStyleSpec style,
                    int maxLines, boolean softWrap, int overflow,
                    DensityScope density, Navigator layoutDirection,
                    FontFamilyResolver fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        // Only the low 8 bits are kept, so 257 is stored as 1. toString names 1 Clip, 2 Ellipsis
        // and 3 Visible, and prints any other value as Invalid.
        this.overflow = (byte) overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextLayoutInput)) return false;

        TextLayoutInput other = (TextLayoutInput) obj;

        if (!this.text.equals(other.text)) return false;
        if (!AppUtils3.objectsEqual(style, other.style)) return false;
        // Both sides are the same shared instance, so this check does not reject any pair;
        // placeholders cannot make two inputs differ.
        if (!EmptyItemList.INSTANCE.equals(EmptyItemList.INSTANCE)) return false;

        // layoutDirection is compared by reference, while density and fontFamilyResolver go
        // through objectsEqual.
        return maxLines == other.maxLines
                && softWrap == other.softWrap
                && overflow == other.overflow
                && AppUtils3.objectsEqual(density, other.density)
                && layoutDirection == other.layoutDirection
                && AppUtils3.objectsEqual(fontFamilyResolver, other.fontFamilyResolver)
                && constraints == other.constraints;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain in field order.
        int _hash = text.hashCode() * 31;
        _hash += style.hashCode();
        // A fixed 1 is mixed in after style, so the result still depends only on the stored
        // fields, which keeps it consistent with equals.
        _hash = (_hash * 31 + 1) * 31;
        // Helper calls fold softWrap and then overflow into the running hash before the remaining
        // fields are added.
        _hash = HashUtil.combine((_hash + maxLines) * 31, 31, softWrap);
        _hash = StringFormatter2.combineByte(overflow, _hash, 31);
        _hash += density.hashCode();
        _hash = _hash * 31 + layoutDirection.hashCode();
        _hash = _hash * 31 + fontFamilyResolver.hashCode();
        return _hash * 31 + Long.hashCode(constraints);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextLayoutInput(text=").append(text).append(", style=").append(style)
                .append(", placeholders=").append(EmptyItemList.INSTANCE)
                .append(", maxLines=").append(maxLines)
                .append(", softWrap=").append(softWrap)
                .append(", overflow=");

        byte o = overflow;
        // For example, overflow 2 appends "Ellipsis".
        String name = o == 1 ? "Clip" : (o == 2 ? "Ellipsis" : (o == 3 ? "Visible" : "Invalid"));
        sb.append(name);

        // constraints is a packed long, so it is printed through ConstraintFormatter instead of as
        // a raw number.
        sb.append(", density=").append(density)
                .append(", layoutDirection=").append(layoutDirection)
                .append(", fontFamilyResolver=").append(fontFamilyResolver)
                .append(", constraints=").append(ConstraintFormatter.format(constraints))
                .append(')');

        return sb.toString();
    }
}
