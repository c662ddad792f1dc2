package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.talvelor.browser.bookmark.BookmarkActivity;
import com.talvelor.browser.bookmark.vm.BookmarkViewModel;
import com.talvelor.browser.database.db.BrowserDatabase;

import applock.lockapps.fingerprint.password.locker.view.clipe.ClipViewLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** One runnable per kind, each with the two objects its body needs. */
public final class InitRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public InitRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                // The guide page asked to close; the close action runs while the screen is alive.
                Activity activity = (Activity) first;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    ((Runnable) second).run();
                }
                return;
            }
            case 7:
                // Prefetch of an audio cover: first is the path, second the cache key.
                LoadTask.extractCover((String) first, (String) second);
                return;
            case 11:
                deleteSelectedBookmarks((BookmarkActivity) first, (BookmarkViewModel) second);
                return;
            case 13:
                return;
            case 19: {
                // Hands the camera availability entries known now to the waiting completer.
                AudioCapabilitiesReceiver receiver = (AudioCapabilitiesReceiver) first;
                ((CompleterFutureHolder) second).set(new ArrayList((List) receiver.handler));
                return;
            }
            case 25: {
                // The crop view gets the bitmap decoded in the background.
                TaggedRunnable task = (TaggedRunnable) first;
                Bitmap bitmap = (Bitmap) ((AtomicReference) second).get();
                ((ClipViewLayout) task.argD).setImageSrcBitmap(bitmap);
                return;
            }
            default: {
                // Mobile Ads initialisation off the main thread, timed from now.
                Context context = (Context) first;
                AdMobInitializer.initialize(context, false, new InitCallbackWrapper(System.currentTimeMillis(), (AdmobInitCallback) second, (byte) 0));
            }
        }
    }

    /** Deletes the selected bookmarks, publishes the remaining list and leaves edit mode. */
    private static void deleteSelectedBookmarks(BookmarkActivity activity, BookmarkViewModel model) {
        CategoryDao dao = BrowserDatabase.getInstance(activity.getApplicationContext()).categoryDao();
        ArrayList selected = new ArrayList(model.selectedItems);
        for (Object bookmark : selected) {
            ListUtils.performBlocking(dao.db, false, true, new GuardedCallback(dao, (BrowserBookmark) bookmark, (byte) 2));
        }
        List remaining = (List) ListUtils.performBlocking(dao.db, true, false, new TaskDispatcher((byte) 7));
        model.bookmarkData.postValue(remaining);
        activity.runOnUiThread(() -> {
            model.clearSelection();
            activity.setEditMode(false);
        });
    }
}
