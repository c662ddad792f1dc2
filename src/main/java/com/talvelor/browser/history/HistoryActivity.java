/*
 * Inflates the history layout, loads the visits on BaseViewModel's background thread into a
 * HistoryViewModel and shows them through a HistoryAdapter. A tap returns the page's address to
 * the calling screen as a result. A delete starts an AdErrorTask on that same thread. Two
 * observers pass the loaded list and the selection values to HistoryListener kinds 0 and 1 and
 * skip nulls. The back and clear buttons share one HomeClickListener of kind 3.
 */
package com.talvelor.browser.history;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.bases.component.activitys.BaseViewModel;
import com.talvelor.browser.database.db.BrowserDatabase;
import com.talvelor.browser.history.vm.HistoryViewModel;

import java.util.List;

import unnamed.AdErrorTask;
import unnamed.BaseBindingActivity;
import unnamed.BrowserDao;
import unnamed.BrowserHistory;
import unnamed.HasRootView;
import unnamed.HistoryAdapter;
import unnamed.HistoryBinding;
import unnamed.HistoryListener;
import unnamed.HomeClickListener;
import unnamed.ListUtils;
import unnamed.TaskDispatcher;
import unnamed.ViewPairBinding;

/**
 * The browser's history, newest first (at most 100 visits). A tap reopens the page in the
 * current tab; entries can be deleted one by one or all at once.
 */
public final class HistoryActivity extends BaseBindingActivity {
    public HistoryAdapter adapter;

    @Override
    public Class getViewModelClass() {
        return HistoryViewModel.class;
    }

    @Override
    public HasRootView createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.browser_activity_history, null, false);
        View empty = view.findViewById(R.id.view_empty);
        // The empty view's text is looked up inside the empty view and paired with it using
        // ViewPairBinding kind 2.
        return new HistoryBinding(view, view.findViewById(R.id.iv_back), view.findViewById(R.id.iv_clear),
                view.findViewById(R.id.rv_history), new ViewPairBinding(empty, empty.findViewById(R.id.tv_empty), (byte) 2));
    }

    @Override
    public void initViews() {
        // The first callback handles taps and the second handles deletes; only deletes use the
        // position.
        adapter = new HistoryAdapter(this, (view, item, position) -> openPage((BrowserHistory) item),
                (view, item, position) -> deleteEntry((BrowserHistory) item, position));
        HistoryBinding views = (HistoryBinding) binding;
        views.historyList.setLayoutManager(new LinearLayoutManager(this));
        views.historyList.setAdapter(adapter);
        loadHistory();
    }

    private void loadHistory() {
        HistoryViewModel model = (HistoryViewModel) viewModel;
        // The application context is captured on the main thread, so the background task holds no
        // reference to the activity.
        android.content.Context context = getApplicationContext();
        BaseViewModel.runAsync(() -> {
            BrowserDao dao = BrowserDatabase.getInstance(context).browserDao();
            // Dispatcher kind 29 runs blocking against the history DAO's database; its result is
            // cast to a list and posted as the history list.
            List list = (List) ListUtils.performBlocking(dao.db, true, false, new TaskDispatcher((byte) 29));
            model.historyData.postValue(list);
        });
    }

    /** Hands the page back to the browser, to be opened in the current tab. */
    private void openPage(BrowserHistory history) {
        Intent intent = new Intent();
        // The open type 0x21 and the address travel as extras of the result, which is set to
        // RESULT_OK right before the screen closes.
        intent.putExtra("p_open_type", 0x21);
        intent.putExtra("p_open_url", history.url);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void deleteEntry(BrowserHistory history, int position) {
        // Runs on the same single background thread as loading, so a delete waits behind any load
        // already queued. The entry, the view model and the position go to task kind 0.
        BaseViewModel.launch(new AdErrorTask(getApplicationContext(), history, viewModel, position, (byte) 0));
    }

    @Override
    public void observeViewModel() {
        HistoryViewModel model = (HistoryViewModel) viewModel;
        HistoryListener listAction = new HistoryListener(this, (byte) 0);
        HistoryListener deleteAction = new HistoryListener(this, (byte) 1);
        // A null value never reaches an action.
        model.historyData.observe(this, value -> {
            if (value != null) listAction.invoke(value);
        });
        model.selectionData.observe(this, value -> {
            if (value != null) deleteAction.invoke(value);
        });
    }

    @Override
    public void setupListeners() {
        // Both buttons share this listener.
        HomeClickListener clickListener = new HomeClickListener(this, (byte) 3);
        HistoryBinding views = (HistoryBinding) binding;
        views.ivBack.setOnClickListener(clickListener);
        views.ivClear.setOnClickListener(clickListener);
    }
}
