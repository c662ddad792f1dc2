package unnamed;

import android.content.Context;

import com.talvelor.browser.database.db.BrowserDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the browser's own matches for a search query off the main thread: kind 0 the bookmarks,
 * kind 1 the recent history. A row matches when its title or url contains the query; its url
 * becomes the suggestion. The matches are handed to the suggestion list on the UI thread, only
 * while the search field still shows the query.
 */
public final class SuggestionTask implements Runnable {
    public final SuggestionFilter filter;
    public final String query;
    public final boolean active;
    public final byte kind;

    public SuggestionTask(SuggestionFilter filter, String query, boolean active, byte kind) {
        this.filter = filter;
        this.query = query;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public void run() {
        SuggestionOwner state = filter.state;
        Context context = state.activity;
        BrowserDatabase database = BrowserDatabase.getInstance(context);
        ArrayList matches = new ArrayList();
        if (kind == 0) {
            List bookmarks = (List) ListUtils.performBlocking(database.categoryDao().db, true, false, new TaskDispatcher((byte) 7));
            for (Object row : bookmarks) {
                BrowserBookmark bookmark = (BrowserBookmark) row;
                if (matches(bookmark.title) || matches(bookmark.url)) {
                    matches.add(new SuggestionItem(bookmark.url));
                }
            }
        } else {
            List history = (List) ListUtils.performBlocking(database.browserDao().db, true, false, new TaskDispatcher((byte) 29));
            for (Object row : history) {
                BrowserHistory item = (BrowserHistory) row;
                if (matches(item.title) || matches(item.url)) {
                    matches.add(new SuggestionItem(item.url));
                }
            }
        }
        ThreadUtils.runOnUiThread(() -> {
            if (!AppUtils3.objectsEqual(query, state.queryView.getText().toString())) {
                return;
            }
            if (kind == 0) {
                state.showSuggestions(null, null, matches, active);
            } else {
                state.showSuggestions(null, matches, null, active);
            }
        });
    }

    private boolean matches(String text) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query);
    }
}
