package unnamed;

/** A set of folders of which each can be checked: count is how many there are. */
public class FolderHolder {
    public int count;
}
