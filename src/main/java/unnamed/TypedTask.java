/*
 * Bundles many small jobs into one Runnable: the byte kind picks the branch that run executes, and
 * the two Object slots carry that branch's inputs, cast to whatever the branch expects. Branches
 * range from UI work (item fade-ins, fling and zoom frames, PIN pad resets) to loading lock rules,
 * appending to a log file, binding a service and driving ad views. Two kinds act as loop workers
 * that reuse first as the task in hand: kind 16 drains a sequential queue through drainQueue, and
 * kind 9 runs tasks polled from a TaskQueueDispatcher. toString gives readable worker state for
 * kind 16.
 */
package unnamed;

import com.alexvasilkov.gestures.State;
import com.alexvasilkov.gestures.utils.MathUtils;
import com.talvelor.gesture.core.GestureViewManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.OverScroller;

import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.client.zzek;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzat;
import com.google.android.gms.ads.internal.util.zzax;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzbbe;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfma;
import com.google.android.gms.internal.ads.zzhdi;
import com.google.android.gms.internal.ads.zzje;
import com.google.android.gms.internal.play_billing.zzbf;
import com.google.android.gms.internal.play_billing.zzbm;
import com.google.android.gms.internal.play_billing.zzdc;
import com.google.android.gms.internal.play_billing.zzdi;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.signin.internal.zak;

import dev.in.common.core.service.DownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import org.json.JSONObject;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * No branch checks that kind and the slot types agree; a wrong pairing only shows up at run time
 * as a ClassCastException inside run.
 */
public final class TypedTask implements Runnable {
    /**
     * Fixed at construction. Any value without its own case, including negative bytes and anything
     * above 28, falls to the default branch of run, which loads a URL.
     */
    public final byte kind;
    public final Object second;
    /**
     * Not final because kinds 9 and 16 overwrite it with the task currently running. Kind 16 also
     * clears it after each task, which is how toString tells running from idle.
     */
    public Object first;

    /**
     * Slots are stored in argument order: arg0 becomes first and arg1 becomes second.
     */
    public TypedTask(Object arg0, Object arg1, byte arg2) {
        this.kind = arg2;
        this.first = arg0;
        this.second = arg1;
    }

    /**
     * The order is swapped here: arg1 becomes second and arg2 becomes first, and the boolean is
     * never read.
     */
    public TypedTask(byte kind, Object arg1, Object arg2, boolean arg3) {
        this.kind = kind;
        this.second = arg1;
        this.first = arg2;
    }

    /**
     * Queue-worker form: first starts null and is then filled by drainQueue with each task it
     * runs.
     */
    public TypedTask(n06 executor) {
        this.kind = 16;
        this.second = executor;
    }

    /**
     * The zzbou argument is not stored; only the view and the listener reach attachAdView.
     */
    public TypedTask(zzbou ignored, AdManagerAdView adView, zzbu adListener) {
        this.kind = 28;
        this.first = adView;
        this.second = adListener;
    }

    private final void handleSignInResult() {
        throw new UnsupportedOperationException("play-services-base internals");
    }

    private final void dispatchAdEvent() {
        zzaex handler = (zzaex) this.first;
        zzje adEvent = (zzje) this.second;

        // Waits for any holder of the event's monitor before dispatching.
        synchronized (adEvent) {
        }
        String tag = zzfm.a;

        handler.b.e(adEvent);
    }

    private final void runDeferredAction() {
        throw new UnsupportedOperationException("Mobile Ads SDK internals");
    }

    private final void drainPendingCount() {
        throw new UnsupportedOperationException("app-measurement internals");
    }

