package unnamed;

/**
 * The search engine row of the browser settings: engine name and icon.
 */
public final class SearchEngineItem {
    public String name;
    public int iconRes;

    public SearchEngineItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
