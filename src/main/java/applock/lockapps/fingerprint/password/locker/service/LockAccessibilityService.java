/*
 * Receives window-state-change accessibility events and turns each one into an ordered task on a
 * priority queue. A single worker thread, started when the service connects, runs those tasks.
 * Each task goes ahead only while the lock service is running and some lock is enabled. It works
 * out the real foreground package and class, falling back to the top component for some packages.
 * It then shows the lock screen, asks for a lock, or hands a request to the shared ServiceState.
 * Static flags and the last switch time carry state between tasks, and the lock state is broadcast
 * as on at connect and as off at unbind or when the worker stops.
 */
package applock.lockapps.fingerprint.password.locker.service;

import unnamed.StringUtils;
import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import app.AppHolder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import unnamed.AnalyticsLogger;
import unnamed.AppLockManager;
import unnamed.ThreadUtils;

import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

import helper.ServiceHelper;
import helper.ServiceStartTask;

public class LockAccessibilityService extends AccessibilityService {

    /**
     * Drained only by workerThread; ordering comes from EventTask.compareTo on seq, so tasks leave
     * in arrival order, and because the queue is unbounded put never blocks.
     */
    public final PriorityBlockingQueue<EventTask> eventQueue = new PriorityBlockingQueue<>();

    public static final String lockActivityName = StringUtils.decodeString("", "");
    /**
     * Set to true by isLockTarget when the activity lookup fails for lockActivityName; nothing in
     * this class resets it.
     */
    public static boolean unknownActivityFlag = false;
    /**
     * Stamped each time a request is handed to ServiceState; events arriving within 500 ms of it
     * take the short-switch path in run instead of making a new request.
     */
    public static long lastSwitchTime = 0L;
    /**
     * Read in run: when true, overlay-package events skip the top-component lookup and may call
     * requestLock instead, and the 500 ms short-switch path is bypassed.
     */
    public static boolean skipLockFlag = false;
    /**
     * Read in run: when true, only the 500 ms short-switch path is bypassed.
     */
    public static boolean suppressLockFlag = false;
    /**
     * Created in onServiceConnected; interrupting it in onUnbind ends its loop.
     */
    public Thread workerThread;
    /** Number given to the next queued event, so that the queue takes events in the order they came. */
    public long nextEventSeq;

    /**
     * Sends a local broadcast restricted to this app's package: true after connecting, false on
     * unbind and when the worker loop exits.
     */
    public final void sendLockState(final boolean isEnable) {
        StringUtils.decodeString("", "");
        AnalyticsLogger.logDebug();
        Intent intent = new Intent();
        intent.setAction(StringUtils.decodeString("", ""));
        intent.setPackage(getPackageName());
        intent.putExtra(StringUtils.decodeString("", ""), isEnable);
        LocalBroadcastManager.getInstance(AppHolder.Companion.getContext()).sendBroadcast(intent);
    }

