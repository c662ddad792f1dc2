package unnamed;

import java.util.ArrayList;

/**
 * A banner of a myTarget ad response as parsed from its JSON: ids, tracking link, texts, image,
 * sizes, rating, labels, statistics and where a click leads. The parts given to the constructor
 * (the error links or statistics source, the action handler, and one more for subclasses) are
 * kept as given.
 */
public class AdRequest2 {
    /** Whether clicks anywhere on the banner count (hit map) or only on its button. */
    public static final class HitMap {
        public boolean enabled;
    }

    public String id;
    public String bannerId;
    public String adUnitId;
    public String trackingLink;
    /** The statistics reported for the banner (render, show, click). */
    public final ArrayList adId = new ArrayList();
    public ConnectionManager statHolder;
    public ImageData image;
    public String title;
    public String description;
    public String ctaText;
    public String category;
    public String subcategory;
    public int width;
    public int height;
    public float rating;
    public int votes;
    public String domain;
    public String advertisingLabel;
    public String ageRestrictions;
    public String disclaimer;
    public Object adChoices;
    public final HitMap hitMap = new HitMap();
    /** "store", "web" or "webform". */
    public String type = "";
    public Object clickTarget;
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
