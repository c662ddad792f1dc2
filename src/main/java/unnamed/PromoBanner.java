package unnamed;

/** A promo banner of a myTarget ad: call-to-action button text and whether a click closes the ad. */
public class PromoBanner extends Banner {
    public String ctaButton;
    public boolean closeOnClick = true;
    /** Where a click on the banner leads, when it has its own link. */
    public ClickLink clickLink;

    public PromoBanner(String id) {
        super(id);
    }

    public boolean closeOnClick() {
        return closeOnClick;
    }
}
