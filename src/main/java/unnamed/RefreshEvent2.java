package unnamed;

/** Posted when the banner ad of a slot type is ready: the screen of that slot shows it. */
public final class RefreshEvent2 {
    public final int type;

    public RefreshEvent2(int type) {
        this.type = type;
    }
}
