package unnamed;

/**
 * One entry of a file list: its id, name, MIME type, location and state (1 or -1 while it is
 * being moved or deleted, 0 otherwise).
 */
public final class CatalogEntry {
    public final String id;
    public final String name;
    public final String type;
    public final String url;
    private int state;

    public CatalogEntry(String id, String name, String type, String url) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.url = url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
