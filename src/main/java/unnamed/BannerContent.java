package unnamed;

/** The texts of a loaded VK native banner: title, description and the call-to-action label. */
public class BannerContent {
    public final String title;
    public final String description;
    public final String callToAction;

    public BannerContent(String title, String description, String callToAction) {
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
    }
}