    /**
     * Runs the runnable against a bound service, queuing it while a bind is in flight. With no
     * service and no bind under way, it queues the task, starts a bind and marks binding. While
     * binding, it only queues. Once service is set and no bind is pending, it runs the task on the
     * calling thread.
     */
    private final void connectAndDispatch() {
        ConnectionManager manager = (ConnectionManager) this.first;
        Runnable runnable = (Runnable) this.second;

        IInterface iInterface = (IInterface) manager.service;
        if (iInterface == null && !manager.binding) {
            // The result of Log.isLoggable is discarded, so this line has no effect on control
            // flow; 4 is Log.INFO.
            Log.isLoggable("ServiceConnMgrImpl", 4);
            // pendingTasks serves as its own lock, so every add and clear synchronizes on the list
            // itself.
            Object lock = manager.pendingTasks;

            synchronized (lock) {
                ArrayList pendingQueue = (ArrayList) lock;
                pendingQueue.add(runnable);
            }

            // The holder is stored on the manager before bindService, so the manager references
            // the same connection object that is registered with the system.
            ConnectionHolder connectionHolder = new ConnectionHolder(manager, (byte) 1);
            manager.connection = connectionHolder;
            manager.binding = true;

            Context context = (Context) manager.context;
            Intent intent = (Intent) manager.intent;

            // 65 combines Context.BIND_AUTO_CREATE (1) and Context.BIND_IMPORTANT (64). A false
            // return means the bind was refused, so binding is reset and the queue is emptied,
            // dropping this runnable along with any others already waiting.
            if (!context.bindService(intent, connectionHolder, 65)) {
                Log.isLoggable("ServiceConnMgrImpl", 4);

                manager.binding = false;
                lock = manager.pendingTasks;

                synchronized (lock) {
                    ArrayList pendingQueue = (ArrayList) lock;
                    pendingQueue.clear();
                }
            }
        } else if (manager.binding) {
            Log.isLoggable("ServiceConnMgrImpl", 4);

            // A bind is already in progress, so the task joins the queue and no second bind is
            // started.
            Object lock = manager.pendingTasks;

            synchronized (lock) {
                ArrayList pendingQueue = (ArrayList) lock;
                pendingQueue.add(runnable);
                return;
            }
        } else {
            // The service is already bound, so the task runs at once on the calling thread.
            runnable.run();
        }
    }

    /**
     * Rewrites a clicked URL before reporting it. When the zzbjg.xd flag reads true and d is set,
     * d produces the URI; otherwise c does. If either throws zzbbe, the exception is logged and
     * the parsed input URI is reported unchanged. A report is made on every path that does not
     * throw some other exception.
     */
    private final void recordTaggedClick() {
        TaggingLibraryJsInterface adapter = (TaggingLibraryJsInterface) this.first;
        String url = (String) this.second;

        WebView webView = adapter.b;
        Context context = adapter.a;

        Uri resultUri;

        Uri inputUri = Uri.parse(url);
        try {
            Object configKey = zzbjg.xd;

            boolean enabled = (Boolean) zzba.e.c.a(configKey);

            if (enabled) {
                zzfma fetcher = adapter.d;
                if (fetcher != null) {
                    resultUri = fetcher.a(inputUri, context, webView, null);
                } else {
                    resultUri = adapter.c.b(inputUri, context, webView, null);
                }
            } else {
                resultUri = adapter.c.b(inputUri, context, webView, null);
            }
        } catch (zzbbe e) {
            int tag = zze.b;
            zzo.h(3);

            com.google.android.gms.ads.internal.zzt.B.h.d("TaggingLibraryJsInterface.recordClick", e);

            resultUri = inputUri;
        }

        adapter.i.b(resultUri.toString(), null, null, null);
    }

    /**
     * Puts the listener's view into the ad view's container. Any of three cases logs "Could not
     * bind." and leaves the ad view untouched: a RemoteException from J(), a null wrapper, or a
     * view that already has a parent. The parent check matters because addView throws for a view
     * that is already attached. Only on success is the listener stored in i.
     */
    private final void attachAdView() {
        AdManagerAdView adView = (AdManagerAdView) this.first;
        zzbu appEventListener = (zzbu) this.second;

        zzek adView2 = adView.a;

        IObjectWrapper wrapper;
        try {
            wrapper = appEventListener.J();
        } catch (RemoteException e) {
            zzo.g("#007 Could not call remote method.", e);
            zzo.e("Could not bind.");
            return;
        }

        if (wrapper == null || ((View) ObjectWrapper.unwrap(wrapper)).getParent() != null) {
            zzo.e("Could not bind.");
        } else {
            adView2.l.addView((View) ObjectWrapper.unwrap(wrapper));
            adView2.i = appEventListener;
        }
    }

