package unnamed;

/**
 * How the photo grid of the feedback screen looks: the padding of each photo cell and the
 * images of the header cell (no photo chosen yet, or add more) and of the delete badge.
 */
public final class PhotoConfig {
    public final int padding;
    public final int emptyResId;
    public final int addResId;
    public final int deleteResId;

    public PhotoConfig(int padding, int emptyResId, int addResId, int deleteResId) {
        this.padding = padding;
        this.emptyResId = emptyResId;
        this.addResId = addResId;
        this.deleteResId = deleteResId;
    }
}
