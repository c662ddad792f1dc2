package unnamed;

/** Hears a search query changing and its result. */
public interface SearchQueryListener {
    void onQueryChanged(String query);

    void onSearchResult(String query);
}
