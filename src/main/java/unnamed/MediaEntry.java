/*
 * Plain holder for one entry's tag, icon URL, description, name, level and flags; only enabled can
 * change after construction.
 */
package unnamed;

public final class MediaEntry {

    public final String description;
    public boolean enabled;

    public final String iconUrl;
    public final int level;

    public final String name;

    public final String tag;
    public final boolean visible;
    public final int whenArchived;

    /**
     * visible arrives as an int and is stored as a boolean, where any nonzero value is true.
     */
    public MediaEntry(String tag, String iconUrl, String description, int whenArchived, String name, boolean enabled, int level, int visible) {
        this.whenArchived = whenArchived;
        this.name = name;
        this.description = description;
        this.level = level;
        this.visible = visible != 0;
        this.enabled = enabled;
        this.iconUrl = iconUrl;
        this.tag = tag;
    }
}
