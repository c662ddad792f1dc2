/*
 * invoke reads the activity's view model and application context, then hands a task to
 * BaseViewModel.runAsync. The task gets the browser DAO, runs a blocking database operation on its
 * database, and afterwards posts -1 to selectionData.
 */
package unnamed;

import com.talvelor.bases.component.activitys.BaseViewModel;
import com.talvelor.browser.database.db.BrowserDatabase;
import com.talvelor.browser.history.HistoryActivity;
import com.talvelor.browser.history.vm.HistoryViewModel;

/**
 * Confirm action of the history screen's delete dialog: kind 2 clears the whole history, then
 * reports -1 through selectionData.
 */
public final class HistoryDeleteListener {
    public final HistoryActivity activity;
    public final byte kind;

    public HistoryDeleteListener(HistoryActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void invoke() {
        HistoryViewModel viewModel = (HistoryViewModel) activity.viewModel;
        // The task captures the application context and the view model, not the activity itself.
        android.content.Context context = activity.getApplicationContext();
        BaseViewModel.runAsync(() -> {
            BrowserDao dao = BrowserDatabase.getInstance(context).browserDao();
            ListUtils.performBlocking(dao.db, false, true, new MediaQueryHandler((byte) 1));
            // postValue is used rather than setValue because this task may run off the main
            // thread.
            viewModel.selectionData.postValue(-1);
        });
    }
}
