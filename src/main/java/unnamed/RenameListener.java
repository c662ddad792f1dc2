package unnamed;

/** Told about a folder that was created or renamed. */
public interface RenameListener {
    void onRename(FileGroup group);
}
