package adcore;

/** State shared by the app's ad managers. */
public class BaseAdManager {
    /** A full-screen ad is being loaded to be shown at once; the home screen holds its prompts back meanwhile. */
    public static boolean isLoading;
}
