package unnamed;

/** A text foreground of one solid color. */
public final class SolidForeground implements ForegroundStyle {
    public final long color;

    public SolidForeground(long color) {
        this.color = color;
    }

    @Override
    public long getColor() {
        return this.color;
    }
}
