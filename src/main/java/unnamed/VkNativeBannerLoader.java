package unnamed;

/**
 * A VK native banner request: its placement, the layouts its view is built from (the item inside
 * the root), and the banner once loaded.
 */
public final class VkNativeBannerLoader {
    public final String placementId;
    public final int itemLayoutRes;
    public final int rootLayoutRes;
    public NativeBanner nativeBanner;

    public VkNativeBannerLoader(String placementId, int itemLayoutRes, int rootLayoutRes) {
        this.placementId = placementId;
        this.itemLayoutRes = itemLayoutRes;
        this.rootLayoutRes = rootLayoutRes;
    }
}
