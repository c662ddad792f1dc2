package unnamed;

/** One card of a myTarget native banner's carousel: the banner's texts, its own image and prices. */
public final class NativeAdCard extends AdRequest2 {
    public String discount;
    public String oldPrice;

    public NativeAdCard(Object adSource, MultiActionHandler actionHandler, Object extra) {
        super(adSource, actionHandler, extra);
    }
}
