package unnamed;

/** Role type of a search query listener; the classes that take this role implement their calls themselves. */
public interface SearchQueryListener {
}
