/*
 * Routes Android Handler messages to one of many owner-specific handler methods, chosen by the
 * kind byte fixed at construction, with the target object cast to the type that kind expects.
 * handleMessage switches on kind, and most handler methods then branch on msg.what, reading arg1,
 * arg2, obj or the data Bundle as each branch expects. Two of the handlers feed MediaCodec input
 * buffers on the handler's looper, keep the first failure in the queue's AtomicReference and
 * return used buffers to a static pool under its monitor. Several UI handlers first check that
 * their activity, dialog or fragment is still alive. Some re-post messages to themselves to poll
 * or chain steps: 24 every 200 ms, 18 after 1000 ms, 1000 after 293.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.zennolix.common.view.SafeGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderDetailActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.ManageSpaceActivity;
import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SplashActivity;
import applock.lockapps.fingerprint.password.locker.dialog.PlayStoreVersionLowerDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SecurityWarningUnlockDialog;
import applock.lockapps.fingerprint.password.locker.dialog.UnlockConfirmDialog;
import applock.lockapps.fingerprint.password.locker.view.ReLockOptionPopup;

import com.google.android.gms.common.util.CollectionUtils;
import com.talvelor.browser.home.view.TabListView;

import dev.in.common.core.service.DownloadService;

import gallery.hidepictures.photovault.lockgallery.ss.activities.AudioPlayActivity;
import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;
import gallery.hidepictures.photovault.lockgallery.ss.models.AudioPlayViewModel;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.views.HideFilesBySharingDialog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class serves every owner type. The pairing of kind and target decides the whole behaviour,
 * and no per-owner subclass exists.
 */
public final class MessageRouter extends Handler {

