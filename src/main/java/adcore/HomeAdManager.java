package adcore;

/** The home screen's ad state. */
public final class HomeAdManager extends BaseAdManager {
    public static final HomeAdManager instance = new HomeAdManager();

    /** An ad was asked for during the current visit of the home screen; cleared when the screen resumes. */
    public boolean isRequested;

    private HomeAdManager() {
    }
}
