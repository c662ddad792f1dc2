package unnamed;

import androidx.appcompat.widget.SearchView;

/**
 * Hears a search query changing and its result; set on a SearchView, a submitted query goes to
 * onQueryChanged and each change of the text to onSearchResult.
 */
public interface SearchQueryListener extends SearchView.OnQueryTextListener {
    void onQueryChanged(String query);

    void onSearchResult(String query);

    @Override
    default boolean onQueryTextSubmit(String query) {
        onQueryChanged(query);
        return false;
    }

    @Override
    default boolean onQueryTextChange(String newText) {
        onSearchResult(newText);
        return false;
    }
}