    /**
     * Selects the handler method in handleMessage. A kind whose handler expects a different type
     * than target holds makes that handler's cast throw ClassCastException on the first message.
     */
    public final byte kind;
    /**
     * The owner that messages act on. Each handler method casts it to its own expected type and
     * reads or writes that object's fields directly.
     */
    public final Object target;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper and throws if that
     * thread has none, so this form must be called on a looper thread.
     */
    public MessageRouter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Binds to the given looper, so every message runs on that looper's thread rather than on the
     * constructing thread.
     */
    public MessageRouter(Object target, Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    // AudioInputQueue
    private void noop(Message msg) {
        // Serves AudioInputQueue with what 0 for plain input, 1 for encrypted input and 2 for a
        // signal. The buffer carried by 0 or 1 goes back to the pool at the end whether or not the
        // codec call threw.
        AudioInputQueue queue = (AudioInputQueue) target;
        int what = msg.what;
        AudioInputBuffer buffer;
        switch (what) {
            case 0: {
                // INPUT: queueInputBuffer
                AudioInputBuffer buffer1 = (AudioInputBuffer) msg.obj;
                int index = buffer1.index;
                int size = buffer1.size;
                long pt = buffer1.presentationTimeUs;
                int flags = buffer1.flags;
                try {
                    queue.codec.queueInputBuffer(index, 0, size, pt, flags);
                } catch (RuntimeException e) {
                    // Keeps only the first error. compareAndSet succeeds only while the reference
                    // is null, and if another thread stored an error first, the get check leaves
                    // the loop without overwriting it.
                    while (true) {
                        AtomicReference<Throwable> ref = queue.error;
                        if (ref.compareAndSet(null, e)) break;
                        if (ref.get() != null) break;
                    }
                }
                buffer = buffer1;
                break;
            }
            case 1: {
                // SECURE_INPUT: queueSecureInputBuffer
                AudioInputBuffer buffer2 = (AudioInputBuffer) msg.obj;
                int index = buffer2.index;
                MediaCodec.CryptoInfo cryptoInfo = buffer2.cryptoInfo;
                long pt = buffer2.presentationTimeUs;
                int flags = buffer2.flags;
                try {
                    // Secure queueing is serialised on the static AudioInputQueue lock, so it
                    // never overlaps any other block that synchronises on that same lock, across
                    // all queue instances.
                    synchronized (AudioInputQueue.lock) {
                        queue.codec.queueSecureInputBuffer(index, 0, cryptoInfo, pt, flags);
                    }
                } catch (RuntimeException e) {
                    while (true) {
                        AtomicReference<Throwable> ref = queue.error;
                        if (ref.compareAndSet(null, e)) break;
                        if (ref.get() != null) break;
                    }
                }
                buffer = buffer2;
                break;
            }
            case 2: {
                // A signal carries no buffer. Setting buffer to null makes the tail return early,
                // so nothing is added to the pool.
                queue.callback.onSignal();
                buffer = null;
                break;
            }
            default: {
                // UNKNOWN: record the unexpected message as an error
                AtomicReference<Throwable> ref = queue.error;
                // The unexpected what value becomes the exception message. For example, what 7
                // stores IllegalStateException("7") if no error was recorded yet.
                String str = String.valueOf(what);
                IllegalStateException ex = new IllegalStateException(str);
                while (true) {
                    if (ref.compareAndSet(null, ex)) break;
                    if (ref.get() != null) break;
                }
                buffer = null;
                break;
            }
        }
        // Only the two input cases reach the pool. The pool is static and shared, so every add is
        // made while holding its monitor.
        if (buffer == null) return;
        // return the buffer to the shared pool
        ArrayDeque<AudioInputBuffer> pool = AudioInputQueue.pool;
        synchronized (pool) {
            pool.add(buffer);
        }
    }

    // VideoInputQueue
    private void noop2(Message msg) {
        // Same scheme as the audio queue but numbered one higher: 1 plain input, 2 secure input
        // under VideoInputQueue.lock, 3 signal. It adds 4, which hands a Bundle to
        // MediaCodec.setParameters. Errors are kept first-wins in the same way, and only cases 1
        // and 2 return a buffer to the video pool.
        VideoInputQueue queue = (VideoInputQueue) target;
        int what = msg.what;
        VideoInputBuffer buffer;
        switch (what) {
            case 1: {
                // INPUT: queueInputBuffer
                VideoInputBuffer buffer1 = (VideoInputBuffer) msg.obj;
                int index = buffer1.index;
                int size = buffer1.size;
                long pt = buffer1.presentationTimeUs;
                int flags = buffer1.flags;
                try {
                    queue.codec.queueInputBuffer(index, 0, size, pt, flags);
                } catch (RuntimeException e) {
                    while (true) {
                        AtomicReference<Throwable> ref = queue.error;
                        if (ref.compareAndSet(null, e)) break;
                        if (ref.get() != null) break;
                    }
                }
                buffer = buffer1;
                break;
            }
            case 2: {
                // SECURE_INPUT: queueSecureInputBuffer
                VideoInputBuffer buffer2 = (VideoInputBuffer) msg.obj;
                int index = buffer2.index;
                MediaCodec.CryptoInfo cryptoInfo = buffer2.cryptoInfo;
                long pt = buffer2.presentationTimeUs;
                int flags = buffer2.flags;
                try {
                    synchronized (VideoInputQueue.lock) {
                        queue.codec.queueSecureInputBuffer(index, 0, cryptoInfo, pt, flags);
                    }
                } catch (RuntimeException e) {
                    while (true) {
                        AtomicReference<Throwable> ref = queue.error;
                        if (ref.compareAndSet(null, e)) break;
                        if (ref.get() != null) break;
                    }
                }
                buffer = buffer2;
                break;
            }
            case 3: {
                queue.callback.onSignal();
                buffer = null;
                break;
            }
            case 4: {
                // PARAMS: setParameters
                Bundle bundle = (Bundle) msg.obj;
                try {
                    // A failure here is recorded like a queueing failure. No buffer is involved,
                    // so nothing is pooled afterwards.
                    queue.codec.setParameters(bundle);
                } catch (RuntimeException e) {
                    while (true) {
                        AtomicReference<Throwable> ref = queue.error;
                        if (ref.compareAndSet(null, e)) break;
                        if (ref.get() != null) break;
                    }
                }
                buffer = null;
                break;
            }
            default: {
                // UNKNOWN: record the unexpected message as an error
                AtomicReference<Throwable> ref = queue.error;
                String str = String.valueOf(what);
                IllegalStateException ex = new IllegalStateException(str);
                while (true) {
                    if (ref.compareAndSet(null, ex)) break;
                    if (ref.get() != null) break;
                }
                buffer = null;
                break;
            }
        }
        if (buffer == null) return;
        // return the buffer to the shared pool
        ArrayDeque<VideoInputBuffer> pool = VideoInputQueue.pool;
        synchronized (pool) {
            pool.add(buffer);
        }
    }

    // AudioPlayActivity
    private void handleAudioPlay(Message msg) {
        super.handleMessage(msg);
        // Only what 31 is handled. arg1 and arg2 are passed to updateProgress in that order, and
        // every other value is left to the default Handler behaviour, which does nothing.
        if (msg.what == 31) {
            AudioPlayActivity activity = (AudioPlayActivity) target;
            activity.updateProgress((int) msg.arg1, (int) msg.arg2);
        }
    }

    // AudioPlayViewModel
    private void handleAudioViewModel(Message msg) {
        AudioPlayViewModel viewModel = (AudioPlayViewModel) target;
        androidx.lifecycle.MutableLiveData m = viewModel.flagData;
        super.handleMessage(msg);
        // For what 4097 the flag LiveData is set to TRUE only while the view model is active and
        // the value is not already TRUE. This avoids another setValue, which would notify
        // observers again even with an equal value.
        if (msg.what == 4097) {
            Boolean bool = Boolean.TRUE;
            if (!bool.equals(m.getValue()) && viewModel.isActive() && !bool.equals(m.getValue())) {
                m.setValue(bool);
            }
        }
    }

    // UnhideCallback
    private void handleUnhideCallback(Message msg) {
        super.handleMessage(msg);
        // What 1 forwards arg1, arg2 and the obj, cast to Boolean, to animateNextStar. Other
        // values are ignored.
        if (msg.what == 1) {
            UnhideCallback callback = (UnhideCallback) target;
            callback.animateNextStar((int) msg.arg1, (int) msg.arg2, (Boolean) msg.obj);
        }
    }

    // FileCopyTask
    private void handleFileCopyResult(Message msg) {
        // msg.obj must be a Pair of (request token, result), where the result is either an
        // Exception or a byte array. What 0 answers the metadata request tracked in pendingMeta,
        // and what 1 answers the file request tracked in pendingFile.
        Pair<?, ?> pair = (Pair<?, ?>) msg.obj;
        Object file = pair.first;
        Object result = pair.second;
        int what = msg.what;
        if (what == 0) {
            FileCopyTask encryptTask = (FileCopyTask) target;
            CompletionHolder holder = encryptTask.completion;
            // A reply whose token is not the one the task is waiting on is dropped. The task must
            // also be in state 2 or still attached; it is dropped only when both fail.
            if (file != encryptTask.pendingMeta) return;
            if (encryptTask.state != 2 && !encryptTask.isAttached()) return;
            // Clearing the token before handling means a second reply with the same token fails
            // the check above and is ignored.
            encryptTask.pendingMeta = null;
            if (result instanceof Exception) {
                // reportFailure gets false for an error delivered in the reply and true for one
                // thrown while storing the received data.
                holder.reportFailure((Exception) result, false);
            } else {
                try {
                    FileVaultCodec processor = encryptTask.cryptoProcessor;
                    byte[] data = (byte[]) result;
                    processor.storeFilename(data);
                } catch (Exception exception) {
                    holder.reportFailure(exception, true);
                    return;
                }
                // On success the holder's result is cleared and the waiting tasks are restarted.
                // The pending set is copied into a snapshot and cleared before the loop, so
                // start() can change the set without disturbing the iteration.
                holder.result = null;
                HashSet taskSet = (HashSet) holder.pendingSet;
                AbstractImmutableList snapshot = AbstractImmutableList.copyOf(taskSet);
                taskSet.clear();
                java.util.ListIterator itr = snapshot.listIterator(0);
                while (itr.hasNext()) {
                    FileCopyTask task = (FileCopyTask) itr.next();
                    // Only tasks still active are restarted with start(true). Inactive ones are
                    // simply dropped along with the cleared set.
                    if (task.isActive()) {
                        task.start(true);
                    }
                }
            }
        } else if (what == 1) {
            FileCopyTask encryptTask = (FileCopyTask) target;
            if (file != encryptTask.pendingFile) return;
            if (!encryptTask.isAttached()) return;
            encryptTask.pendingFile = null;
            if (result instanceof Exception) {
                encryptTask.fail((Exception) result, false);
            } else {
                try {
                    byte[] data = (byte[]) result;
                    FileVaultCodec processor = encryptTask.cryptoProcessor;
                    byte[] key = encryptTask.keyBytes;
                    // processN combines the task's key bytes with the received data. A non-empty
                    // payload replaces cachedBytes only when cachedBytes was already non-null;
                    // otherwise the payload is not kept here.
                    byte[] payload = processor.processN(key, data);
                    if (encryptTask.cachedBytes != null && payload != null && payload.length != 0) {
                        encryptTask.cachedBytes = payload;
                    }
                    // State 4 marks the task complete. handleTaskRegistry checks this value before
                    // restarting a matching task.
                    encryptTask.state = 4;
                    SyncListenerSet syncState = encryptTask.syncState;
                    Set listeners;
                    // Only the reference to the listener set is read under the lock. The
                    // onComplete calls happen after leaving it, so listeners run without holding
                    // syncState.lock.
                    synchronized (syncState.lock) {
                        listeners = syncState.listeners;
                    }
                    for (CompletionListener listener : (Set<CompletionListener>) listeners) {
                        listener.onComplete();
                    }
                    return;
                } catch (Exception exception) {
                    // An exception from processN, the state change or a listener is reported with
                    // true, in contrast to false for an Exception carried in the reply.
                    encryptTask.fail(exception, true);
                }
            }
        }
    }

    // TaskRegistry
    private void handleTaskRegistry(Message msg) {
        // msg.obj is a key, and a null key is ignored. The loop looks for the first task whose
        // keyBytes equal it by content (Arrays.equals), calling refresh on every task examined up
        // to and including the match.
        byte[] key = (byte[]) msg.obj;
        if (key == null) return;
        TaskRegistry manager = (TaskRegistry) target;
        ArrayList tasks = manager.tasks;
        int size = tasks.size();
        for (int i = 0; i < size; ++i) {
            Object obj = tasks.get(i);
            FileCopyTask task = (FileCopyTask) obj;
            task.refresh();
            if (!Arrays.equals(task.keyBytes, key)) continue;
            // The search ends at the first match either way. Only what 2 on a task already in
            // state 4 leads to start(false).
            if (msg.what != 2) return;
            if (task.state != 4) return;
            task.start(false);
            return;
        }
    }

    // DownloadService
    private void handleDownloadService(Message msg) {
        // What 0 logs under the tag "checkUpdate" and stops the service. Other values are ignored.
        if (msg.what == 0) {
            String str = "checkUpdate";
            String msg2 = "stop.....";
            Log.e(str, msg2);
            ((DownloadService) target).stopSelf();
        }
    }

    // FeatureSearchView
    private void handleFeatureSearch(Message msg) {
        // Every branch runs only while the owning activity is non-null and neither finishing nor
        // destroyed. Messages arriving after that are silently dropped.
        FeatureSearchView view = (FeatureSearchView) target;
        Activity act = view.activity;
        if (act != null && !act.isFinishing() && !view.activity.isDestroyed()) {
            int what = msg.what;

            // What 24 polls the notification switch. While its checked state equals what
            // NotificationHelper reports, the check repeats every 200 ms. Once they differ, the
            // owning screen is relaunched and an analytics event is logged, and no further 24 is
            // posted.
            if (what == 24) {
                if (view.activity.isDestroyed() || view.activity.isFinishing()) {
                    return;
                }
                boolean checked = view.notificationSwitch.isChecked();
                NotificationHelper notificationHelper = NotificationHelper.getInstance();
                Activity act2 = view.activity;
                boolean enabled = notificationHelper.isEnabled(act2);
                if (checked != enabled) {
                    Activity owner = view.activity;
                    if (owner != null) {
                        try {
                            if (owner instanceof HomeActivity) {
                                Activity ownerActivity = view.activity;
                                Intent intent = new Intent(ownerActivity, HomeActivity.class);
                                // Adding FLAG_ACTIVITY_SINGLE_TOP (0x20000000) and
                                // FLAG_ACTIVITY_CLEAR_TOP (0x4000000) brings an existing instance
                                // of the target activity to the front and finishes the activities
                                // above it, rather than stacking a new copy.
                                intent.addFlags(0x20000000);
                                intent.addFlags(0x4000000);
                                view.activity.startActivity(intent);
                            } else {
                                Activity ownerActivity2 = view.activity;
                                Intent intent2 = new Intent(ownerActivity2, SettingsActivity.class);
                                intent2.addFlags(0x20000000);
                                intent2.addFlags(0x4000000);
                                view.activity.startActivity(intent2);
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Reached whether or not starting the activity threw, since that exception is
                    // swallowed. The event name and value are both produced by
                    // StringUtils.decodeString.
                    String key = StringUtils.decodeString("", "");
                    String first;
                    String second;
                    if (!view.notificationSwitch.isChecked()) {
                        first = "";
                        second = "";
                    } else {
                        first = "";
                        second = "";
                    }
                    Analytics.logEvent(key, StringUtils.decodeString(first, second));
                    return;
                }
                // check again until the switch matches the notification state
                sendEmptyMessageDelayed(24, 200L);
                return;
            }

            // What 11 syncs the uninstall-protection switch with whether device admin is currently
            // active for the activity.
            if (what == 11) {
                DeviceAdminCodecHelper helper = DeviceAdminCodecHelper.getInstance();
                Activity current = view.activity;
                boolean adminActive = helper.isDeviceAdminActive(current);
                view.uninstallProtectionSwitch.setChecked(adminActive);
                return;
            }

            // What 13 starts SecurityQuestionsActivity for a result, passing true, 4 and the
            // view's source tag.
            if (what == 13) {
                SecurityQuestionsActivity.startForResult(view.activity, true, 4, view.getSourceTag());
                return;
            }

            // What 10 refreshes the relock option, and what 12 opens a settings screen through
            // BinarySearchUtil.
            if (what == 10) {
                view.updateRelockOption();
                return;
            }

            if (what == 12) {
                BinarySearchUtil.openSettingsScreen(view.activity);
                return;
            }

        }
    }

    // IntruderDetailActivity
    private void handleIntruderDetail(Message msg) {
        // What 1 deletes the record at currentIndex, but only while the activity is alive and the
        // index is in range. Example: with three records and currentIndex 1, the former third
        // record moves to index 1 and is shown. With currentIndex 2, the list shrinks to two, so
        // only the adapter is refreshed.
        IntruderDetailActivity activity = (IntruderDetailActivity) this.target;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            if (msg.what == 1) {
                List next = activity.records;
                if (next != null && next.size() > activity.currentIndex) {
                    activity.records.remove(activity.currentIndex);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new IntruderListChanged());
                    AppUtils.showToastById(2131886421, activity);
                    // Removing the last record finishes the activity instead of refreshing an
                    // empty list.
                    if (activity.records.isEmpty()) {
                        activity.finish();
                    } else {
                        activity.adapter.notifyDataSetChanged();
                        if (activity.records.size() > activity.currentIndex) {
                            activity.showRecord((IntruderRecord) activity.records.get(activity.currentIndex));
                        }
                    }
                }

            }
        }
    }

    // IntruderMainActivity
    private void handleIntruderMain(Message msg) {
        IntruderMainActivity activity = (IntruderMainActivity) this.target;
        int what = msg.what;
        switch (what) {
            case 3: {
                // For what 3, if the permission is not yet granted, a TaskRunnable with byte 4
                // runs 1000 ms later. The permission is then requested in every case and
                // permissionState is set to 2.
                if (!PermissionHelper.hasPermission(activity)) {
                    ThreadUtils.postDelayed(new TaskRunnable(this, (byte) 4), 1000L);
                }

                PermissionHelper.requestPermission(activity);
                activity.permissionState = 2;
                break;
            }
            // What 2 simulates a tap on the action button, running its click listener.
            case 2: {
                activity.actionButton.performClick();
                break;
            }
            case 1: {
                // What 1 refreshes the adapter if there is one, refreshes the lock layout, shows a
                // toast and rebuilds the list and menu. As the last case it needs no break.
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                LockLayoutHelper.getInstance().refresh();
                AppUtils.showToastById(2131886421, activity);
                activity.refreshList();
                activity.refreshMenu();
            }
        }
    }

    // IntruderSettingActivity
    private void handleIntruderSetting(Message msg) {
        // What 3 requests the permission for the setting screen. All other values are ignored.
        if (msg.what == 3) {
            PermissionHelper.requestPermission((IntruderSettingActivity) target);
        }
    }

    // Encoder2: delivers queued broadcasts to their registered receivers
    private void dispatchReceivers(Message msg) {
        // Only what 1 delivers broadcasts. Other values go to Handler.handleMessage, which does
        // nothing by default.
        if (msg.what != 1) {
            super.handleMessage(msg);
            return;
        }

        Encoder2 dispatcher = (Encoder2) this.target;
        // Drains in rounds. Each round copies and clears the pending list under the lock, then
        // delivers outside it. Broadcasts queued during onReceive are therefore picked up by the
        // next round, and the method returns only when a round finds the list empty.
        while (true) {
            int size;
            MultiTypeHolder2[] holders;
            synchronized ((HashMap) dispatcher.lock) {
                size = ((ArrayList) dispatcher.pending).size();
                if (size <= 0) {
                    return;
                }

                holders = new MultiTypeHolder2[size];
                ((ArrayList) dispatcher.pending).toArray(holders);
                ((ArrayList) dispatcher.pending).clear();
            }

            for (int holderIndex = 0; holderIndex < size; ++holderIndex) {
                MultiTypeHolder2 holder = holders[holderIndex];
                // Each holder pairs an Intent (primary) with a list of receiver records
                // (secondary). Records marked removed are skipped even though they were queued.
                int recordCount = ((ArrayList) holder.secondary).size();

                for (int recordIndex = 0; recordIndex < recordCount; ++recordIndex) {
                    ReceiverRecord record = (ReceiverRecord) ((ArrayList) holder.secondary).get(recordIndex);
                    if (!record.removed) {
                        record.receiver.onReceive((Context) dispatcher.context, (Intent) holder.primary);
                    }
                }
            }
        }
    }

    // TwoStepRunner
    private void handleStepRunner(Message msg) {
        // What 100 runs step one and 200 runs step two. Any Throwable is printed and swallowed, so
        // it never propagates out of handleMessage into the looper.
        TwoStepRunner runner = (TwoStepRunner) target;
        super.handleMessage(msg);
        int what = msg.what;
        if (what == 100) {
            try {
                runner.runStepOne();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (what == 200) {
            try {
                runner.runStepTwo();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    // ManageSpaceActivity
    private void handleManageSpace(Message msg) {
        ManageSpaceActivity activity = (ManageSpaceActivity) target;
        int what = msg.what;
        if (what == 1) {
            // What 1 looks up a system service by a decoded name, casts it to ActivityManager and,
            // if present, clears all of this app's user data.
            ActivityManager systemService = (ActivityManager) activity.getApplicationContext()
                    .getSystemService(StringUtils.decodeString("", ""));
            if (systemService != null) {
                systemService.clearApplicationUserData();
            }
        } else if (what == 2) {
            // What 2 shows both sizes formatted by Formatter.formatFileSize. Each clear button is
            // enabled only for a size above zero, so a size of 0 disables it.
            activity.clearCacheButton.setEnabled(activity.cacheSize > 0L);
            activity.cacheSizeText.setText(activity.getString(2131886297, Formatter.formatFileSize(activity, activity.cacheSize)));
            activity.clearDataButton.setEnabled(activity.dataSize > 0L);
            activity.dataSizeText.setText(activity.getString(2131886400, Formatter.formatFileSize(activity, activity.dataSize)));
        }
    }

    // MultiLockAppActivity
    private void handleMultiLockApp(Message msg) {
        MultiLockAppActivity activity = (MultiLockAppActivity) target;
        int what = msg.what;
        // What 1 starts loading the app list. What 2 builds the screen once the activity is still
        // alive.
        if (what == 1) {
            activity.loadAppList();
            return;
        }
        if (what == 2 && activity.isAlive()) {
            activity.searchLayout.setVisibility(0);
            activity.loadingView.setVisibility(8);

            RecyclerView appRecycler = activity.appListView;
            // The column count is 4 when getScreenLayoutType returns 0 and 5 otherwise. It is
            // worked out separately for the app grid and the search grid.
            int appColumns = StringUtils.getScreenLayoutType(activity) == 0 ? 4 : 5;
            SafeGridLayoutManager appManager = new SafeGridLayoutManager(appColumns);
            appManager.setSpanSizeLookup(new SpanSizeProvider(appRecycler, appManager, (byte) 0));
            appRecycler.setLayoutManager(appManager);
            AppGridAdapter appAdapter = new AppGridAdapter(activity, activity.allItems);
            activity.appAdapter = appAdapter;
            appAdapter.listener = new AppClickListener(activity, (byte) 9);
            activity.appListView.setAdapter(appAdapter);
            DisplayHelper appHelper = DisplayHelper.getInstance();
            appHelper.disableItemAnimations(activity.appListView);

            RecyclerView searchRecycler = activity.searchListView;
            int searchColumns = StringUtils.getScreenLayoutType(activity) == 0 ? 4 : 5;
            SafeGridLayoutManager searchManager = new SafeGridLayoutManager(searchColumns);
            searchManager.setSpanSizeLookup(new SpanSizeProvider(searchRecycler, searchManager, (byte) 0));
            searchRecycler.setLayoutManager(searchManager);
            // The search grid starts from a new empty list. That same list object is stored as
            // pendingSelection, so the search adapter and the activity share it.
            ArrayList list = activity.pendingSelection = new ArrayList<>();
            AppGridAdapter searchAdapter = new AppGridAdapter(activity, list);
            activity.searchAdapter = searchAdapter;
            searchAdapter.listener = new SearchClickListener(activity, (byte) 11);
            activity.searchListView.setAdapter(searchAdapter);
            DisplayHelper searchHelper = DisplayHelper.getInstance();
            searchHelper.disableItemAnimations(activity.searchListView);

            // Click and input listeners are attached only here, so they become active after what 2
            // and not before.
            activity.confirmButton.setOnClickListener(activity);
            activity.searchCloseView.setOnClickListener(activity);
            activity.updateConfirmButton();
            activity.searchInput.setOnKeyListener(new SearchKeyListener(activity, (byte) 1));
            activity.searchInput.addTextChangedListener(new TextChangeDispatcher(activity, (byte) 4));
            // When a saved Bundle exists, search mode is restored first and then the query text,
            // which defaults to an empty string when its key is absent.
            BaseBundle state = activity.savedState;
            if (state != null) {
                if (state.getBoolean(StringUtils.decodeString("", ""))) {
                    activity.enterSearchMode();
                }
                activity.searchInput.setText(activity.savedState.getString(StringUtils.decodeString("", ""), ""));
            }

            // Each grid gets its own ScrollStateListener, registered as an item touch listener and
            // also kept on the activity.
            AppListScrollAction appAction = new AppListScrollAction(activity, (byte) 6);
            ScrollCallback appCallback = new ScrollCallback(appAction);
            ScrollStateListener appScroll = new ScrollStateListener();
            appScroll.callback = appCallback;
            activity.appScrollListener = appScroll;
            activity.appListView.addOnItemTouchListener(appScroll);

            SearchListScrollAction searchAction = new SearchListScrollAction(activity, (byte) 4);
            ScrollCallback searchCallback = new ScrollCallback(searchAction);
            ScrollStateListener searchScroll = new ScrollStateListener();
            searchScroll.callback = searchCallback;
            activity.searchScrollListener = searchScroll;
            activity.searchListView.addOnItemTouchListener(searchScroll);
        }
    }

    // PasswordSettingsActivity
    private void handlePasswordSettings(Message msg) {
        // Ignored once the activity is finishing or destroyed. For what 14 the first extra flag
        // set, in the order checked, picks the row to highlight. The password-type, pattern and
        // knock flags all lead to password_type_layout.
        PasswordSettingsActivity activity = (PasswordSettingsActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int what = msg.what;
        if (what == 14) {
            try {
                if (activity.hasPasswordTypeExtra) {
                    activity.highlightView(activity.findViewById(R.id.password_type_layout));
                } else if (activity.hasFingerprintExtra) {
                    activity.highlightView(activity.findViewById(R.id.enable_fingerprint_layout));
                } else if (activity.hasChangePasswordExtra) {
                    activity.highlightView(activity.findViewById(R.id.change_password_layout));
                } else if (activity.hasFaceIdExtra) {
                    activity.highlightView(activity.findViewById(R.id.enable_face_id_layout));
                } else if (activity.hasSecurityQuestionsExtra) {
                    activity.highlightView(activity.findViewById(R.id.security_questions_layout));
                } else if (activity.hasPatternTypeExtra) {
                    activity.highlightView(activity.findViewById(R.id.password_type_layout));
                } else if (activity.hasKnockExtra) {
                    activity.highlightView(activity.findViewById(R.id.password_type_layout));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == 18) {
            AppUtils.showToastById(2131887173, activity);
        }
    }

    // BottomBarController
    private void handleBottomBar(Message msg) {
        // What 2 hides the bottom bar, passing its current primary and secondary states. The
        // host's listener hears onHidden only when both the host and its listener exist.
        BottomBarController controller = (BottomBarController) target;
        super.handleMessage(msg);
        if (msg.what == 2) {
            controller.setShown(false, controller.primaryState, controller.secondaryState);
            BarHost host = controller.host;
            if (host != null) {
                BottomBarListener listener = host.getBottomBarListener();
                if (listener != null) {
                    listener.onHidden();
                }
            }
        }
    }

    // TopBarController
    private void handleTopBar(Message msg) {
        // What 1024 collapses the host's top bar, if there is one, before hiding the controller
        // itself.
        TopBarController controller = (TopBarController) target;
        super.handleMessage(msg);
        if (msg.what == 1024) {
            BarHost host = controller.host;
            if (host != null) {
                TopBar topBar = host.getTopBar();
                if (topBar != null) {
                    topBar.setExpanded(false);
                }
            }
            controller.setShown(false);
        }
    }

    // BrowserFragment: shows the long-press menu for a link
    private void showLinkMenu(Message msg) {
        // The URL comes from the message's "url" data entry when that is non-empty, otherwise from
        // the WebView's current hit-test result. A failure while reading them is printed, and if
        // no text results, no menu is shown.
        String string = msg.getData().getString("url");
        BrowserFragment fragment = (BrowserFragment) target;
        // The holder lets all four click listeners share the single resolved URL.
        ObjectHolder url = new ObjectHolder();
        try {
            ProgressOverlay binding = fragment.getBinding();
            WebView.HitTestResult hitTestResult;
            if (binding != null) {
                hitTestResult = binding.webView.getHitTestResult();
            } else {
                hitTestResult = null;
            }
            if (!TextUtils.isEmpty(string)) {
                url.value = string;
            } else if ((hitTestResult != null ? hitTestResult.getExtra() : null) != null) {
                url.value = hitTestResult.getExtra();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty((CharSequence) url.value)) {
            return;
        }
        LayoutInflater inflater = fragment.getLayoutInflater();
        View view = inflater.inflate(R.layout.browser_link_longpress_menu, null);
        ((TextView) view.findViewById(R.id.browser_link_menu_url)).setText((CharSequence) url.value);
        WindowManager systemService = (WindowManager) fragment.requireContext().getSystemService("window");
        int screenWidth;
        if (systemService == null) {
            screenWidth = -1;
        } else {
            Point point = new Point();
            systemService.getDefaultDisplay().getSize(point);
            screenWidth = point.x;
        }
        // Width is the screen width less twice the cm_dp_30 margin. For example, 1080 px with a 45
        // px margin gives 990 px. Height -2 is WRAP_CONTENT, and the final true makes the window
        // focusable.
        int width = screenWidth - DensityUtils.getDimensionPx(R.dimen.cm_dp_30) * 2;
        PopupWindow window = new PopupWindow(view, width, -2, true);
        // A transparent ColorDrawable gives the popup a background, which lets outside touches
        // dismiss it together with setOutsideTouchable.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // Type 1000 is WindowManager.LayoutParams.FIRST_SUB_WINDOW, the application panel type,
        // which attaches the popup to the anchor's window.
        window.setWindowLayoutType(1000);
        // Each button gets its own listener holding the fragment, the shared URL holder, the popup
        // window and a distinct byte from 0 to 3.
        view.findViewById(R.id.browser_link_menu_open_new_tab)
                .setOnClickListener(new LinkMenuClickListener(fragment, url, window, (byte) 0));
        view.findViewById(R.id.browser_link_menu_open_background_tab)
                .setOnClickListener(new LinkMenuClickListener(fragment, url, window, (byte) 1));
        view.findViewById(R.id.browser_link_menu_share)
                .setOnClickListener(new LinkMenuClickListener(fragment, url, window, (byte) 2));
        view.findViewById(R.id.browser_link_menu_copy)
                .setOnClickListener(new LinkMenuClickListener(fragment, url, window, (byte) 3));
        ProgressOverlay binding = fragment.getBinding();
        // Gravity 17 is CENTER, so the popup is centred in the window of the WebView anchor.
        window.showAtLocation(binding != null ? binding.webView : null, 17, 0, 0);
        Context context = fragment.getContext();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Immersive flags are applied only when the host is a BaseBindingActivity that reports its
        // navigation bar hidden.
        if (activity != null && activity instanceof BaseBindingActivity && ((BaseBindingActivity) activity).isNavigationBarHidden()) {
            // hide the navigation bar with sticky immersive mode
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 0x1202);
            DisplayHelper.setNavigationBarVisible(activity, false);
        }
    }

    // FolderDialog
    private void handlePrivateHome(Message msg) {
        // Ignored until the UI is ready and the fragment still has a handler. 291 delivers a
        // loaded folder list, 293 finishes a refresh, 1000 picks a guide to show, and 1639 only
        // stops the refresh spinner.
        FolderDialog fragment = (FolderDialog) target;
        ArrayList folderListCopy = fragment.folderListCopy;
        if (!fragment.isUiReady() || fragment.handler == null) {
            return;
        }
        switch (msg.what) {
            case 291:
                try {
                    Object obj = msg.obj;
                    // A non-List obj does nothing and falls through to the break. Exceptions
                    // thrown in this branch are printed.
                    if (obj instanceof List) {
                        // The received list is copied into a new ArrayList, so the sender's list
                        // and the fragment's list do not affect each other.
                        fragment.folders = new ArrayList((List) obj);
                        List loaded = fragment.folders;
                        if (loaded != null) {
                            loaded.size();
                        }
                        DebugLog.trace();
                        // Content is shown unless the list is empty or holds just one folder with
                        // id 211211 whose size is 0. For example, one such folder with two files
                        // still counts as content.
                        if (!CollectionUtils.isEmpty(fragment.folders) && (fragment.folders.size() != 1
                                || ((FileGroup) fragment.folders.get(0)).id != 211211L
                                || ((FileGroup) fragment.folders.get(0)).size() != 0)) {
                            // The all-files guide appears at most once. Its flag defaults to true
                            // and is written false after the first check, even when the host is
                            // not a PrivateFolderActivity.
                            if (VaultPreferences.getInstance().readBoolean(fragment.getHostActivity(), "IS_SHOW_ALL_FILE_GUILD", true)) {
                                if (fragment.getHostActivity() instanceof PrivateFolderActivity) {
                                    ((PrivateFolderActivity) fragment.getHostActivity()).showAllFilesGuide();
                                }
                                VaultPreferences.getInstance().writeBoolean(fragment.getHostActivity(), "IS_SHOW_ALL_FILE_GUILD", false);
                            }
                            FolderRefreshManager.getInstance(fragment.getHostContext()).refresh();
                            fragment.showContent();
                        } else {
                            fragment.showEmptyFolderView();
                        }
                        // folder ends as the first folder whose first file's path equals
                        // lastRefreshSource, or null if none matches. The source is cleared
                        // afterwards, so the tip is offered once per refresh source.
                        if (!TextUtils.isEmpty(fragment.lastRefreshSource)) {
                            // find the folder whose first file matches the last refresh source
                            Iterator iterator = fragment.folders.iterator();
                            FileGroup folder;
                            ArrayList files;
                            do {
                                if (!iterator.hasNext()) {
                                    folder = null;
                                    break;
                                }
                                folder = (FileGroup) iterator.next();
                                files = folder.files;
                            } while (files == null || files.size() <= 0
                                    || !TextUtils.equals(fragment.lastRefreshSource, ((FileEntry) folder.files.get(0)).path));
                            fragment.lastRefreshSource = null;
                            View rootView = fragment.rootView;
                            if (fragment.isViewAttached(rootView) && rootView instanceof ViewGroup) {
                                // The tip bar is built only when the root view is attached and is
                                // a ViewGroup. It receives the matched folder, which may be null.
                                fragment.snackbar = new TipBar(rootView.getContext(), (ViewGroup) rootView,
                                        new ThirdImportCallback(fragment, rootView, folder, (byte) 4));
                                // The tip is shown for 3000 ms.
                                fragment.snackbar.show(3000L);
                            }
                        }
                        // currentList refers to the same list object as fragment.folders, so the
                        // removals below also change it. folderListCopy is filled before them and
                        // keeps the removed folders.
                        BinarySearchUtil.currentList = fragment.folders;
                        folderListCopy.clear();
                        folderListCopy.addAll(fragment.folders);
                        BinarySearchUtil.cachedFolders = folderListCopy;
                        fragment.folderSnapshot = DensityUtils.toList(fragment.folders);
                        DebugLog.log("PrivateHome_UPDATE_SET:" + fragment.folders.size());
                        // The default-icon flag is cleared once any folder with id 211211 has
                        // items, and stays true otherwise.
                        if (VaultPreferences.getInstance().readBoolean(fragment.getHostContext(), "need_show_default_icon", true)) {
                            for (FileGroup group : (List<FileGroup>) fragment.folders) {
                                if (group.id == 211211L && group.size() > 0) {
                                    VaultPreferences.getInstance().writeBoolean(fragment.getHostContext(), "need_show_default_icon", false);
                                }
                            }
                        }
                        // Folders whose id appears in sourceFolderIds are removed. The inner loop
                        // stops at the first matching id, so each folder is removed at most once.
                        if (fragment.sourceFolderIds != null) {
                            // drop folders that are hidden from this screen
                            Iterator groupIterator = fragment.folders.iterator();
                            while (groupIterator.hasNext()) {
                                FileGroup group = (FileGroup) groupIterator.next();
                                int i = 0;
                                while (true) {
                                    long[] ids = fragment.sourceFolderIds;
                                    if (i >= ids.length) {
                                        break;
                                    }
                                    if (ids[i] == group.id) {
                                        groupIterator.remove();
                                        break;
                                    }
                                    i++;
                                }
                            }
                        }
                        // The adapter is refreshed only when views are ready and it exists. Before
                        // that, a global layout listener is added when there is a RecyclerView and
                        // at least one folder remains.
                        if (fragment.viewsReady && fragment.adapter != null) {
                            if (fragment.recyclerView != null) {
                                List current = fragment.folders;
                                if (current != null && !current.isEmpty()) {
                                    fragment.layoutListener = new FolderLayoutListener(fragment, (byte) 5);
                                    if (fragment.recyclerView.getViewTreeObserver() != null) {
                                        fragment.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(fragment.layoutListener);
                                    }
                                }
                            }
                            fragment.adapter.notifyDataSetChanged();
                            fragment.getHostActivity().invalidateOptionsMenu();
                            fragment.folders.size();
                            DebugLog.trace();
                            return;
                        }
                        DebugLog.trace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 293: {
                // 293 restores the pending selection before anything else, then reuses the lists
                // cached by 291.
                fragment.restorePendingSelection();
                if (fragment.folders != null) {
                    fragment.folders.size();
                }
                DebugLog.trace();
                // When the shared current list is non-empty, a FolderListJob over it is launched
                // on the view model's scope, with the view model's context added to the
                // dispatcher.
                List cached = BinarySearchUtil.currentList;
                if (cached != null && !cached.isEmpty()) {
                    FolderViewModel viewModel = fragment.folderViewModel;
                    List list = BinarySearchUtil.currentList;
                    ComposeRenderKt.launch(viewModel.scope, DispatcherProvider.dispatcher.plus(viewModel.context),
                            new FolderListJob(list, null, (byte) 1), 2);
                }
                // In select mode the content or empty view and the options menu are left as they
                // are, but the refresh spinner is still stopped below.
                if (!fragment.selectMode) {
                    List current = fragment.folders;
                    if ((current != null && !current.isEmpty() || fragment.isSelectionMode) && (fragment.folders.size() != 1
                            || ((FileGroup) fragment.folders.get(0)).id != 211211L
                            || ((FileGroup) fragment.folders.get(0)).size() != 0)) {
                        if (VaultPreferences.getInstance().readBoolean(fragment.getHostActivity(), "IS_SHOW_ALL_FILE_GUILD", true)) {
                            if (fragment.getHostActivity() instanceof PrivateFolderActivity) {
                                ((PrivateFolderActivity) fragment.getHostActivity()).showAllFilesGuide();
                            }
                            VaultPreferences.getInstance().writeBoolean(fragment.getHostActivity(), "IS_SHOW_ALL_FILE_GUILD", false);
                        }
                        fragment.showContent();
                        // A 1000 message is queued only on the initial start while a share-import
                        // guide is pending.
                        if (fragment.initStart && fragment.pendingShareImportGuide) {
                            sendEmptyMessage(1000);
                        }
                    } else {
                        // An empty folder view cancels any pending share-import guide.
                        fragment.pendingShareImportGuide = false;
                        fragment.showEmptyFolderView();
                    }
                    fragment.getHostActivity().invalidateOptionsMenu();
                }
                SwipeRefreshLayout refreshLayout = fragment.swipeRefreshLayout;
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                break;
            }
            case 1000:
                // 1000 does nothing until the activity is ready.
                if (!fragment.isActivityReady()) {
                    DebugLog.trace();
                    return;
                }
                fragment.shouldShowUninstallGuide();
                DebugLog.trace();
                // When not in selection mode and prevent tips are due, a BaseActivity host gets
                // permission request 2 with an ActionDispatcher. Otherwise the share-import dialog
                // may be shown instead.
                if (!fragment.isSelectionMode && PreviewDialogs.shouldShowPreventTips(fragment.getHostContext())) {
                    if (fragment.getHostActivity() instanceof BaseActivity) {
                        ((BaseActivity) fragment.getHostActivity()).requestPermission(2, new ActionDispatcher(this, (byte) 1));
                        return;
                    }
                } else {
                    FragmentActivity hostActivity = fragment.getHostActivity();
                    if (hostActivity instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) hostActivity;
                        // The dialog needs no uninstall guide due, storage access, never having
                        // been used and at least 5 counted imports. For example, import_count 4
                        // shows nothing. Showing it marks it used and clears the pending guide.
                        if (!fragment.shouldShowUninstallGuide() && AppHelper.hasStorageAccess(baseActivity)
                                && !VaultPreferences.getInstance().readBoolean(fragment.getHostContext(), "is_used_share_import", false)
                                && VaultPreferences.getInstance().readInt(0, fragment.getHostContext(), "import_count") >= 5) {
                            VaultPreferences.getInstance().writeBoolean(fragment.getHostContext(), "is_used_share_import", true);
                            new HideFilesBySharingDialog(fragment.getHostContext(), R.style.BottomSheetDialog).show();
                            fragment.pendingShareImportGuide = false;
                            return;
                        }
                    }
                }
                break;
            case 1639: {
                // 1639 stops the swipe spinner if it is still refreshing and does nothing else.
                SwipeRefreshLayout refreshLayout = fragment.swipeRefreshLayout;
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                break;
            }
            default:
                break;
        }
    }

    // ReLockOptionPopup
    private void handleRelockOption(Message msg) {
        // The listener is read before close. Then 1000, 1001 and 1002 each close the popup and, if
        // a listener is set, call onResume, onStop or onStart respectively.
        ReLockOptionPopup popup = (ReLockOptionPopup) this.target;
        LifecycleCallbacks listener = popup.listener;
        switch (msg.what) {
            case 1000:
                popup.close();
                if (listener != null) {
                    listener.onResume();
                }
                break;
            case 1001:
                popup.close();
                if (listener != null) {
                    listener.onStop();
                }
                break;
            case 1002:
                popup.close();
                if (listener != null) {
                    listener.onStart();
                }
                break;
            default:
                break;
        }
    }

    // SecurityWarningUnlockDialog
    private void handleSecurityWarning(Message msg) {
        // Messages 100 and 101 race. 100 finishes the dialog at once when it is resumed; otherwise
        // it sets pendingCheck so that a later 101 finishes it.
        SecurityWarningUnlockDialog dialog = (SecurityWarningUnlockDialog) target;
        if (msg.what == 100) {
            if (dialog.isResumed) {
                dialog.finishWith(true);
                return;
            }

            dialog.pendingCheck = true;
        } else {
            // 101 does nothing unless the dialog is resumed.
            if (msg.what != 101 || !dialog.isResumed) return;

            // If no ad is already showing and one is both available and ready, it is shown and any
            // queued 100 is removed, so that message can no longer finish the dialog.
            if (!AdHelper2.adShowing) {
                Activity activity = dialog.getOwnerActivity();
                if (AdHelper2.isAdAvailable(activity)) {
                    activity = dialog.getOwnerActivity();
                    if (NativeAdManager.getInstance().isAdReady(activity)) {
                        AdHelper2.showAd(dialog.getOwnerActivity(), dialog.activeDialog);
                        removeMessages(100);
                        return;
                    }
                }
            }

            // Otherwise the dialog finishes when 100 already arrived while paused or no ad is
            // ready. For example, an ad that is ready but not available, with no pending check,
            // leaves the dialog open.
            if (dialog.pendingCheck || !NativeAdManager.getInstance().isAdReady(dialog.getOwnerActivity())) {
                dialog.finishWith(true);
            }

        }
    }

    // SettingsActivity
    private void handleSettings(Message msg) {
        // Every case is skipped once the activity is finishing or destroyed, including the delayed
        // 18 and 24 messages posted here.
        SettingsActivity menu = (SettingsActivity) target;
        if (menu.isFinishing() || menu.isDestroyed()) {
            return;
        }
        int what = msg.what;
        switch (what) {
            // 17 shows the Play Store version dialog, and 18 shows a toast.
            case 17: {
                (new PlayStoreVersionLowerDialog(menu)).show();
                break;
            }
            case 18: {
                AppUtils.showToastById(2131887173, menu);
                break;
            }
            case 24: {
                CompoundButton notificationSwitch = menu.notificationSwitch;
                // 24 re-posts itself every 200 ms while the switch matches NotificationHelper or
                // the switch is null. Once they differ, SettingsActivity is relaunched with
                // SINGLE_TOP and CLEAR_TOP, an event is logged and polling stops.
                if (notificationSwitch != null && notificationSwitch.isChecked() != NotificationHelper.getInstance().isEnabled(menu)) {
                    Intent intent = new Intent(menu, SettingsActivity.class);
                    intent.addFlags(0x20000000);
                    intent.addFlags(0x4000000);
                    menu.startActivity(intent);
                    String key = StringUtils.decodeString("", "");
                    String first;
                    String second;
                    if (!menu.notificationSwitch.isChecked()) {
                        first = "";
                        second = "";
                    } else {
                        first = "";
                        second = "";
                    }
                    Analytics.logEvent(key, StringUtils.decodeString(first, second));
                } else {
                    // check again until the switch matches the notification state
                    sendEmptyMessageDelayed(24, 200L);
                }
                break;
            }
            case 10: {
                try {
                    LockLayoutHelper.getInstance();
                    // 10 writes the formatted relock duration into the tip. Any exception is
                    // printed instead of propagating.
                    String duration = DisplayHelper.formatDuration(menu);
                    menu.relockOptionTip.setText(duration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // 11 syncs the uninstall-protection switch with whether device admin is active.
            case 11: {
                SwitchCompat sw = menu.uninstallProtectionSwitch;
                DeviceAdminCodecHelper helper = DeviceAdminCodecHelper.getInstance();
                sw.setChecked(helper.isDeviceAdminActive(menu));
                break;
            }
            case 12: {
                BinarySearchUtil.openSettingsScreen(menu);
                break;
            }
            case 13: {
                SecurityQuestionsActivity.startForResult(menu, true, 4, "");
                break;
            }
            case 14: {
                try {
                    // 14 uses the first set source flag to expand the section holding the target
                    // row and collapse others, then calls openSearch on that row. Visibility 8 is
                    // GONE and 0 is VISIBLE; a collapsed section gets the up arrow and an expanded
                    // one the down arrow.
                    if (menu.fromLockGroup) {
                        menu.lockLayoutContent.setVisibility(8);
                        menu.lockFoldIcon.setImageResource(R.drawable._ic_settings_up_arrow);
                        menu.lockLayoutDesc.setVisibility(0);
                        if (menu.advancedLayoutContent.getVisibility() == 8) {
                            menu.advancedLayoutContent.setVisibility(0);
                            menu.advancedFoldIcon.setImageResource(R.drawable._ic_settings_down_arrow);
                            menu.advancedLayoutDesc.setVisibility(8);
                        }
                        menu.openSearch(menu.findViewById(R.id.uninstall_protection_layout));
                    } else if (menu.fromRelock) {
                        if (menu.lockLayoutContent.getVisibility() == 8) {
                            menu.lockLayoutContent.setVisibility(0);
                            menu.lockFoldIcon.setImageResource(R.drawable._ic_settings_down_arrow);
                            menu.lockLayoutDesc.setVisibility(8);
                        }
                        menu.openSearch(menu.findViewById(R.id.relock_option_layout));
                    } else if (menu.fromVibration) {
                        menu.advancedLayoutContent.setVisibility(8);
                        menu.advancedFoldIcon.setImageResource(R.drawable._ic_settings_up_arrow);
                        menu.advancedLayoutDesc.setVisibility(0);
                        menu.lockLayoutContent.setVisibility(8);
                        menu.lockFoldIcon.setImageResource(R.drawable._ic_settings_up_arrow);
                        menu.lockLayoutDesc.setVisibility(0);
                        if (menu.helpLayoutContent.getVisibility() == 8) {
                            menu.helpLayoutContent.setVisibility(0);
                            menu.helpFoldIcon.setImageResource(R.drawable._ic_settings_down_arrow);
                            menu.helpLayoutDesc.setVisibility(8);
                        }
                        menu.openSearch(menu.findViewById(R.id.feedback_layout));
                    } else if (menu.fromAdmin) {
                        menu.openSearch(menu.findViewById(R.id.fake_icon_layout));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 15: {
                // 15 hides the remove-ad row, destroys ads, posts SettingsChangedEvent and queues
                // the 18 toast 1000 ms later.
                menu.removeAdView.setVisibility(8);
                AdHelper2.destroyAds(menu);
                org.greenrobot.eventbus.EventBus.getDefault().post(new SettingsChangedEvent());
                sendEmptyMessageDelayed(18, 1000L);
                break;
            }
            default:
                break;
        }
    }

    // SplashActivity
    private void handleSplash(Message msg) {
        // What 3 either opens home, or starts the relock activity and then finishes the splash
        // screen.
        if (msg.what == 3) {
            SplashActivity activity = (SplashActivity) target;
            if (activity.shouldOpenHome) {
                DebugLog.openHome(activity);
            } else {
                LockAppActivity.startRelockActivity(activity, false);
                activity.finish();
            }
        }
    }

    // TabListView
    private void handleTabList(Message msg) {
        TabListView tabListView = (TabListView) this.target;
        TabListBinding holder = tabListView.binding;
        int what = msg.what;
        // 16 removes the tab whose index is the Integer obj, and a non-Integer obj is ignored. 18
        // refreshes the tabs.
        if (what == 16) {
            Object obj = msg.obj;
            if (obj instanceof Integer) {
                int index = (Integer) obj;
                tabListView.removeTab(index);
            }
        } else if (what == 18) {
            tabListView.refreshTabs();
        } else if (what == 17) {
            // 17 makes the undo layout INVISIBLE (4), which keeps its space in the layout, and
            // resets the message text.
            holder.undoLayout.setVisibility(4);
            holder.messageText.setText(2131886880);
        }
    }

    // UnlockConfirmDialog
    private void handleUnlockConfirm(Message msg) {
        // Same 100/101 scheme as handleSecurityWarning, but it closes through dismissWith and
        // gives adCallback to the ad.
        UnlockConfirmDialog dialog = (UnlockConfirmDialog) target;
        super.handleMessage(msg);
        if (msg.what == 100) {
            if (dialog.isResumed) {
                dialog.dismissWith(true);
                return;
            }

            dialog.pendingCheck = true;
        } else {
            if (msg.what != 101 || !dialog.isResumed) return;

            if (!AdHelper2.adShowing) {
                Activity activity = dialog.getOwnerActivity();
                if (AdHelper2.isAdAvailable(activity)) {
                    activity = dialog.getOwnerActivity();
                    if (NativeAdManager.getInstance().isAdReady(activity)) {
                        AdHelper2.showAd(dialog.getOwnerActivity(), dialog.adCallback);
                        removeMessages(100);
                        return;
                    }
                }
            }

            if (dialog.pendingCheck || !NativeAdManager.getInstance().isAdReady(dialog.getOwnerActivity())) {
                dialog.dismissWith(true);
            }

        }
    }

    // VideoActivity
    private void handleVideo(Message msg) {
        VideoActivity videoActivity = (VideoActivity) target;
        super.handleMessage(msg);

        // Visibility 8 is GONE. Each of 1, 8, 128, 129, 256 and 512 hides one overlay, and 512
        // hides both seek hints.
        switch (msg.what) {
            case 1:
                videoActivity.binding.tvCenterToast.setVisibility(8);
                break;

            case 8:
                ((LinearLayout) videoActivity.binding.touchGestures.llTouchSettingSound).setVisibility(8);
                break;

            // 16 passes arg1 as the index and the String obj to loadCover. 32 passes arg1 and arg2
            // to scheduleSeek.
            case 16:
                String text = (String) msg.obj;
                int idx = msg.arg1;
                videoActivity.loadCover(idx, text);
                break;

            case 32:
                int pos = msg.arg1;
                int dur = msg.arg2;
                videoActivity.scheduleSeek(pos, dur);
                break;

            case 64:
                // 64 shrinks the screenshot outline toward a pivot near the bottom-left, only
                // while a player exists. Pivot X is 10% of the screen width and pivot Y is 94% of
                // the height; on a 1080 × 2340 screen that gives 108 and about 2199.6.
                if (videoActivity.player != null) {
                    View view = videoActivity.screenshotStroke;
                    DisplayHelper helper = DisplayHelper.getInstance();
                    helper.updateScreenMetrics(videoActivity);
                    view.setPivotX(helper.screenWidth * 0.1f);

                    view = videoActivity.screenshotStroke;
                    helper = DisplayHelper.getInstance();
                    helper.updateScreenMetrics(videoActivity);
                    view.setPivotY(helper.screenHeight * 0.94f);

                    float scale;
                    // With orientation 2 the same pivot is set again and the scale is 0.48.
                    // Otherwise a surface wider than tall lowers pivot Y to 74% of the height, and
                    // the scale is 0.28.
                    if (videoActivity.orientation == 2) {
                        view = videoActivity.screenshotStroke;
                        helper = DisplayHelper.getInstance();
                        helper.updateScreenMetrics(videoActivity);
                        view.setPivotX(helper.screenWidth * 0.1f);

                        view = videoActivity.screenshotStroke;
                        helper = DisplayHelper.getInstance();
                        helper.updateScreenMetrics(videoActivity);
                        view.setPivotY(helper.screenHeight * 0.94f);

                        scale = 0.48f;
                    } else {
                        int w = videoActivity.binding.videoSurface.getWidth();
                        int h = videoActivity.binding.videoSurface.getHeight();
                        if (w > h) {
                            view = videoActivity.screenshotStroke;
                            helper = DisplayHelper.getInstance();
                            helper.updateScreenMetrics(videoActivity);
                            view.setPivotX(helper.screenWidth * 0.1f);

                            view = videoActivity.screenshotStroke;
                            helper = DisplayHelper.getInstance();
                            helper.updateScreenMetrics(videoActivity);
                            view.setPivotY(helper.screenHeight * 0.74f);
                        }
                        scale = 0.28f;
                    }

                    // Both axes scale over 300 ms. The AnimatorActionListener built with byte 12
                    // receives the animator events.
                    videoActivity.screenshotStroke.animate()
                            .scaleX(scale)
                            .scaleY(scale)
                            .setDuration(300L)
                            .setListener(new AnimatorActionListener(this, (byte) 12))
                            .start();
                }
                break;

            case 256:
                videoActivity.binding.tvProgressFrame.setVisibility(8);
                break;

            case 512:
                videoActivity.binding.touchGestures.layoutForward5s.setVisibility(8);
                ((ConstraintLayout) videoActivity.binding.touchGestures.layoutRewind5s).setVisibility(8);
                break;

            case 128:
                videoActivity.binding.llVideoLastProgressTip.setVisibility(8);
                break;

            case 129:
                ((LinearLayout) videoActivity.binding.touchGestures.llTouchSettingBrightness).setVisibility(8);
                break;

            default:
                break;
        }
    }

    // AdContainerView
    private void handleVideoFileList(Message msg) {
        // Does nothing until the UI is ready. For 295, an ArrayList obj replaces the files, sorts
        // them and rebuilds the catalog; any other obj leaves the current files in place.
        AdContainerView p = (AdContainerView) target;
        if (!p.isUiReady()) {
            return;
        }
        super.handleMessage(msg);
        if (msg.what == 295) {
            Object obj = msg.obj;
            if (obj instanceof ArrayList) {
                p.folderData.files = (ArrayList) obj;
                DebugLog.log("VideoFileListFragment-UPDATE_MEDIA_LIST\uff1a " + p.folderData.files.size());
                p.sortFiles();
                // One catalog entry per file, by the path the selection keys it with; its name and MIME
                // type are the original name's (the vault's stored name has no extension).
                p.catalog = new Catalog();
                for (Object item : p.folderData.files) {
                    FileEntry file = (FileEntry) item;
                    String name = AdLayoutHelper.getFilenameFromPath(file.getIsRecoverable() ? file.originalPath : file.path);
                    p.catalog.entries.add(new CatalogEntry(file.path, name, AdLayoutHelper.getMimeTypeByPath(name), file.path));
                }
            }
            // Views are set up only after they have been created. A folder with zero files then
            // shows the empty view, otherwise the import button.
            if (p.viewCreated) {
                p.setupRecyclerView();
                if (p.folderData.size() == 0)
                    p.showEmptyView();
                else
                    p.showImportButton();
            }
            // The spinner is stopped for every 295 message, whatever its obj was.
            SwipeRefreshLayout sw = p.swipeRefresh;
            if (sw != null && sw.isRefreshing())
                sw.setRefreshing(false);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // Dispatches on the kind byte. Kind 19 sets a TopBar title from a String obj directly, and
        // any kind outside 0 to 28 falls to the AdContainerView handler.
        switch (this.kind) {
            case 0: noop(message); return;
            case 1: noop2(message); return;
            case 2: handleAudioPlay(message); return;
            case 3: handleAudioViewModel(message); return;
            case 4: handleUnhideCallback(message); return;
            case 5: handleFileCopyResult(message); return;
            case 6: handleTaskRegistry(message); return;
            case 7: handleDownloadService(message); return;
            case 8: handleFeatureSearch(message); return;
            case 9: handleIntruderDetail(message); return;
            case 10: handleIntruderMain(message); return;
            case 11: handleIntruderSetting(message); return;
            case 12: dispatchReceivers(message); return;
            case 13: handleStepRunner(message); return;
            case 14: handleManageSpace(message); return;
            case 15: handleMultiLockApp(message); return;
            case 16: handlePasswordSettings(message); return;
            case 17: handleBottomBar(message); return;
            case 18: handleTopBar(message); return;
            case 19: ((TopBar) target).setTitle((String) message.obj); return;
            case 20: showLinkMenu(message); return;
            case 21: handlePrivateHome(message); return;
            case 22: handleRelockOption(message); return;
            case 23: handleSecurityWarning(message); return;
            case 24: handleSettings(message); return;
            case 25: handleSplash(message); return;
            case 26: handleTabList(message); return;
            case 27: handleUnlockConfirm(message); return;
            case 28: handleVideo(message); return;
            default: handleVideoFileList(message); return;
        }
    }
}
