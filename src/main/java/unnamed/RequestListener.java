package unnamed;

/** Listens to the progress of an image request. It declares no members of its own. */
public interface RequestListener {
}
