package unnamed;

/**
 * A site shortcut on the browser's home page: name, icon and address.
 */
public final class GateItem {
    public final String name;
    public final int iconRes;
    public final String url;

    public GateItem(String name, int iconRes, String url) {
        this.name = name;
        this.iconRes = iconRes;
        this.url = url;
    }
}
