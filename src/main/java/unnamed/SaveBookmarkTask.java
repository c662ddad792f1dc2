package unnamed;

import android.content.Context;

import com.talvelor.browser.bookmark.vm.BookmarkViewModel;
import com.talvelor.browser.database.db.BrowserDatabase;

/**
 * Writes an edited bookmark to the database off the main thread, then reports its list position
 * through the view model's updateData so the row is redrawn.
 */
public final class SaveBookmarkTask implements Runnable {
    public final Context context;
    public final BrowserBookmark bookmark;
    public final BookmarkViewModel viewModel;
    public final int position;
    public final byte kind;

    public SaveBookmarkTask(Context context, BrowserBookmark bookmark, BookmarkViewModel viewModel, int position, byte kind) {
        this.context = context;
        this.bookmark = bookmark;
        this.viewModel = viewModel;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        CategoryDao dao = BrowserDatabase.getInstance(context).categoryDao();
        ListUtils.performBlocking(dao.db, false, true, new GuardedCallback(dao, bookmark, (byte) 0));
        viewModel.updateData.postValue(position);
    }
}
