package unnamed;

/** The accessibility actions of a view pager (page back and forward) act on this pager. */
public final class PagerAccessibilityHelper {
    /** The ViewPager2 the actions move. */
    public final Object viewPager;

    public PagerAccessibilityHelper(Object viewPager) {
        this.viewPager = viewPager;
    }
}
