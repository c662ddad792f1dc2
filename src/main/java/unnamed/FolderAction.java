package unnamed;

/** A change to one item of a watched folder; getKey names the item. */
public interface FolderAction {
    Object getKey();
}
