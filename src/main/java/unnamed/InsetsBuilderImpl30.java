package unnamed;

/** Builds platform insets on API 30 and up, with the API 29 builder calls. */
public class InsetsBuilderImpl30 extends InsetsBuilderImpl29 {
    public InsetsBuilderImpl30() {
        super();
    }

    public InsetsBuilderImpl30(InsetsCompat insets) {
        super(insets);
    }
}
