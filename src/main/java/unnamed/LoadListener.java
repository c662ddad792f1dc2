package unnamed;

/** The screen a crop view reports its image loading to. */
public interface LoadListener {
}
