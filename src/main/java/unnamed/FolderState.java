package unnamed;

/** The checked state of a set of folders: count is how many there are. */
public class FolderState {
    public int count;
}
