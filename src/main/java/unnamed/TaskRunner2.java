/*
 * Runnable that dispatches on the kind byte to one of many unrelated small jobs, casting target to
 * the type that job expects. Several jobs reschedule themselves: 9 every 500 ms, 20 after the
 * controller's check interval, and 5 resubmits itself to its executor when a task fails. Kind 3
 * drains a sequential executor through drainQueue, whose state field lets only one thread drain at
 * a time. Kinds 11, 12, 21, 22 and 23 do nothing, and any unlisted value falls to the default
 * branch.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.Worker;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;

import com.google.android.gms.ads.internal.overlay.zzac;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzadz;
import com.iab.omid.library.corpmailru.adsession.AdSession;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

public final class TaskRunner2 implements Runnable {
    /**
     * Fixed at construction. The target must be the type its case casts to, or run throws
     * ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public TaskRunner2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RequestBuilder manager = (RequestBuilder) this.target;
                manager.listener.onRequest(manager);
                return;
            case 1:
                // Skipped once the activity is destroyed or finishing. Setting -1 clears the
                // highlight, and only the selected row is redrawn.
                SecurityPermissionActivity activity = ((PermissionPollRunnable) this.target).activity;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    RecyclerView rv = activity.recyclerView;
                    if (rv != null) {
                        RecyclerView.Adapter adapter = rv.getAdapter();
                        if (adapter instanceof PermissionListAdapter) {
                            ((PermissionListAdapter) adapter).highlightedPosition = -1;
                            adapter.notifyItemChanged(activity.selectedPosition);
                        }
                    }
                }
                return;
            case 2:
                AppLoadTask task = (AppLoadTask) this.target;
                SecurityPermissionActivity activity2 = (SecurityPermissionActivity) task.target;
                if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                    LinearLayout view = (LinearLayout) task.argument;
                    view.setBackgroundColor(activity2.getColor(R.color.bg_card_view));
                }
                return;
            case 3:
                try {
                    // Per-task RuntimeExceptions are caught inside drainQueue, so only Errors
                    // reach this catch. State is reset to 1 under the queue lock before
                    // rethrowing, so a later drainQueue call does not return at once on a leftover
                    // state 4.
                    drainQueue();
                    return;
                } catch (Error th) {
                    synchronized (((Executor2) this.target).queue) {
                        ((Executor2) this.target).state = 1;
                        throw th;
                    }
                }
            case 4:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            case 5:
                while (true) {
                    TaskQueueRunner runner = (TaskQueueRunner) this.target;
                    NamedMetric namedMetric;
                    synchronized (runner) {
                        // Called under the runner's lock. A null result means there is nothing
                        // left to run and ends this loop.
                        namedMetric = runner.awaitNextTask();
                    }

                    if (namedMetric == null) {
                        return;
                    }

                    StateListener2 owner = namedMetric.owner;
                    // Throws NullPointerException when the task has no owner, before anything
                    // runs.
                    owner.getClass();
                    TaskQueueRunner taskQueue = (TaskQueueRunner) this.target;
                    long startTime = -1;
                    // Timing and log lines happen only when FINE logging is on. Otherwise
                    // startTime stays -1 and is never read.
                    boolean isLogging = TaskQueueRunner.logger.isLoggable(Level.FINE);
                    if (isLogging) {
                        startTime = System.nanoTime();
                        TaskQueueRunner.logTaskEvent(namedMetric, owner, "starting");
                    }
                    boolean completed = false;
                    try {
                        taskQueue.runTask(namedMetric);
                        completed = true;
                    } finally {
                        if (completed) {
                            if (isLogging) {
                                long duration = System.nanoTime() - startTime;
                                TaskQueueRunner.logTaskEvent(namedMetric, owner, "finished run in ".concat(TaskQueueRunner.formatDuration(duration)));
                            }
                        } else {
                            // runTask threw. This runnable is resubmitted so the remaining tasks
                            // keep being taken, while the exception still leaves run through the
                            // finally block and ends this thread's loop.
                            try {
                                ((ThreadPoolExecutor) taskQueue.backend.executor).execute(this);
                            } finally {
                                if (isLogging) {
                                    long duration = System.nanoTime() - startTime;
                                    TaskQueueRunner.logTaskEvent(namedMetric, owner, "failed a run in ".concat(TaskQueueRunner.formatDuration(duration)));
                                }
                            }
                        }
                    }
                }
            case 6:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 7:
                ToolbarMenuHost window = (ToolbarMenuHost) this.target;
                Window.Callback callback = window.windowCallback;
                Menu menu = window.getMenu();
                // When the menu supports it, updates are suspended while the menu is rebuilt and
                // resumed in the finally block, even if a callback throws.
                AnimationController menuBuilder = null;
                if (menu instanceof AnimationController) {
                    menuBuilder = (AnimationController) menu;
                }
                if (menuBuilder != null) {
                    menuBuilder.suspendUpdates();
                }
                try {
                    menu.clear();
                    // If either callback returns false, the menu is cleared again so no partly
                    // built menu stays visible.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.resumeUpdates();
                    }
                }
            case 8:
                VideoGestureListener gsl = ((VideoActivity) this.target).gestureListener;
                View v = gsl.targetView;
                // The stored scale is reset before the early return. The view itself is rescaled
                // only when the percentage was not already 100.
                gsl.scale = 1.0f;
                if (gsl.scalePercent == 100) {
                    return;
                }
                gsl.scalePercent = 100;
                v.setScaleX(1.0f);
                // gsl.scale is 1.0 here, so both axes end at 1.
                v.setScaleY(gsl.scale);
                return;
            case 9:
                // Refresh the seek bar and current time, then repeat every 500 ms
                VideoPlayerFragment fragment = (VideoPlayerFragment) this.target;
                MediaPlayer2 cp = fragment.player;
                // Updates are skipped while there is no player, while the user is seeking or while
                // the fragment is inactive. Rescheduling below still happens whenever timerHandler
                // exists.
                if (cp != null && !fragment.isSeeking && fragment.isActive) {
                    // Position in milliseconds is cut to whole seconds, for example 65432 gives
                    // 65.
                    fragment.currentSeconds = (int) (cp.getCurrentPosition() / 1000);
                    ProgressBar progressBar = fragment.mSeekBar;
                    // A missing view raises the lateinit error naming the field, and nothing is
                    // updated.
                    if (progressBar == null) {
                        AppUtils3.throwLateinitError("mSeekBar");
                        throw null;
                    }
                    progressBar.setProgress(fragment.currentSeconds);
                    TextView textView = fragment.mCurrTimeView;
                    if (textView == null) {
                        String fieldName = "mCurrTimeView";
                        AppUtils3.throwLateinitError(fieldName);
                        throw null;
                    }
                    textView.setText(AudioCache.formatDuration(fragment.currentSeconds));
                }
                if (fragment.timerHandler != null) {
                    fragment.timerHandler.postDelayed(this, 500);
                }
                return;
            case 10:
                ((StatefulView) this.target).applyState(0);
                return;
            case 11:
                break;
            case 12:
                break;
            case 13:
                ImageAdHolder adHolder = (ImageAdHolder) ((TaggedRunnable) this.target).argD;
                // The bitmap is set only when both the view and the bitmap exist and the bitmap is
                // not recycled. Exceptions are printed, not rethrown. Kinds 14 and 15 do the same
                // for the first and second image pair.
                if (adHolder.imageView != null && adHolder.bitmap != null && !adHolder.bitmap.isRecycled()) {
                    try {
                        adHolder.imageView.setImageBitmap(adHolder.bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 14:
                DualImageAdHolder adHolder2 = (DualImageAdHolder) ((TypedTask) this.target).second;
                if (adHolder2.firstImageView != null && adHolder2.firstBitmap != null && !adHolder2.firstBitmap.isRecycled()) {
                    try {
                        adHolder2.firstImageView.setImageBitmap(adHolder2.firstBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 15:
                DualImageAdHolder adHolder3 = (DualImageAdHolder) ((ThemeLoadTask) this.target).argument;
                if (adHolder3.secondImageView != null && adHolder3.secondBitmap != null && !adHolder3.secondBitmap.isRecycled()) {
                    try {
                        adHolder3.secondImageView.setImageBitmap(adHolder3.secondBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 16:
                PlaybackStateTracker td = (PlaybackStateTracker) this.target;
                // Acts only when the tracker is in state 2.
                if (td.state == 2) {
                    td.handleState();
                }
                return;
            case 17:
                CommonUtils.logDebug(null, "OmTracker: keep adSession " + ((AdSession) this.target));
                return;
            case 18:
                VisibilityChecker ui = (VisibilityChecker) this.target;
                int trackingType = ui.state;
                // Checks visibility only in states 0 and 2.
                if (trackingType == 2 || trackingType == 0) {
                    ui.check();
                    return;
                }
                return;
            case 19:
                WebViewBridge li = ((WebAdContainer) this.target).bridge;
                if (li != null) {
                    li.onResume();
                    return;
                }
                return;
            case 20:
                // Stall detection for a video controller. It stops, without rescheduling, once the
                // player is gone.
                com.bytedance.sdk.openadsdk.core.jr.oo.gm controller = (com.bytedance.sdk.openadsdk.core.jr.oo.gm) this.target;
                if (ProcessManager.getPlayer(controller) != null) {
                    long current = controller.lu();
                    // Needs a positive position, wh() true and a last position other than
                    // Long.MIN_VALUE.
                    if (current > 0 && controller.wh() && ProcessManager.getLastPosition(controller) != Long.MIN_VALUE) {
                        try {
                            // Unchanged position adds one check interval to the stall time. With a
                            // 200 ms interval and a frozen position, the stall goes 0, 200, 400
                            // over three ticks. On the third tick 400 >= 400 sends info 701 and
                            // sets buffering.
                            if (ProcessManager.getLastPosition(controller) == current) {
                                if (!ProcessManager.isBuffering(controller) && ProcessManager.getStallDuration(controller) >= 400) {
                                    ProcessManager.notifyInfo(controller, 701, 800);
                                    ProcessManager.setBuffering(controller, true);
                                }
                                ProcessManager.setStallDuration(controller, ProcessManager.getStallDuration(controller) + ProcessManager.getCheckInterval(controller));
                            } else {
                                // Position moved: an open buffering period is added to the total
                                // and reported with 702. Then the stall time and the buffering
                                // flag are reset.
                                if (ProcessManager.isBuffering(controller)) {
                                    ProcessManager.setTotalBufferingTime(controller, ProcessManager.getBufferingTime(controller) + ProcessManager.getStallDuration(controller));
                                    ProcessManager.notifyInfo(controller, 702, 800);
                                    ProcessManager.getBufferingTime(controller);
                                    ProcessManager.onBufferingEnd(controller);
                                }
                                ProcessManager.setStallDuration(controller, 0L);
                                ProcessManager.setBuffering(controller, false);
                            }
                        } catch (Throwable t2) {
                            t2.getMessage();
                        }
                    }
                    // Progress is reported only when the position changed and nac() is positive,
                    // and the last position is then updated.
                    if (controller.nac() > 0) {
                        if (ProcessManager.getLastPosition(controller) != current) {
                            ProcessManager.notifyProgress(controller, current, controller.nac());
                        }
                        ProcessManager.setLastPosition(controller, current);
                    }
                    // Reschedules itself while sf() is false. Otherwise it reports nac() as both
                    // position and total, and stops.
                    if (!controller.sf()) {
                        if (ProcessManager.getHandler(controller) != null) {
                            ProcessManager.getHandler(controller).postDelayed(this, ProcessManager.getCheckInterval(controller));
                        }
                    } else {
                        ProcessManager.notifyProgress(controller, controller.nac(), controller.nac());
                    }
                } else {
                    return;
                }
                return;
            case 21:
                break;
            case 22:
                break;
            case 23:
                break;
            case 24:
                com.google.android.gms.common.api.internal.a apiClient = (com.google.android.gms.common.api.internal.a) this.target;
                // The lock is held for the whole call and released in the finally block, even when
                // the call throws.
                apiClient.m.lock();
                try {
                    com.google.android.gms.common.api.internal.a.k(apiClient);
                    return;
                } finally {
                    apiClient.m.unlock();
                }
            case 25:
                zzb runnable = (zzb) this.target;
                Thread.currentThread();
                runnable.a();
                return;
            case 26:
                ((zzabc) this.target).n();
                return;
            case 27:
                // finish is called only when the h flag is set.
                if (((zzac) this.target).h) {
                    ((zzac) this.target).c.finish();
                    return;
                }
                return;
            case 28:
                ((DeferredCall) this.target).receiver.onTrigger();
                return;
            // Any kind without its own case, such as 29 or a negative value, ends here.
            default:
                ((zzadz) this.target).m--;
        }
    }

    /**
     * Runs queued tasks one at a time on the calling thread. State is 4 while a drain is in
     * progress, and the drain sets it to 1 when the queue is empty. State and queue are read only
     * under the queue's lock, and each task runs outside it.
     */
    public void drainQueue() {
        boolean interruptedOnEntry = false;
        boolean workOnCurrentThread = false;
        try {
            while (true) {
                Runnable r;
                synchronized (((Executor2) this.target).queue) {
                    if (!workOnCurrentThread) {
                        // Another drain is already in progress, so this call leaves the work to
                        // it. The check happens only on the first pass, because afterwards this
                        // thread set state 4 itself.
                        if (((Executor2) this.target).state == 4) {
                            return;
                        }
                        ((Executor2) this.target).runCount++;
                        workOnCurrentThread = true;
                        ((Executor2) this.target).state = 4;
                    }
                    r = (Runnable) ((Executor2) this.target).queue.poll();
                    if (r == null) {
                        ((Executor2) this.target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag, so a task does not see an interrupt left
                // from earlier. Any interrupt is remembered and restored in the finally block.
                interruptedOnEntry |= Thread.interrupted();
                try {
                    r.run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and draining continues with the next task.
                    // Errors are not caught here.
                    ViewBindings.logError("SequentialExecutor", "Exception while executing runnable " + r, e);
                }
            }
        } finally {
            if (interruptedOnEntry) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
