package unnamed;

/** Holds the remembered layout state of a text placeholder. */
public final class ContentHolder {
    public final MultiAdHolder state;

    public ContentHolder(MultiAdHolder state) {
        this.state = state;
    }
}
