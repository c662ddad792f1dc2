package unnamed;

import java.util.ArrayList;

/**
 * A myTarget native banner as parsed: besides the banner's parts, its source, its cards, the
 * click-to-call text and icon, its HTML content, its video section and its collage.
 */
public final class NativeAdBanner extends AdRequest2 {
    public Object adSource;
    public final ArrayList cards = new ArrayList();
    public String ctcText;
    public ImageData ctcIcon;
    public NativeContentBanner content;
    public NativeContentBanner htmlBanner;
    public VideoBannerData videoBanner;
    public HeadersBuilder collage;

    public NativeAdBanner(Object adSource, MultiActionHandler actionHandler) {
        super(adSource, actionHandler, null);
        this.adSource = adSource;
    }
}
