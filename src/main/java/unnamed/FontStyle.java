package unnamed;

public final class FontStyle {
    public final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FontStyle) && this.style == ((FontStyle) obj).style) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    /**
     * 0 prints "Normal", 1 prints "Italic" and any other value prints "Invalid"; equality still
     * compares the raw value.
     */
    @Override
    public final String toString() {
        int i = this.style;
        if (i == 0) {
            return "Normal";
        }
        if (i == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
