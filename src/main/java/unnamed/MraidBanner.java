package unnamed;

/** A myTarget banner whose creative is an MRAID page, shown by an MRAID presenter. */
public class MraidBanner extends BannerBase {
    public MraidBanner(String id) {
        super(id);
    }
}
