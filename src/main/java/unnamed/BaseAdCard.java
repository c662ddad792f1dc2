package unnamed;

/** An adapter whose ad is a native card (a view the holder places in its layout). */
public abstract class BaseAdCard extends AdAdapter {
    public final byte variant;

    public BaseAdCard(byte variant) {
        this.variant = variant;
    }
}
