package unnamed;

import java.util.ArrayList;

/**
 * A banner of a myTarget feed (native ad list): its ids and statistics, image, texts, domain or
 * rating, and where a click leads. Subclasses that are not banners use only the parts given to
 * their constructor.
 */
public class AdRequest2 {
    /** Whether clicks anywhere on the banner count (hit map) or only on its button. */
    public static final class HitMap {
        public boolean enabled;
    }

    public String bannerId;
    public String adUnitId;
    /** The statistics reported for the banner (render, show, click). */
    public final ArrayList adId = new ArrayList();
    public ImageData image;
    public String title;
    public String description;
    public String ctaText;
    public final HitMap hitMap = new HitMap();
    public String domain;
    /** "store", "web" or "webform". */
    public String type = "";
    public float rating;
    public Object clickTarget;
    /** The parts a subclass is built from, in the order given. */
    public final Object first;
    public final Object second;
    public final Object third;

    public AdRequest2() {
        this(null, null, null);
    }

    public AdRequest2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public String getCtaText() {
        return ctaText;
    }

    public float getRating() {
        return rating;
    }
}
