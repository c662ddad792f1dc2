/*
 * Callback on the history screen whose behavior is picked by kind. Kind 0 receives the loaded
 * history list, shows the list or the empty view, and hands the data to the adapter. Any other
 * kind receives a deletion position: a valid index removes that entry and -1 clears everything. In
 * both deletion cases a toast is shown and visibility is then recomputed from the adapter's item
 * count. Both paths return Unit and treat a missing adapter or item list as a count of 0.
 */
package unnamed;


import kotlin.Unit;
import android.widget.LinearLayout;

import com.talvelor.browser.history.HistoryActivity;

import java.util.ArrayList;
import java.util.List;

public final class HistoryListener implements SingleArgFunction {
    /**
     * 0 selects list loading; any other value selects deletion handling.
     */
    public final byte kind;
    public final HistoryActivity activity;

    public HistoryListener(HistoryActivity historyActivity, byte kind) {
        this.kind = kind;
        this.activity = historyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        HistoryActivity historyActivity = this.activity;
        switch (kind) {
            case 0: {
                List list = (List) obj;
                list.getClass();
                // Visibility values follow View: 0 is VISIBLE, 8 is GONE and 4 is INVISIBLE.
                if (!list.isEmpty()) {
                    ((HistoryBinding) historyActivity.binding).historyList.setVisibility(0);
                    ((LinearLayout) ((HistoryBinding) historyActivity.binding).emptyView.root).setVisibility(8);
                } else {
                    ((LinearLayout) ((HistoryBinding) historyActivity.binding).emptyView.root).setVisibility(0);
                }
                BookmarkAdapter2 adapter = historyActivity.adapter;
                if (adapter != null) {
                    adapter.setData(list);
                }
                return unit;
            }
            default: {
                Integer num = (Integer) obj;
                // A valid position deletes one entry; -1 clears the whole history
                deleted: {
                    // A position passes only when it is below the current item count: with 3
                    // items, 2 is removed, but 5 removes nothing and logs nothing.
                    if (num.intValue() >= 0) {
                        int intValue = num;
                        BookmarkAdapter2 adapter = historyActivity.adapter;
                        int size;
                        if (adapter != null) {
                            adapter.prepare();
                            ArrayList items = adapter.items;
                            if (items != null) {
                                size = items.size();
                            } else {
                                size = 0;
                            }
                        } else {
                            size = 0;
                        }
                        if (intValue < size) {
                            BookmarkAdapter2 current = historyActivity.adapter;
                            if (current != null) {
                                current.removeItem(num);
                            }
                            Analytics.logEvent("browser_history", "history_single_delete_ok");
                            // Leaves the labeled block so a successful single delete skips the -1
                            // check.
                            break deleted;
                        }
                    }
                    // Out-of-range positions and other negative values fall through with no
                    // deletion, yet the toast and visibility update below still run.
                    if (num.intValue() == -1) {
                        BookmarkAdapter2 adapter = historyActivity.adapter;
                        if (adapter != null) {
                            adapter.setData(java.util.Collections.emptyList());
                        }
                        Analytics.logEvent("browser_history", "history_all_delete_ok");
                    }
                }
                AppUtils.showToastWithFlag(historyActivity, 2131887191, true);
                BookmarkAdapter2 adapter = historyActivity.adapter;
                int count;
                if (adapter != null) {
                    adapter.prepare();
                    ArrayList items = adapter.items;
                    if (items != null) {
                        count = items.size();
                    } else {
                        count = 0;
                    }
                } else {
                    count = 0;
                }
                // After clearing with -1 the count is 0, so the list becomes INVISIBLE and the
                // empty view is shown.
                if (count == 0) {
                    ((HistoryBinding) historyActivity.binding).historyList.setVisibility(4);
                    ((LinearLayout) ((HistoryBinding) historyActivity.binding).emptyView.root).setVisibility(0);
                } else {
                    ((LinearLayout) ((HistoryBinding) historyActivity.binding).emptyView.root).setVisibility(8);
                }
                return unit;
            }
        }
    }
}
