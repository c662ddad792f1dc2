/*
 * Holds the views of the history screen so code reaches them through fields: the back and clear
 * buttons, the history RecyclerView and the empty-state binding. getRoot returns the layout's root
 * view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the browser history screen (browser_activity_history).
 */
public final class HistoryBinding implements HasRootView {
    public final View root;
    public final View ivBack;
    public final View ivClear;
    public final RecyclerView historyList;
    public final ViewPairBinding emptyView;

    public HistoryBinding(View root, View ivBack, View ivClear, RecyclerView historyList, ViewPairBinding emptyView) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.historyList = historyList;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
