package unnamed;

/** The data of a myTarget native banner that loaded. */
public final class NativeBannerAd {
    public final String id;

    public NativeBannerAd(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
