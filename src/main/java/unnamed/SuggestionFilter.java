/*
 * An android.widget.Filter that turns typed text into background suggestion work instead of
 * returning filtered rows. A null query clears the owner state's suggestion, history and pending
 * lists. Any other query is lowercased and trimmed, then compared with the search field's current
 * text. Only on an exact match does it queue the suggestion tasks on executor -4, plus an ad load
 * task when the query is non-empty and CommonUtils.sdkReady is false.
 */
package unnamed;

import android.widget.Filter;

import java.util.Locale;

public final class SuggestionFilter extends Filter {
    public final SuggestionOwner owner;
    public final SuggestionOwner state;
    public SuggestionFilter(SuggestionOwner owner, SuggestionOwner prefsCtx) {
        super();
        this.owner = owner;
        this.state = prefsCtx;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        SuggestionItem item = (SuggestionItem) resultValue;
        // The text shown for a picked suggestion is the item's text field.
        String b = item.text;
        return b;
    }

    @Override
    public final FilterResults performFiltering(CharSequence str) {
        FilterResults filterResults = new FilterResults();

        if (str == null) {
            SuggestionOwner searchBoxHandle = state;
            searchBoxHandle.suggestions.clear();
            searchBoxHandle.history.clear();
            searchBoxHandle.pending.clear();
            // The null path returns results with the default count of 0.
            return filterResults;
        } else {
            String query = str.toString();
            Locale lang = Locale.getDefault();
            // Lowercasing uses the device's default locale.
            String lower = query.toLowerCase(lang);
            // Strip leading and trailing characters up to and including the space
            int end = lower.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Scans inward from both ends over characters up to code 32. For example, "  cat "
            // gives start 2 and end 4, so trim is "cat". An all-blank query ends with start
            // greater than end and an empty string.
            while (start <= end) {
                boolean isBlank = AppUtils3.compareInts(lower.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
            }
            String trim = lower.subSequence(start, end + 1).toString();

            // isEmpty comes from the raw text, so "   " counts as non-empty even though trim is
            // empty.
            boolean isEmpty = str.length() == 0;
            // The comparison is exact. Field text with capitals or surrounding blanks will not
            // match the lowercased, trimmed query, and nothing is queued.
            if (AppUtils3.objectsEqual(trim, state.searchField.getText().toString())) {
                ThreadUtils.getExecutor(-4).execute(new SuggestionTask(this, trim, isEmpty, (byte) 0));
                ThreadUtils.getExecutor(-4).execute(new SuggestionTask(this, trim, isEmpty, (byte) 1));
                if (!isEmpty) {
                    if (!CommonUtils.sdkReady) {
                        ThreadUtils.getExecutor(-4).execute(new AdLoadTask((byte) 7,owner,  trim, this, isEmpty));
                    }
                }
            }
        }
        // Any non-null query reports a count of 1, whether or not tasks were queued.
        filterResults.count = 1;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence str, FilterResults filterResult) {
    }
}
