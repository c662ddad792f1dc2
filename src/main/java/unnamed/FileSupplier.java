package unnamed;

/** Supplies the file a loader reads. It declares no members of its own. */
public interface FileSupplier {
}