    // Runs queued tasks until the queue is empty; state 4 marks a running worker, state 1 an idle one.
    public void drainQueue() {
        // Set once the state has been switched to 4 and d incremented. Later loop passes skip that
        // step and only poll.
        boolean drainedCount = false;
        boolean caughtInterrupt = false;
        try {
            for (;;) {
                Object queue = ((n06) this.second).b;
                synchronized (queue) {
                    if (!drainedCount) {
                        // Another worker already holds state 4, so this one exits without taking
                        // any task.
                        if (((n06) this.second).c == 4) {
                            return;
                        }
                        ((n06) this.second).d++;
                        ((n06) this.second).c = 4;
                        drainedCount = true;
                    }
                    // The poll, the empty check and the switch back to state 1 all happen under
                    // the same lock as the state change above, so a worker never leaves state 4
                    // between a failed poll and its return.
                    this.first = (Runnable) ((n06) this.second).b.poll();
                    if (this.first == null) {
                        ((n06) this.second).c = 1;
                        return;
                    }
                }

                // Thread.interrupted clears the flag, so a task never sees an interrupt that
                // arrived during an earlier task. The flag is remembered and restored in the outer
                // finally. For example, an interrupt that lands while task A runs is cleared
                // before task B and raised again once the loop exits.
                caughtInterrupt |= Thread.interrupted();
                try {
                    ((Runnable) this.first).run();
                } catch (RuntimeException e) {
                    Level logLevel = Level.SEVERE;
                    String logTag = "Exception while executing runnable " + (Runnable) this.first;
                    n06.f.log(logLevel, logTag, e);
                } finally {
                    // Clearing first lets toString report the executor state instead of a task
                    // that has already finished.
                    this.first = null;
                }
            }
        } finally {
            if (caughtInterrupt) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        byte kind = this.kind;

        switch (kind) {
            case 0: {
                break;
            }
            case 1:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.second);
                break;
            case 2: {
                // Case 2 hands the bitmap to the media callback held in the argD slot of the
                // TaggedRunnable in second.
                Bitmap toastIcon = (Bitmap) this.first;
                MediaCallback runner = (MediaCallback) ((TaggedRunnable) this.second).argD;
                runner.setIconBitmap(toastIcon);
                break;
            }
            case 3:
                // Case 3 blocks, without reacting to interrupts, until the input future finishes,
                // then passes its value to the completer if one is set. On every path (success,
                // cancellation or failure) the finally block clears pendingInput, so the finished
                // input is no longer referenced.
                try {
                    TransformedFuture future = (TransformedFuture) this.second;
                    java.util.concurrent.Future inputFuture = (java.util.concurrent.Future) this.first;
                    Object result = AppUtils3.getUninterruptibly(inputFuture);
                    CompleterFutureHolder completer = future.completer;
                    if (completer != null) {
                        completer.set(result);
                    }
                } catch (CancellationException e) {
                    ((TransformedFuture) this.second).cancel(false);
                    break;
                } catch (ExecutionException e) {
                    TransformedFuture future2 = (TransformedFuture) this.second;
                    // The ExecutionException is unwrapped, so the completer receives the input's
                    // own failure rather than the wrapper.
                    Throwable error = e.getCause();
                    CompleterFutureHolder completer = future2.completer;
                    if (completer != null) {
                        completer.setException(error);
                    }
                } finally {
                    ((TransformedFuture) this.second).pendingInput = null;
                }
                break;
            case 4: {
                // Case 4 forwards the bundle in first to callback.onWarmupCompleted.
                UnminimizeHandler unminimizeHandler = ((UnminimizeHandler) this.second);
                Bundle bundle = (Bundle) this.first;
                unminimizeHandler.callback.onWarmupCompleted(bundle);
                break;
            }
            case 5: {
                // Case 5 starts a fade to full opacity for each pending addition. Each holder is
                // recorded in addAnimations as its animation starts, and each animation uses
                // addDuration and its own ItemAnimationListener.
                ChangeAnimator changeAnimator = (ChangeAnimator) this.second;
                ArrayList additions = (ArrayList) this.first;
                int itemCount = additions.size();
                for (int i = 0; i < itemCount; i++) {
                    Object itemObject = additions.get(i);
                    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) itemObject;
                    View itemView = holder.itemView;
                    ViewPropertyAnimator animation = itemView.animate();
                    changeAnimator.addAnimations.add(holder);
                    ViewPropertyAnimator alpha = animation.alpha(1.0F);
                    alpha.setDuration(changeAnimator.addDuration).setListener(new ItemAnimationListener(changeAnimator, holder, itemView, animation)).start();
                }
                // The batch is emptied and removed from additionsList only after every animation
                // has started.
                additions.clear();
                changeAnimator.additionsList.remove(additions);
                break;
            }
            case 6: {
                // Case 6 runs prepare, execute and complete on first, in that order. An exception
                // from any step skips the remaining steps and is printed.
                DownloadService service = (DownloadService) this.first;
                Handler handler = ((DownloadService) this.second).handler;

                try {
                    DownloadService.prepare(service);
                    DownloadService.execute(service);
                    DownloadService.complete(service);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The empty message 0 goes to the handler of second whether or not the steps
                    // succeeded.
                    handler.sendEmptyMessage(0);
                }
                break;
            }
            case 7: {
                // Case 7 is one animation frame for a gesture view. It advances any fling,
                // advances the 300 ms state animation, notifies listeners, and reposts itself if
                // the fling moved or the animation was still running at the start of the frame.
                ZoomGestureListener listener = (ZoomGestureListener) this.second;

                OverScroller scroller = listener.scroller;
                State currentTransform = listener.targetTransform;
                ProgressAnimation animation = listener.animState;

                boolean invalidate;

                // A fling moves the transform by the scroller's step since the last frame. For
                // example, currX going from 100 to 112 gives deltaX 12, which is added to the
                // current x before mapping.
                if (!scroller.isFinished()) {
                    int beforeScrollX = scroller.getCurrX();
                    int beforeScrollY = scroller.getCurrY();
                    if (scroller.computeScrollOffset()) {
                        int deltaX = scroller.getCurrX() - beforeScrollX;
                        int deltaY = scroller.getCurrY() - beforeScrollY;
                        float prevX = currentTransform.getX();
                        float prevY = currentTransform.getY();
                        PointMapper mapper = listener.boundsHelper;
                        PointF scratchPoint = ZoomGestureListener.tmpPoint;
                        // tmpPoint is static and shared, so its fields are read immediately after
                        // map fills them.
                        mapper.map(deltaX + prevX, deltaY + prevY, scratchPoint);
                        float nextX = scratchPoint.x;
                        float nextY = scratchPoint.y;
                        currentTransform.translateTo(nextX, nextY);
                        // When the mapped position stays within 0.001 of the old one on both axes,
                        // the fling no longer moves the transform and is stopped early.
                        if (prevX >= nextX - 0.001F && prevX <= nextX + 0.001F && prevY >= nextY - 0.001F && prevY <= nextY + 0.001F) {
                            listener.stopFling();
                        }
                        invalidate = true;
                    } else {
                        invalidate = false;
                    }
                    // This is checked again after the step, so the frame that ends the scroller
                    // also calls stopAnimation(false).
                    if (scroller.isFinished()) {
                        listener.stopAnimation(false);
                    }
                } else {
                    invalidate = false;
                }

                // A finished state animation keeps the frame loop alive only if the fling moved
                // this frame; an unfinished one always keeps it alive.
                boolean endAnimation = animation.finished;
                if (endAnimation) {
                    endAnimation = invalidate;
                } else {
                    if (!animation.finished) {
                        long now = SystemClock.elapsedRealtime();
                        long elapsed = now - animation.startTime;
                        // Progress is elapsed time over 300 ms. For example, 150 ms gives a raw
                        // progress of 0.5 before the interpolator shapes it. From 300 ms on, value
                        // snaps to target and finished is set.
                        if (elapsed >= 300L) {
                            animation.finished = true;
                            animation.value = animation.target;
                        } else {
                            float rawProgress = (float) elapsed / (float) 300L;
                            float eased = animation.interpolator.getInterpolation(rawProgress);
                            float eb = animation.target;
                            float result = HashUtil.lerp(eb, 0.0F, eased, 0.0F);
                            animation.value = result;
                        }
                    }

                    float easedProgress = animation.value;

                    boolean done = Float.isNaN(listener.pivotX);
                    // If any of the four pivot and focus coordinates is NaN, the transform is
                    // interpolated between the plain start and end positions. Otherwise it moves
                    // from pivotX, pivotY in the start state toward focusX, focusY in the end
                    // state.
                    if (done || Float.isNaN(listener.pivotY) || Float.isNaN(listener.focusX) || Float.isNaN(listener.focusY)) {
                        State startTransform = listener.startTransform;
                        State endTransform = listener.endTransform;
                        MathUtils.interpolate(currentTransform, startTransform, startTransform.getX(), startTransform.getY(), endTransform, endTransform.getX(), endTransform.getY(), easedProgress);
                    } else {
                        MathUtils.interpolate(listener.targetTransform, listener.startTransform, listener.pivotX, listener.pivotY, listener.endTransform, listener.focusX, listener.focusY, easedProgress);
                    }

                    // Once the animation finishes, the pivot is reset to NaN, so the next
                    // animation takes the plain path unless a new pivot is set.
                    if (animation.finished) {
                        listener.animateOnSettle = false;
                        listener.pivotX = Float.NaN;
                        listener.pivotY = Float.NaN;
                    }
                    endAnimation = true;
                }

                if (endAnimation) {
                    listener.notifyListeners();
                }

                if (endAnimation) {
                    View view = (View) this.first;
                    // removeCallbacks drops any earlier post of this runnable, so at most one
                    // frame is pending on the view. first must be the View that the frames run on.
                    view.removeCallbacks(this);
                    view.postOnAnimationDelayed(this, 10L);
                }
                break;
            }
            case 8: {
                // Case 8 acts only for a subscribed user. It closes the activity's dialog if it is
                // showing, opens KnockSettingActivity flagged as coming from setup, and finishes
                // the current activity.
                InitLockPasswordActivity activity = (InitLockPasswordActivity) this.second;
                AppLockManager manager = AppLockManager.getInstance(activity);
                if (manager.isSubscribed(activity)) {
                    Dialog dialog = activity.dialog;
                    if (dialog != null) {
                        boolean isShowing = dialog.isShowing();
                        if (isShowing) {
                            Dialog dialog2 = activity.dialog;
                            dialog2.dismiss();
                        }
                    }

                    String str = KnockSettingActivity.TAG;
                    String str2 = ((LockGroupState) this.first).name;
                    Intent intent = new Intent(activity, KnockSettingActivity.class);
                    // The group extra is added only when the LockGroupState has a name.
                    if (str2 != null) {
                        intent.putExtra(KnockSettingActivity.EXTRA_GROUP, str2);
                    }
                    intent.putExtra(KnockSettingActivity.EXTRA_FROM_INIT, true);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            }
            case 9: {
                // Counts the tasks run in this call and is never reset. After 16 tasks have run,
                // the hand-back check is made after every later task.
                int loopCount = 0;
                try {
                    for (;;) {
                        try {
                            ((Runnable) this.first).run();
                        } catch (Throwable error) {
                            // A throwing task is routed to handleCoroutineException, and the loop
                            // continues with the next task.
                            ConfigUtils.handleCoroutineException(EmptyContext.INSTANCE, error);
                        }

                        Runnable nextTask = ((TaskQueueDispatcher) this.second).pollTask();
                        if (nextTask == null) {
                            return;
                        }

                        this.first = nextTask;

                        // After a batch of tasks, hand the worker back to the dispatcher if it wants it.
                        loopCount++;
                        if (loopCount >= 16) {
                            TaskQueueDispatcher outer2 = (TaskQueueDispatcher) this.second;
                            if (ArrayUtils.shouldDispatch(outer2.dispatcher, outer2)) {
                                TaskQueueDispatcher outer3 = (TaskQueueDispatcher) this.second;
                                // This same object is re-dispatched with the already polled task
                                // still in first, so that task runs first when the worker resumes
                                // and is not lost.
                                ArrayUtils.dispatch(outer3.dispatcher, outer3, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Anything escaping the loop itself (from pollTask, the dispatch calls or the
                    // exception handler) lowers runningWorkers under workerLock before being
                    // rethrown. The case needs no break because the loop exits only by return or
                    // throw.
                    TaskQueueDispatcher outer4 = (TaskQueueDispatcher) this.second;

                    synchronized (outer4.workerLock) {
                        TaskQueueDispatcher.runningWorkers.decrementAndGet(outer4);
                    }
                    throw e;
                }
            }
            case 10: {
                // Case 10 loads lock rules from an asset JSON file and from remote config into
                // fields of the AppLockManager in second, then posts ConfigLoadedEvent. Nothing is
                // loaded when the asset text is empty.
                AppLockManager appLockManager = (AppLockManager) this.second;
                Context localContext = (Context) this.first;

                try {
                    AssetManager am = localContext.getAssets();
                    String activityConfig = uj7.q(am, "zoe/lock_config");

                    if (!TextUtils.isEmpty(activityConfig)) {
                        JSONObject obj = new JSONObject(activityConfig);
                        String appError = obj.optString("compete_products", "");

                        // Each remote list is fetched once and cached in a static ConfigUtils
                        // field, even when it is empty, so later runs reuse the cache. If the
                        // cached list is empty, the asset's value for the same key is used
                        // instead.
                        ArrayList pendingItems = ConfigUtils.pendingItems;
                        if (pendingItems == null) {
                            pendingItems = DensityUtils.splitToList(RemoteConfigHelper.getConfigValue(localContext, null, "compete_products", ""));
                            ConfigUtils.pendingItems = pendingItems;
                        }

                        if (pendingItems.isEmpty()) {
                            pendingItems = DensityUtils.splitToList(appError);
                        }
                        appLockManager.pendingItems = pendingItems;

                        String appsValidationResult = obj.optString("input", "");

                        // For the input list, the asset entries are appended to the cached remote
                        // list rather than used only as a fallback.
                        ArrayList pendingList = ConfigUtils.deferredItems;
                        if (pendingList == null) {
                            pendingList = DensityUtils.splitToList(RemoteConfigHelper.getConfigValue(localContext, null, "input_list", ""));
                            ConfigUtils.deferredItems = pendingList;
                        }

                        List<String> newappsList = DensityUtils.splitToList(appsValidationResult);
                        pendingList.addAll(newappsList);
                        appLockManager.pendingList = pendingList;

                        String phoneModels = obj.optString("phone_type_api", "");

                        ArrayList disabledItems = ConfigUtils.doneItems;
                        if (disabledItems == null) {
                            disabledItems = DensityUtils.splitToList(RemoteConfigHelper.getConfigValue(localContext, null, "disable_fingerprint", ""));
                            ConfigUtils.doneItems = disabledItems;
                        }

                        List<String> disable = disabledItems;

                        if (disable.isEmpty()) {
                            String text = obj.optString("disable_fingerprint", "");
                            List<String> list = DensityUtils.splitToList(text);
                            disable = list;
                        }

                        // enabled is true when this device's Build.MODEL appears in the
                        // disable_fingerprint list.
                        boolean contains = disable.contains(Build.MODEL);
                        appLockManager.enabled = contains;

                        AppLockManager.checkNotificationLockConfig(localContext, obj);
                        appLockManager.loadPreventUninstallConfig(localContext, obj);

                        ArrayList exemptionItems = ConfigUtils.skippedItems;
                        if (exemptionItems == null) {
                            exemptionItems = DensityUtils.splitToList(RemoteConfigHelper.getConfigValue(localContext, null, "lock_use_activities", ""));
                            ConfigUtils.skippedItems = exemptionItems;
                        }
                        List<String> rawFilteredApps = exemptionItems;

                        if (rawFilteredApps.isEmpty()) {
                            String exemptedApps = obj.optString("lock_use_activities", "");
                            rawFilteredApps = DensityUtils.splitToList(exemptedApps);
                        }

                        ArrayList filteredApps = new ArrayList<>();

                        // Entries are "name:target" where target is "all", a manufacturer or '#'-separated models.
                        if (!rawFilteredApps.isEmpty()) {
                            for (String filter : rawFilteredApps) {
                                // Entries without exactly one colon are skipped, and each name is
                                // added at most once. For example, "a:all" adds a on any device,
                                // while "b:M1#M2" adds b only when Build.MODEL equals M1 or M2.
                                String[] strings = filter.split(":");
                                if (strings != null && strings.length == 2) {
                                    if (TextUtils.equals(strings[1], "all")) {
                                        if (!filteredApps.contains(strings[0])) {
                                            filteredApps.add(strings[0]);
                                        }
                                    } else if (TextUtils.equals(strings[1], PermissionGuide.getInstance().normalizeManufacturer())) {
                                        if (!filteredApps.contains(strings[0])) {
                                            filteredApps.add(strings[0]);
                                        }
                                    } else if (TextUtils.equals(strings[1], PermissionGuide.getInstance().getManufacturer())) {
                                        if (!filteredApps.contains(strings[0])) {
                                            filteredApps.add(strings[0]);
                                        }
                                    } else {
                                        String[] models = strings[1].split("#");
                                        if (models != null && models.length != 0) {
                                            for (int i = 0; i < models.length; i++) {
                                                if (TextUtils.equals(models[i], Build.MODEL)) {
                                                    if (!filteredApps.contains(strings[0])) {
                                                        filteredApps.add(strings[0]);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        appLockManager.exemptPackages = filteredApps;
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ConfigLoadedEvent());
                        // Turns the uninstall lock off when the uninstall event is enabled but
                        // neither shouldPreventUninstall nor isSupportUninstall is true.
                        if (AppLockManager.isUninstallEventEnabled(localContext) && !AppLockManager.getInstance(localContext).shouldPreventUninstall() && !LockPrefs.getInstance().isSupportUninstall(localContext)) {
                            AppLockManager.getInstance(localContext).setUninstallLockEnabled(localContext, false);
                        }

                        // wait_window_focus_time_170 defaults to 200. Below 100, the stored
                        // activity class names are cleared; otherwise any stored names are
                        // appended to the manager's exemptPackages.
                        if (ConfigUtils.getConfigInt(200, localContext, "wait_window_focus_time_170") < 100) {
                            VaultPreferences.getInstance().writePref(localContext, "use_activity_lock_class_name", "", false);
                        } else {
                            List<String> activityLockClass = new ArrayList<>();
                            String activitiy = (String) VaultPreferences.getInstance().readPref(localContext, "use_activity_lock_class_name", "");
                            if (!TextUtils.isEmpty(activitiy)) {
                                activityLockClass = DensityUtils.splitToList(activitiy);
                                AppLockManager.getInstance(localContext).exemptPackages.addAll(activityLockClass);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a JSON parse error, is printed and reported. Fields
                    // assigned before the failure keep their new values.
                    e.printStackTrace();
                    ConfigUtils.reportException(e);
                }
                break;
            }
            case 11: {
                // Case 11 logs analytics events for the fragment. Unless packageName equals one of
                // the first two decoded keys, it builds a bundle with mPlanId, the country,
                // packageName and the item name from first. For subscribers, mPlanId is chosen by
                // whether is_trial_subscription reads 1.
                CheckFragment checkFragment = (CheckFragment) this.second;
                try {
                    String initVal = "";
                    String key = StringUtils.decodeString(initVal, initVal);
                    if (!TextUtils.equals(checkFragment.packageName, key)) {
                        String value = StringUtils.decodeString(initVal, initVal);
                        if (!TextUtils.equals(checkFragment.packageName, value)) {
                            String mPlanId = StringUtils.decodeString(initVal, initVal);
                            boolean subscribed = AppLockManager.getInstance(checkFragment.context).isSubscribed(checkFragment.context);
                            if (subscribed) {
                                VaultPreferences prefs = VaultPreferences.getInstance();
                                Context context = checkFragment.context;
                                int planType = prefs.readInt(-1, context, "is_trial_subscription");
                                if (planType == 1) {
                                    mPlanId = StringUtils.decodeString(initVal, initVal);
                                } else {
                                    mPlanId = StringUtils.decodeString(initVal, initVal);
                                }
                            }

                            Bundle bundle = new Bundle();

                            String cat = StringUtils.decodeString(initVal, initVal);

                            bundle.putString(cat, mPlanId);
                            bundle.putString(StringUtils.decodeString(initVal, initVal), CountryUtil.getCountry(checkFragment.context));
                            String itemId = checkFragment.packageName;
                            bundle.putString(StringUtils.decodeString(initVal, initVal), itemId);
                            String itemName = (String) this.first;
                            bundle.putString(StringUtils.decodeString(initVal, initVal), itemName);
                            Analytics.logEvent(LockApplication.instance, StringUtils.decodeString(initVal, initVal), bundle, true);
                        }
                    }
                } catch (Exception e) {
                }
                // Failures in the block above are ignored, and this second event, carrying
                // sendValue, is logged on every path.
                String label = StringUtils.decodeString("", "");
                Analytics.logEvent(label, StringUtils.decodeString("", ""), checkFragment.sendValue);
                break;
            }
            case 12:
                try {
                    // Case 12 appends one entry to the log file: a CRLF, the current time and
                    // "-->", followed by the contents, so each entry starts on a new line.
                    Context mContext = (Context) this.first;
                    String contents = (String) this.second;

                    File file = BundleUtils.getLogFile(mContext);
                    String breakTimeText = BundleUtils.currentTime();
                    String nl = "\r\n";
                    String text = nl + breakTimeText + "-->";
                    // The true argument opens the file in append mode; both strings are encoded
                    // with the platform default charset.
                    FileOutputStream fOut = new FileOutputStream(file, true);
                    byte[] hash = text.getBytes();
                    byte[] hash2 = contents.getBytes();

                    fOut.write(hash);
                    fOut.write(hash2);
                    fOut.flush();
                    fOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 13: {
                PinPadView pinPad = (PinPadView) this.second;

                // In unlock mode the PIN is always cleared; otherwise it is cleared only when
                // resetPinStateWhenVerifySuccess is set.
                if (!pinPad.isUnlockMode()) {
                    if (pinPad.resetPinStateWhenVerifySuccess) {
                        pinPad.clearPin(true);
                    }
                } else {
                    pinPad.clearPin(true);
                }

                String pin = (String) this.first;
                GestureViewManager pinValidator = pinPad.gestureManager;
                // The entered PIN reaches the gesture manager with 2 and the current mode. With no
                // manager, nothing beyond the clearing above happens.
                if (pinValidator != null) {
                    pinValidator.onComplete(2, pin, pinPad.currentMode);
                    break;
                } else {
                    break;
                }
            }
            case 14: {
                // Case 14 passes the package list to the ConfigHolder2 held in the fourth slot of
                // the VaultTaskRunnable.
                ConfigHolder2 mConfigManager = (ConfigHolder2) ((VaultTaskRunnable) this.second).fourth;

                ArrayList<String> packageList = (ArrayList<String>) this.first;

                mConfigManager.updatePackages(packageList);
                break;
            }
            // Case 15 calls the consumer in first with second as its argument.
            case 15:
                ((ValueConsumer) this.first).invoke(this.second);
                break;
            case 16:
                // An Error escaping drainQueue would leave the state at 4, and every later worker
                // would then return at the state check. The state is therefore reset to 1 (IDLE)
                // under the same lock before the Error is rethrown.
                try {
                    drainQueue();
                    break;
                } catch (Error e) {
                    synchronized (((n06) this.second).b) {
                        ((n06) this.second).c = 1;
                    }
                    throw e;
                }
            case 17: {
                // Case 17 removes the PopupRequest from both the transitions list and pending.
                FragmentTransitionHelper helper = (FragmentTransitionHelper) this.second;

                ArrayList transitions = helper.transitions;
                PopupRequest callback = (PopupRequest) this.first;

                transitions.remove(callback);

                helper.pending.remove(callback);
                break;
            }
            case 18: {
                break;
            }
            case 19:
                try {
                    // Case 19 decodes the preview file while holding lock. Only when the bitmap is
                    // non-null and not recycled does it post TaskRunner2 kind 14 to the UI thread
                    // of the activity in first. Any Throwable, including OutOfMemoryError, is
                    // printed and swallowed.
                    Object lock = ((ImagePreview) this.second).lock;
                    synchronized (lock) {
                        ImagePreview inner = (ImagePreview) this.second;

                        inner.bitmap = BitmapFactory.decodeFile(inner.source.path);
                        ImagePreview check = (ImagePreview) this.second;
                        Bitmap mBitmap = check.bitmap;
                        if (mBitmap != null && !mBitmap.isRecycled()) {
                            ((Activity) this.first).runOnUiThread(new TaskRunner2(this, (byte) 14));
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            case 20: {
                ProcessManager mProcessManager = (ProcessManager) this.second;

                // Case 20 makes sure the process manager is running, then sends message 111
                // carrying the surface texture to its heartbeat handler. The message is skipped
                // when that handler is null.
                ProcessManager.ensureRunning(mProcessManager);
                Handler mHeartBeatHandle = ProcessManager.getHeartBeatHandler(mProcessManager);
                if (mHeartBeatHandle != null) {
                    Handler mHeartBeatHandle2 = ProcessManager.getHeartBeatHandler(mProcessManager);
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.first;
                    Message mMessageHeartBeat = mHeartBeatHandle2.obtainMessage(111, surfaceTexture);
                    mMessageHeartBeat.sendToTarget();
                }
                break;
            }
            case 21:
                handleSignInResult();
                break;
            case 22: {
                // Case 22 removes the key in second from the pendingKeys of the listener held by
                // the ServiceRecord.
                ServiceListener client = (ServiceListener) ((ServiceRecord) this.first).listener;

                String reason = (String) this.second;
                client.pendingKeys.remove(reason);
                break;
            }
            case 23:
                dispatchAdEvent();
                break;
            case 24:
                runDeferredAction();
                break;
            case 25:
                drainPendingCount();
                break;
            case 26:
                connectAndDispatch();
                break;
            case 27:
                recordTaggedClick();
                break;
            case 28:
                attachAdView();
                break;
            default: {
                // Kinds without their own case load second as a URL through inMemoryAdapter.a;
                // when that is null, nothing happens.
                zzbtp inMemoryAdapter = (zzbtp) this.first;

                String finalUrl = (String) this.second;
                zzclm webViewWrapper = inMemoryAdapter.a;
                if (webViewWrapper != null) {
                    webViewWrapper.loadUrl(finalUrl);
                    break;
                }
            }
        }
    }

    @Override
    public String toString() {
        // Only kinds 0 and 16 get custom text; every other kind uses Object.toString.
        byte kind = this.kind;
        Object arg1 = this.second;

        String data;

        switch (kind) {
            case 0: {
                // Kind 0 creates a zzbf named after this class and links a new HelperEntry holding
                // the view holder after the entry in c, moving c to it. The text then comes from
                // zzbf.
                zzbf meta = new zzbf(TypedTask.class.getSimpleName());

                NativeViewsHolderBuilder viewHolder = (NativeViewsHolderBuilder) arg1;
                HelperEntry field = new HelperEntry((byte) 5);

                HelperEntry outermostCacheSupplierField = meta.c;

                outermostCacheSupplierField.next = field;
                meta.c = field;
                field.value = viewHolder;

                data = meta.toString();
                break;
            }
            case 16: {
                // Kind 16 shows the running task when first holds one, otherwise the executor
                // state by name. A state value outside 1 to 4 prints as state=null.
                Runnable running = (Runnable) this.first;
                if (running != null) {
                    data = "SequentialExecutorWorker{running=" + running + "}";
                } else {
                    String state;

                    int val = ((n06) arg1).c;
                    switch (val) {
                        case 1:
                            state = "IDLE";
                            break;
                        case 2:
                            state = "QUEUING";
                            break;
                        case 3:
                            state = "QUEUED";
                            break;
                        case 4:
                            state = "RUNNING";
                            break;
                        default:
                            state = null;
                            break;
                    }
                    data = "SequentialExecutorWorker{state=" + state + "}";
                }
                break;
            }
            default:
                data = super.toString();
                break;
        }
        return data;
    }
}
