package unnamed;

/** The padding of a button's content by default: 24 dp at the sides, 8 dp above and below. */
public final class ButtonPaddingDefaults {
    /** Padding in dp on each side. */
    public static final class Padding implements PaddingSpec {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    public static final PaddingSpec CONTENT_PADDING = new Padding(24.0f, 8.0f, 24.0f, 8.0f);

    private ButtonPaddingDefaults() {
    }
}
