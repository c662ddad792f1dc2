package unnamed;

/** The dispatchers an image request runs its stages on; two requests compare them by equality. */
public interface DispatcherSet {
}
