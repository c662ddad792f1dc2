/*
 * Packs many unrelated small jobs into one Runnable, choosing the job by a byte code and casting
 * one stored target object to whatever that job expects. Each constructor only stores the code and
 * the target, and run() dispatches on the code through a switch. Most branches hand work back to
 * an activity, view, fragment or service. Some intruder-record branches also delete database rows
 * and files before signalling the screen's handler. Several branches post this same instance again
 * to form timed loops, such as auto-scrolling or retrying intruder mail. Any throwable from a
 * branch escapes run() unchanged.
 */
package unnamed;

import com.talvelor.gesture.core.component.PatternViewComponent;
import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.StarCheckView;

import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderDetailActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity;
import applock.lockapps.fingerprint.password.locker.activity.ManageSpaceActivity;
import applock.lockapps.fingerprint.password.locker.activity.NewPermissionEnableGuideActivity;
import applock.lockapps.fingerprint.password.locker.activity.PermissionAllowGuideActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.zennolix.common.db.NewThemeInfoDb;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyRecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run(); codes 29 and up, or negative codes, fall into the
     * default branch.
     */
    public final byte kind;
    /**
     * Its runtime type must match what the chosen branch casts it to; a mismatch throws
     * ClassCastException, which run() passes on unchanged.
     */
    public final Object target;

    public TaskRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes the code at 24, a branch of run() that does nothing; the configuration argument is not
     * stored.
     */
    public TaskRunnable(PopupContentBuilder target, Configuration configuration) {
        kind = 24;
        this.target = target;
    }

    @Override
    public final void run() {
        // The outer try only exists to route every throwable through rethrow, so checked
        // exceptions leave run() without being wrapped.
        try {
            switch (kind) {
                case 0: {
                    // Turns off locking on every stored group and writes each group back one at a
                    // time; the static refresh flag is set inside the loop, so an empty group list
                    // leaves it untouched.
                    InitLockPasswordActivity activity = (InitLockPasswordActivity) target;
                    List<LockGroupInfo> groups = NewThemeInfoDb.getInstance(activity).lockGroupDao().getAll();
                    for (LockGroupInfo group : groups) {
                        group.isOpenLock = false;
                        LockGroupActivity.refreshNeeded = true;
                        NewThemeInfoDb.getInstance(activity).lockGroupDao().update(group);
                    }
                    return;
                }
                case 1: {
                    // The activity is reached through the holder object, and the work is then
                    // delegated to its reload method.
                    IntruderDetailActivity activity = (IntruderDetailActivity) ((DetailActivityHolder) target).activity;
                    String tag = IntruderDetailActivity.TAG;
                    activity.reloadContent();
                    return;
                }
                case 2: {
                    IntruderDetailActivity activity = (IntruderDetailActivity) target;
                    try {
                        // The timestamp is turned into text so its last three digits can go into
                        // the export file name; for example 98765 gives the tail "765".
                        String fileCopy = "" + ((IntruderRecord) activity.records.get(activity.currentIndex)).timestamp;
                        // A timestamp with fewer than three digits makes substring throw, and the
                        // catch below swallows it, so nothing is exported.
                        String tail = fileCopy.substring(fileCopy.length() - 3, fileCopy.length());
                        File photo = new File(((IntruderRecord) activity.records.get(activity.currentIndex)).filePath);
                        // Exports the current record's photo under a name built from the formatted
                        // timestamp plus the three-digit tail, then shows a throttled toast and
                        // logs an analytics event; all of these are skipped once any step throws.
                        MediaExporter.export(
                                photo,
                                activity,
                                new SimpleDateFormat("")
                                        .format(new Date(((IntruderRecord) activity.records.get(activity.currentIndex)).timestamp)) + StringUtils.decodeString("", "")
                                        + tail + StringUtils.decodeString("", ""),
                                StringUtils.decodeString("", "")
                        );
                        AppUtils.showThrottledToast(activity);
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    } catch (Exception ignored) {
                    }
                    return;
                }
                case 3: {
                    IntruderDetailActivity activity = (IntruderDetailActivity) ((RenameListener2) target).activity;
                    // Runs only while currentIndex still points inside the record list; for
                    // example, with 3 records index 2 proceeds and index 3 does nothing.
                    if (activity.records.size() > activity.currentIndex) {
                        AppRepo.getInstance();
                        IntruderRecord record = (IntruderRecord) activity.records.get(activity.currentIndex);
                        AppLockDatabase.getInstance();
                        if (record != null) {
                            // Remove the record's row from the intruder table
                            LockDbHelper helper = null;
                            SQLiteDatabase database = null;
                            try {
                                helper = new LockDbHelper(activity);
                                database = helper.getWritableDatabase();
                                // Deletes only the rows whose file_path equals the record's path,
                                // so records with other paths are left in place.
                                database.delete("intruder_info", "file_path= ?", new String[]{record.filePath});
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Both the helper and the database handle are released in finally,
                                // so a failed delete still closes them.
                                if (helper != null) {
                                    helper.close();
                                }
                                if (database != null && database.isOpen()) {
                                    database.close();
                                }
                            }
                        }
                        // The stored file is removed after its database row, and the activity's
                        // handler then gets message 1 to refresh the screen.
                        AppUtils.deleteFile(record.filePath);
                        StringUtils.decodeString("", "");
                        StringUtils.decodeString("", "");
                        activity.handler.sendEmptyMessage(1);
                    }
                    return;
                }
                case 4: {
                    // Delegates to the intruder list screen's refresh, reached through the router
                    // object.
                    IntruderMainActivity activity = (IntruderMainActivity) ((MessageRouter) target).target;
                    String tag = IntruderMainActivity.TAG;
                    activity.refreshList();
                    return;
                }
                case 5: {
                    IntruderMainActivity activity = (IntruderMainActivity) ((DialogContext) target).target;
                    String tag = IntruderMainActivity.TAG;
                    // In select mode only the checked records are removed; outside it the whole
                    // intruder table and the in-memory list are cleared.
                    if (activity.isSelectMode) {
                        ArrayList<IntruderRecord> selected = activity.adapter.getSelectedItems();
                        AppRepo.getInstance();
                        AppLockDatabase.getInstance();
                        // With nothing selected the database step is skipped, but the file loop,
                        // list removal and UI post below still run on the empty list.
                        if (!selected.isEmpty()) {
                            // Remove the selected rows from the intruder table
                            LockDbHelper helper = null;
                            SQLiteDatabase database = null;
                            try {
                                helper = new LockDbHelper(activity);
                                database = helper.getWritableDatabase();
                                // One delete per selected record runs on a single open database
                                // before it is closed.
                                for (IntruderRecord record : selected) {
                                    database.delete("intruder_info", "file_path= ?", new String[]{record.filePath});
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (helper != null) {
                                    helper.close();
                                }
                                if (database != null && database.isOpen()) {
                                    database.close();
                                }
                            }
                        }
                        Iterator<IntruderRecord> it = selected.iterator();
                        while (it.hasNext()) {
                            IntruderRecord record = it.next();
                            AppUtils.deleteFile(record.filePath);
                            StringUtils.decodeString("", "");
                            StringUtils.decodeString("", "");
                        }
                        // The in-memory list is trimmed after the rows and files are gone, and
                        // DeferredAction2 with variant 0 then updates the UI on the main thread.
                        activity.intruderList.removeAll(selected);
                        ThreadUtils.runOnUiThread(new DeferredAction2(this, (byte) 0));
                    } else {
                        AppRepo.getInstance();
                        AppLockDatabase.getInstance();
                        // Clear the whole intruder table
                        LockDbHelper helper = null;
                        SQLiteDatabase database = null;
                        try {
                            helper = new LockDbHelper(activity);
                            database = helper.getWritableDatabase();
                            // Null selection and arguments delete every row of the table.
                            database.delete("intruder_info", null, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (helper != null) {
                                helper.close();
                            }
                            if (database != null && database.isOpen()) {
                                database.close();
                            }
                        }
                        activity.intruderList.clear();
                        // Variant 1 of DeferredAction2 handles the UI after the full clear, while
                        // variant 0 follows a partial delete.
                        ThreadUtils.runOnUiThread(new DeferredAction2(this, (byte) 1));
                    }
                    // Both paths then send message 1 to the activity's handler.
                    activity.handler.sendEmptyMessage(1);
                    return;
                }
                case 6: {
                    IntruderMainActivity activity = (IntruderMainActivity) ((ActionHandler) target).target;
                    // Pushes the current intruder list into the adapter and redraws it before
                    // updating the empty-state view.
                    activity.adapter.setItems(activity.intruderList);
                    activity.adapter.notifyDataSetChanged();
                    activity.updateEmptyState();
                    return;
                }
                case 7: {
                    // Delegates a full reload to the activity held by the task object.
                    IntruderMainActivity activity = ((IntruderTask) target).activity;
                    String tag = IntruderMainActivity.TAG;
                    activity.reload();
                    return;
                }
                case 8: {
                    View view = (View) target;
                    // Focus is requested only when the view lacks it; in touch mode
                    // requestFocusFromTouch is needed, because plain requestFocus can be refused
                    // there.
                    if (!view.hasFocus()) {
                        HashMap unused = SystemBarUtils.knownNavBarIds;
                        if (view.isInTouchMode()) {
                            view.requestFocusFromTouch();
                        } else {
                            view.requestFocus();
                        }
                        // If focus landed on a descendant, the keyboard is shown for that
                        // descendant and not for the outer view.
                        View focus = view.findFocus();
                        if (focus != null) {
                            view = focus;
                        }
                    }
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Without an input method service, no keyboard is requested.
                    if (imm != null) {
                        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    }
                    return;
                }
                case 9: {
                    ReleasableHolder holder = (ReleasableHolder) target;
                    // Clears both references held by the holder, so it keeps neither object alive.
                    holder.first = null;
                    holder.second = holder.first;
                    return;
                }
                case 10: {
                    // Codes 10, 11 and 24 only break out of the switch, so run() returns without
                    // doing anything.
                    break;
                }
                case 11: {
                    break;
                }
                case 12: {
                    ((Refreshable) target).refresh();
                    return;
                }
                case 13: {
                    try {
                        StringUtils.decodeString("", "");
                        DebugLog.trace();
                        // Loads intruder records newer than the last mail time and asks the lock
                        // screen's policy object to mail them.
                        DataHolder policy = ((LockAppActivity) ((ListenerHolder2) target).target).lockPolicy;
                        Context context = LockApplication.instance;
                        Context appContext = AppContextProvider.appContext();
                        AppLockDatabase db = AppLockDatabase.getInstance();
                        Context appContext2 = AppContextProvider.appContext();
                        AppLockManager mgr = AppLockManager.getInstance(AppContextProvider.appContext());
                        Context appContext3 = AppContextProvider.appContext();
                        mgr.getClass();
                        Long lastEmailTime = AppLockManager.getLastSendMailTime(appContext3);
                        db.getClass();
                        // When the send call returns true, this same runnable is posted again
                        // after the configured delay, so it repeats until a send returns false or
                        // something throws.
                        if (policy.sendIntruderEmail(appContext, AppLockDatabase.loadIntrudersSince(appContext2, lastEmailTime))) {
                            // Any exception ends the loop silently, because the catch below does
                            // not repost.
                            ThreadUtils.postDelayed(this, ConfigUtils.getIntruderMailDelay(AppContextProvider.appContext()));
                        }
                    } catch (Exception ignored) {
                    }
                    return;
                }
                case 14: {
                    try {
                        StringUtils.decodeString("", "");
                        DebugLog.trace();
                        MultiCallbackAdapter adapter = (MultiCallbackAdapter) target;
                        // Same mail-and-retry flow as code 13, but the host is a lock screen view;
                        // it uses the view's own context for sending and reposts through the
                        // shared thread handler.
                        LockScreenView host = (LockScreenView) adapter.target;
                        DataHolder policy = host.cachedFrame;
                        Context ctx = host.context;
                        AppLockDatabase db = AppLockDatabase.getInstance();
                        Context context = LockApplication.instance;
                        Context appContext = AppContextProvider.appContext();
                        AppLockManager mgr = AppLockManager.getInstance(AppContextProvider.appContext());
                        Context appContext2 = AppContextProvider.appContext();
                        mgr.getClass();
                        Long lastEmailTime = AppLockManager.getLastSendMailTime(appContext2);
                        db.getClass();
                        if (policy.sendIntruderEmail(ctx, AppLockDatabase.loadIntrudersSince(appContext, lastEmailTime))) {
                            ThreadUtils.getThreadHandler().postDelayed(this, ConfigUtils.getIntruderMailDelay(AppContextProvider.appContext()));
                        }
                    } catch (Exception ignored) {
                    }
                    return;
                }
                case 15: {
                    // Removes the lock view from the service, passing false, only while it is
                    // shown.
                    IconLoadTask task = (IconLoadTask) ((TaskRunnable9) target).target;
                    if (task.view.lockService.isLockViewShown()) {
                        task.view.lockService.removeLockView(false);
                    }
                    return;
                }
                case 16: {
                    try {
                        StringUtils.decodeString("", "");
                        DebugLog.trace();
                        // Same mail-and-retry flow as code 14, with a fragment supplying the
                        // policy object and context.
                        CheckFragment fragment = (CheckFragment) ((MultiCallbackAdapter) target).target;
                        DataHolder policy = fragment.cachedFrame;
                        Context ctx = fragment.context;
                        AppLockDatabase db = AppLockDatabase.getInstance();
                        Context context = LockApplication.instance;
                        Context appContext = AppContextProvider.appContext();
                        AppLockManager mgr = AppLockManager.getInstance(AppContextProvider.appContext());
                        Context appContext2 = AppContextProvider.appContext();
                        mgr.getClass();
                        Long lastEmailTime = AppLockManager.getLastSendMailTime(appContext2);
                        db.getClass();
                        if (policy.sendIntruderEmail(ctx, AppLockDatabase.loadIntrudersSince(appContext, lastEmailTime))) {
                            ThreadUtils.getThreadHandler().postDelayed(this, ConfigUtils.getIntruderMailDelay(AppContextProvider.appContext()));
                        }
                    } catch (Exception ignored) {
                    }
                    return;
                }
                case 17: {
                    ((LockServiceReceiver) target).service.tempUnlocked.clear();
                    ((LockServiceReceiver) target).service.lockedPackage = null;
                    ((LockServiceReceiver) target).service.clearLockedPackage(StringUtils.decodeString("", ""));
                    ((LockServiceReceiver) target).service.cancelLockTimer(StringUtils.decodeString("", ""));
                    // Resetting the last unlock time to 0 runs after temporary unlocks, the locked
                    // package and the lock timer have been cleared.
                    LockApplication.lastUnlockTime = 0L;
                    // Re-locking runs only when the stored flag is true; it defaults to false when
                    // never set.
                    boolean needLock = ConfigUtils.getBooleanConfig(((LockServiceReceiver) target).service.getApplicationContext(), "is_need_check_screen_off", false);
                    DebugLog.trace();
                    if (needLock) {
                        ((LockServiceReceiver) target).service.relockIfNeeded(false);
                    }
                    return;
                }
                case 18: {
                    // Does nothing until a result exists; a non-null value goes to every success
                    // listener, otherwise the stored error goes to the error listeners.
                    if (((AsyncResult) target).result != null) {
                        Result2 result = ((AsyncResult) target).result;
                        Object value = result.value;
                        AsyncResult asyncResult = (AsyncResult) target;
                        if (value != null) {
                            synchronized (asyncResult) {
                                // Listeners are copied into a new list while holding the result's
                                // lock, and each one is then called inside that lock.
                                ArrayList<ResultListener5> listeners = new ArrayList<ResultListener5>(asyncResult.successListeners);
                                for (ResultListener5 listener : (List<ResultListener5>) listeners) {
                                    listener.onResult(value);
                                }
                            }
                        } else {
                            Throwable throwable = result.error;
                            synchronized (asyncResult) {
                                ArrayList<ResultListener5> listeners = new ArrayList<ResultListener5>(asyncResult.errorListeners);
                                // With no error listener, the warning is logged only the first
                                // time, because the shared warning set drops repeat messages.
                                if (listeners.isEmpty()) {
                                    String message = "Lottie encountered an error but no failure listener was added:";
                                    HashSet warnings = LottieWarnings.warnings;
                                    if (!warnings.contains(message)) {
                                        warnings.add(message);
                                        Logger3.log(message);
                                    }
                                } else {
                                    for (ResultListener5 listener : (List<ResultListener5>) listeners) {
                                        listener.onResult(throwable);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                case 19: {
                    ManageSpaceActivity activity = (ManageSpaceActivity) target;
                    // Cache size is the internal cache plus the external cache when the storage
                    // state is "mounted"; for example 2000 and 500 bytes give 2500, and unmounted
                    // storage gives 2000.
                    File cacheDir = activity.getCacheDir();
                    long sizeBytes = AppUtils.getFolderSize(cacheDir);
                    activity.cacheSize = Environment.getExternalStorageState().equals("mounted")
                            ? sizeBytes + AppUtils.getFolderSize(activity.getExternalCacheDir()) : sizeBytes;
                    // Data size covers the parent of the files directory, so it includes the app's
                    // other private folders as well.
                    File dataDir = activity.getFilesDir().getParentFile();
                    long dataSizeBytes = AppUtils.getFolderSize(dataDir);
                    String dataPath = dataDir.getAbsolutePath();
                    activity.dataSize = dataSizeBytes;
                    // Message 2 tells the activity's handler that both sizes are ready.
                    activity.handler.sendEmptyMessage(2);
                    return;
                }
                case 20: {
                    MyRecyclerView view = (MyRecyclerView) target;
                    byte interval = view.scrollInterval;
                    Handler handler = view.handler;
                    // Scrolls by scrollStep pixels and reposts itself after scrollInterval
                    // milliseconds while a scroll flag is set; for example, a step of 10 and
                    // interval of 25 move up 10 pixels every 25 ms.
                    if (view.scrollUp) {
                        view.scrollBy(0, -view.scrollStep);
                        handler.postDelayed(this, interval);
                    } else if (view.scrollDown) {
                        view.scrollBy(0, view.scrollStep);
                        handler.postDelayed(this, interval);
                    }
                    return;
                }
                case 21: {
                    NewPermissionEnableGuideActivity activity = (NewPermissionEnableGuideActivity) target;
                    // Finishing is skipped when the activity is already finishing or destroyed, so
                    // a late post does not finish it twice.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                        StringUtils.decodeString("", "");
                        DebugLog.trace();
                    }
                    return;
                }
                case 22: {
                    ((PatternViewComponent) target).reset();
                    return;
                }
                case 23: {
                    PermissionAllowGuideActivity activity = (PermissionAllowGuideActivity) target;
                    // Same guard as code 21, with finish called after the trace.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        StringUtils.decodeString("", "");
                        DebugLog.trace();
                        activity.finish();
                    }
                    return;
                }
                case 24: {
                    break;
                }
                case 25: {
                    FolderDialog fragment = ((FolderGridAdapter2) target).host;
                    // Drops any pending copy of this runnable queued on the recycler view, so it
                    // does not run again after this refresh.
                    fragment.recyclerView.removeCallbacks(this);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.updateEmptyVisibility();
                    return;
                }
                case 26: {
                    ((ConfigHolder2) ((VaultTaskRunnable) target).fourth).applyConfig();
                    return;
                }
                case 27: {
                    TaskRunnable9 task = (TaskRunnable9) target;
                    ((RenameListener) task.target).onRename((FileGroup) task.payload);
                    return;
                }
                case 28: {
                    QuadrantPinView view = (QuadrantPinView) target;
                    // While entry is not finished, the pattern layout's dots are removed and its
                    // recorded sequence is cleared.
                    if (!view.finished) {
                        PatternLockLayout layout = (PatternLockLayout) ((ActionHandler) view.quadrantListener).target;
                        layout.dotContainer.removeAllViews();
                        layout.patternView.clearSequence();
                    }
                    return;
                }
                default: {
                    // Runs only when the views list exists and count is negative; every star is
                    // then unchecked before animating.
                    UnhideCallback unhideCallback = (UnhideCallback) target;
                    ArrayList<StarCheckView> stars = (ArrayList) unhideCallback.views;
                    if (stars == null || unhideCallback.count >= 0) {
                        return;
                    }
                    unhideCallback.fromHome = false;
                    if (stars != null) {
                        for (StarCheckView star : stars) {
                            if (star != null) {
                                star.setCheck(false);
                            }
                        }
                    }
                    // Animates from the first star to the last; for example, 5 stars give
                    // animateNextStar(0, 4, true).
                    unhideCallback.animateNextStar(0, stars.size() - 1, true);
                }
            }
        } catch (Throwable throwable) {
            // rethrow always throws, and the throw keyword here only satisfies the compiler's need
            // for a statement that ends the method.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any throwable, checked or not, is thrown
     * as-is without a throws clause or a wrapping exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
