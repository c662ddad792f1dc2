package unnamed;

/**
 * Shows a web ad of myTarget: the viewability session (an AdSessionTracker), the container of its
 * media view (an AdContainer), the view of its web form (a WebFormAdView) and the MultiDelegate
 * that hears its clicks. Each is null until set.
 */
public final class WebAdController {
    public Object sessionTracker;
    public Object adContainer;
    public Object formView;
    public Object clickDelegate;
}
