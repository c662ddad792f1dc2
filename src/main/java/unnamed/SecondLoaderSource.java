package unnamed;

/** The source the second loader factory loads from. It declares no members of its own. */
public interface SecondLoaderSource {
}
