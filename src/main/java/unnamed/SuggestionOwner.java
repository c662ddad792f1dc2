package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.talvelor.browser.home.PrivacyBrowserActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The drop-down of the browser's search field: it shows bookmark and history matches first and
 * then the search engine's suggestions, at most {@link #MAX_SUGGESTIONS} rows without repeats.
 * The arrow of a row copies its text into the search field.
 */
public final class SuggestionOwner extends BaseAdapter implements Filterable {
    public static final int MAX_SUGGESTIONS = 5;
    /** Search engine suggestions fetched last, kept between queries. */
    public static final ArrayList suggestionCache = new ArrayList();

    public final PrivacyBrowserActivity activity;
    public final AutoCompleteTextView inputView;
    public final AutoCompleteTextView queryView;
    public final AutoCompleteTextView searchField;
    /** The rows shown; {@link #items} is the same list. */
    public final ArrayList suggestions = new ArrayList();
    public final ArrayList items = suggestions;
    /** History matches; {@link #recentItems} is the same list. */
    public final ArrayList history = new ArrayList();
    public final ArrayList recentItems = history;
    /** Search engine suggestions; {@link #pendingItems} is the same list. */
    public final ArrayList pending = new ArrayList();
    public final ArrayList pendingItems = pending;
    /** Bookmark matches. */
    public final ArrayList filteredItems = new ArrayList();
    /** The text the shown rows were found for. */
    public String query = "";
    private final SuggestionFilter filter;

    public SuggestionOwner(PrivacyBrowserActivity activity, AutoCompleteTextView searchField) {
        this.activity = activity;
        this.inputView = searchField;
        this.queryView = searchField;
        this.searchField = searchField;
        this.filter = new SuggestionFilter(this, this);
    }

    /**
     * Takes new search engine results, history matches or bookmark matches (null leaves that
     * kind as it is) and shows them combined. Nothing changes once [active] is false.
     */
    public void showSuggestions(List results, List historyMatches, List bookmarkMatches, boolean active) {
        if (!active) {
            return;
        }
        if (results != null) {
            pending.clear();
            pending.addAll(results);
        }
        if (historyMatches != null) {
            history.clear();
            history.addAll(historyMatches);
        }
        if (bookmarkMatches != null) {
            filteredItems.clear();
            filteredItems.addAll(bookmarkMatches);
        }
        query = searchField.getText().toString();
        ArrayList combined = new ArrayList();
        Set<String> seen = new HashSet<>();
        for (List source : new List[]{filteredItems, history, pending}) {
            for (Object item : source) {
                if (combined.size() >= MAX_SUGGESTIONS) {
                    break;
                }
                if (seen.add(((SuggestionItem) item).text)) {
                    combined.add(item);
                }
            }
        }
        suggestions.clear();
        suggestions.addAll(combined);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Object getItem(int position) {
        return position < suggestions.size() ? suggestions.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_suggestion, parent, false);
        }
        SuggestionItem item = (SuggestionItem) suggestions.get(position);
        ((TextView) row.findViewById(R.id.suggestion_title)).setText(item.text);
        View insert = row.findViewById(R.id.suggestion_insert);
        insert.setTag(R.id.item_position, position);
        insert.setOnClickListener(new ViewClickHandler(this, (byte) 24));
        return row;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