    @Override
    public final void onAccessibilityEvent(final AccessibilityEvent event) {
        // Only window-state changes that carry a package name are queued, and EventTask's
        // constructor relies on this when it calls toString on the package name.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED && event.getPackageName() != null) {
            // Queuing keeps this callback short; all the lock decisions happen later on
            // workerThread.
            eventQueue.put(new EventTask(event));
        }
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        // Replaces the service configuration at runtime: window-state events only, a
        // notificationTimeout of 200 ms, plus view ids and interactive windows.
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        info.notificationTimeout = 200;
        info.flags = AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS | AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS;
        setServiceInfo(info);
        ServiceHelper serviceHelper = ServiceHelper.getInstance();
        // ServiceHelper startup runs on an executor so the connect callback is not held up by it.
        ThreadUtils.getExecutor(-1).execute(new ServiceStartTask(serviceHelper, this));
        sendLockState(true);
        AnalyticsLogger.logEvent(StringUtils.decodeString("", ""));
        // Single consumer, so two EventTasks never run at the same time and each sees the state
        // left by the one before it.
        workerThread = new Thread(new Runnable() {
            @Override
            public final void run() {
                while (!Thread.interrupted()) {
                    try {
                        // take blocks until an event arrives; an interrupt while waiting throws
                        // InterruptedException, which ends the loop.
                        eventQueue.take().run();
                    } catch (final InterruptedException e) {
                        break;
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
                // Once the loop ends, the lock service is stopped and the state is reported as
                // off, matching onUnbind.
                ServiceHelper.getInstance().stop(AppHolder.Companion.getContext());
                sendLockState(false);
            }
        });
        workerThread.start();
    }

    @Override
    public final boolean onUnbind(final Intent intent) {
        ServiceHelper.getInstance().stop(this);
        sendLockState(false);
        AnalyticsLogger.logEvent(StringUtils.decodeString("", ""));
        // Interrupting ends the worker loop, and clearing drops events that were queued but not
        // yet run.
        try {
            if (workerThread != null) {
                workerThread.interrupt();
            }
            eventQueue.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onUnbind(intent);
    }

    /**
     * Returns true when the package manager knows the component as an activity. When the lookup
     * throws, it still returns true in two cases: the class is lockActivityName, which sets
     * unknownActivityFlag, or the package is a system-dialog or overlay package whose lower-cased
     * class name lacks certain markers, which sets foregroundIgnored. Otherwise it returns false.
     * For example, an unresolvable class in an ordinary app returns false, so run skips to the
     * foregroundIgnored check.
     */
    public static boolean isLockTarget(final LockAccessibilityService service, final String packageName, final String className) {
        try {
            // get activity info
            service.getPackageManager().getActivityInfo(new ComponentName(packageName, className),
                    0);
            return true;
        } catch (final Throwable t) {
            StringUtils.decodeString("", "");
            AnalyticsLogger.logDebug();
            if (className.equals(lockActivityName)) {
                unknownActivityFlag = true;
            } else if ((AppLockManager.getInstance(service.getApplicationContext()).isSystemDialogPackage(service.getApplicationContext(), packageName) && !className.toLowerCase().contains(StringUtils.decodeString("", "")) && !className.toLowerCase().contains(StringUtils.decodeString("", ""))) || (AppLockManager.getInstance(service.getApplicationContext()).isOverlayPackage(service.getApplicationContext(), packageName) && !className.toLowerCase().contains(StringUtils.decodeString("", "")))) {
                AppHolder.Companion.getInstance().foregroundIgnored = true;
            } else {
                return false;
            }
            return true;
        }
    }

    /**
     * One queued window event; run may overwrite packageName and className with the top component
     * before deciding what to do.
     */
    public final class EventTask implements Runnable, Comparable {
        public String className;
        public String packageName;
        /**
         * Taken from nextEventSeq at creation, so an earlier event compares lower and leaves the
         * queue first.
         */
        public final long seq = nextEventSeq++;

        public EventTask(final AccessibilityEvent event) {
            packageName = event.getPackageName().toString();
            // A null class becomes an empty string, so the later equals and contains calls do not
            // throw.
            className = event.getClassName() != null ? event.getClassName().toString() : "";
        }

        @Override
        public final int compareTo(final Object o) {
            // Orders by seq alone; the queue holds only EventTask, so the cast holds.
            return Long.compare(seq, ((EventTask) o).seq);
        }

        @Override
        public final void run() {
            try {
                // Without a running lock service and at least one enabled lock, the event is
                // ignored.
                if (ServiceHelper.getInstance().isRunning(AppHolder.Companion.getContext())
                        && (AppLockManager.getInstance(AppHolder.Companion.getContext()).isLockEnabled()
                        || AppLockManager.getInstance(AppHolder.Companion.getContext()).isAnyLockEnabled())) {
                    ServiceState state = ServiceState.Holder.INSTANCE;
                    LockService lockService = LockService.instance;
                    // Cleared for each handled event and set again further down when the window is
                    // not treated as a lock target.
                    AppHolder.Companion.getInstance().foregroundIgnored = false;
                    StringUtils.decodeString("", "");
                    StringUtils.decodeString("", "");
                    StringUtils.decodeString("", "");
                    AnalyticsLogger.logDebug();
                    // With no LockService instance the event is dropped.
                    if (lockService != null) {
                        // The assignment to currentPackage inside the condition runs for every
                        // event that reaches here, whichever branch follows. This branch handles
                        // two cases: an event for the currently locked package that is not the
                        // last package handled, or an overlay package whose class is new and lacks
                        // the marker.
                        if ((TextUtils.equals(LockService.currentPackage = packageName, lockService.lockedPackage) && !TextUtils.equals(packageName, state.lastLockedPackage)) || (AppLockManager.getInstance(getApplicationContext()).isOverlayPackage(getApplicationContext(), packageName) && !TextUtils.equals(className, state.lastLockedClass) && (className == null || !className.toLowerCase().contains(StringUtils.decodeString("", ""))))) {
                            ComponentName componentName = AppLockManager.getInstance(AppHolder.Companion.getContext()).getTopComponent();
                            // With no top component available, the decision uses the event's own
                            // names and handling stops here.
                            if (componentName == null) {
                                if (lockService.shouldLock(packageName, className)) {
                                    lockService.showLock(packageName);
                                }
                                return;
                            } else if (lockService.shouldLock(componentName.getPackageName(), componentName.getClassName())) {
                                packageName = componentName.getPackageName();
                                className = componentName.getClassName();
                                state.lastLockedClass = lockService.lockedClass;
                                state.lastLockedPackage = lockService.lockedPackage;
                                lockService.showLock(packageName);
                                return;
                            } else {
                                // The top component is not to be locked, so it is recorded as the
                                // last package and class, and processing falls through to
                                // isLockTarget.
                                packageName = componentName.getPackageName();
                                className = componentName.getClassName();
                                state.lastLockedPackage = state.lastPackage = packageName;
                                state.lastClass = className;
                            }
                        } else {
                            // Packages in pendingList, and names that match certain patterns, are
                            // swapped for the top component when one exists.
                            AppLockManager settings = AppLockManager.getInstance(getApplicationContext());
                            boolean ignored = false;
                            if (!TextUtils.isEmpty(packageName)) {
                                List<?> ignoredPackages = settings.pendingList;
                                if (ignoredPackages != null) {
                                    ignored = ignoredPackages.contains(packageName);
                                }
                            }
                            // For these packages the event is replaced by the current top component
                            if (ignored || packageName.contains(StringUtils.decodeString("", ""))
                                    || packageName.contains(StringUtils.decodeString("", ""))
                                    || className.equals(StringUtils.decodeString("", ""))
                                    || packageName.contains(StringUtils.decodeString("", ""))
                                    || packageName.contains(StringUtils.decodeString("", ""))
                                    || packageName.contains(StringUtils.decodeString("", ""))) {
                                ComponentName componentName = AppLockManager.getInstance(AppHolder.Companion.getContext()).getTopComponent();
                                if (componentName != null) {
                                    packageName = componentName.getPackageName();
                                    className = componentName.getClassName();
                                }
                                StringUtils.decodeString("", "");
                                StringUtils.decodeString("", "");
                                AnalyticsLogger.logDebug();
                            }
                        }
                        // Only activities accepted by isLockTarget continue; anything else falls
                        // through to the foregroundIgnored check at the end.
                        if (isLockTarget(LockAccessibilityService.this, packageName, className)) {
                            if (AppLockManager.getInstance(getApplicationContext()).isOverlayPackage(getApplicationContext(), packageName)) {
                                // Without skipLockFlag, an overlay event is judged by the top
                                // component and locked right away if shouldLock agrees; with it
                                // set, only a pending lock triggers requestLock.
                                if (!skipLockFlag) {
                                    ComponentName componentName = AppLockManager.getInstance(getApplicationContext()).getTopComponent();
                                    if (componentName != null) {
                                        packageName = componentName.getPackageName();
                                        className = componentName.getClassName();
                                    }
                                    if (componentName != null && lockService.shouldLock(componentName.getPackageName(), componentName.getClassName())) {
                                        state.lastLockedClass = lockService.lockedClass;
                                        state.lastLockedPackage = lockService.lockedPackage;
                                        lockService.showLock(packageName);
                                        return;
                                    }
                                } else if (lockService.hasPendingLock()) {
                                    LockService.requestLock(StringUtils.decodeString("", ""), "");
                                    return;
                                }
                            }
                            // Example: if lastSwitchTime is 1000 and now is 1300, then 300 < 500,
                            // so no new request is made and the previous package is relocked only
                            // if it is locked and not already unlocked. At 1600 the normal request
                            // path below runs.
                            if (System.currentTimeMillis() - lastSwitchTime < 500 && !skipLockFlag && !suppressLockFlag) {
                                if ((lockService.isUnlocked(state.lastPackage, state.lastClass) || !AppLockManager.getInstance(getApplication()).isAppLocked(getApplicationContext(), state.lastPackage))) {
                                    return;
                                }
                                LockService.requestLock(state.lastPackage, state.lastClass);
                                return;
                            }
                            // busy admits one request at a time; ResetFlagTask clears it 100 ms
                            // later on the main handler, and events arriving while it is set are
                            // dropped.
                            if (!state.busy) {
                                state.busy = true;
                                ServiceState.Request request = new ServiceState.Request();
                                request.packageName = packageName;
                                request.className = className;
                                state.request = request;
                                state.run();
                                LockAccessibilityService.lastSwitchTime = System.currentTimeMillis();
                                ThreadUtils.mainHandler.postDelayed(new ResetFlagTask(), 100L);
                                return;
                            }
                            return;
                        }

                        // A window that is not a lock target marks the foreground as ignored,
                        // unless it belongs to this app itself.
                        if (!TextUtils.equals(getPackageName(), packageName)) {
                            AppHolder.Companion.getInstance().foregroundIgnored = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
