package unnamed;

/** The notification detail screen and the search keyword its list shows. */
public final class DetailHolder {
    public final Object activity;
    public final String keyword;

    public DetailHolder(Object activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }
}
