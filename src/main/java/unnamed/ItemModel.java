package unnamed;

/**
 * Posted on the event bus after files were hidden or moved out of the vault, so the open file
 * lists can offer a tip: type 1 for a single file, 2 for files of one folder; title names the
 * file or folder, path and location tell where the files went. consumed is set once a screen
 * has shown the tip.
 */
public final class ItemModel {
    public boolean isHide;
    public int type;
    public boolean consumed;
    public String title;
    public String path;
    public String location;
}
