package unnamed;

/** A myTarget banner whose creative is shown in a web view (HTML or MRAID). */
public class BannerBase extends Banner {
    public BannerBase(String id) {
        super(id);
    }
}
