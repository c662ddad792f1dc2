package unnamed;

/** One row of the browser's search suggestions: the text it puts into the search field. */
public final class SuggestionItem {
    public final String text;

    public SuggestionItem(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
