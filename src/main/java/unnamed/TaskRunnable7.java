/*
 * Runs one of many small deferred actions, chosen by the kind byte fixed at construction, on the
 * stored target cast to the type that kind expects. Short branches forward callbacks, show or
 * dismiss popups, release a sound, cancel a pending callback or show a toast. Longer branches
 * import shared media into SelectionHolder and relaunch the splash activity, mail feedback with an
 * attachment, delete files while posting numbered step and progress tasks, switch the launcher
 * icon, and animate a fast-scroll handle. Case 14 reposts its stored runnable each animation frame
 * until its scroller finishes. Kinds whose case only breaks, and kinds without a case, do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.appcompat.app.FeedbackView;
import androidx.compose.ui.platform.AndroidComposeView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.FakeIconActivity;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.view.FastScroller;

import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import gallery.hidepictures.photovault.lockgallery.zl.activities.DealWithShareActivity;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.WeakHashMap;

import razerdp.basepopup.BasePopupWindow;

public final class TaskRunnable7 implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 have case labels, and anything else reaches the
     * default branch.
     */
    public final byte kind;
    /**
     * The object the chosen branch acts on. run() casts it to the type that kind needs, so a
     * mismatched pair fails with ClassCastException only when the runnable runs.
     */
    public final Object target;

    /**
     * Binds a HomeMenuRefresher with kind 29; the boolean only picks this overload and is not
     * stored.
     */
    public TaskRunnable7(HomeMenuRefresher owner, boolean marker) {
        kind = 29;
        target = owner;
    }

    /**
     * General constructor: the caller must pair each target with the kind whose branch expects its
     * type.
     */
    public TaskRunnable7(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Shared by cases 19 and 20. In 19 it ends as 1 when a mail intent started and 0 when both
        // attempts failed. In 20 it ends as 1 only when paths were given and no delete succeeded.
        int outcome;
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                CountdownController countdownController = (CountdownController) target;
                Reference reference = countdownController.hostRef;
                // The host is held through a Reference, so the cancel callback is skipped once the
                // reference is cleared or was never set.
                if (reference == null || reference.get() == null) {
                    return;
                }
                ((ResultListener3) countdownController.hostRef.get()).onCancel();
                return;
            case 4:
                ViewController viewController = (ViewController) target;
                // The popup closes at once, without its closing animation
                BasePopupWindow basePopupWindow = viewController.popup;
                if (basePopupWindow != null) {
                    basePopupWindow.dismiss(false);
                    return;
                }
                return;
            case 5:
                AttachStateListener attachStateListener = (AttachStateListener) target;
                ((BasePopupWindow) attachStateListener.second).showPopupWindow((View) attachStateListener.first);
                return;
            case 6:
                // The ad icon could not be loaded.
                ((MediaCallback) target).hideIcon();
                return;
            case 7:
                PendingValueApplier valueApplier = (PendingValueApplier) target;
                // Applies whatever value the applier holds at the moment this runs.
                valueApplier.apply(valueApplier.value);
                return;
            case 8:
                break;
            case 9:
                CameraControllerTask cameraControllerTask = (CameraControllerTask) target;
                MediaActionSound mediaActionSound = cameraControllerTask.controller.actionSound;
                // The sound is released only if the controller created one; a null sound needs no
                // cleanup.
                if (mediaActionSound != null) {
                    mediaActionSound.release();
                    return;
                }
                return;
            case 10:
                break;
            case 11:
                DealWithShareActivity dealWithShareActivity = (DealWithShareActivity) target;
                // Reads the share intent and keeps only supported media that pass the filters,
                // recording them in SelectionHolder. It then either relaunches the splash activity
                // or falls back to the share UI tasks.
                Intent intent = dealWithShareActivity.getIntent();
                int shareState = DealWithShareActivity.state;
                if (intent != null) {
                    String action = intent.getAction();
                    String type = intent.getType();
                    // The else branch handles a single stream when the type is set and the action
                    // is SEND. Otherwise only SEND_MULTIPLE with a type is handled, and any other
                    // intent leaves the holder untouched.
                    if (type == null || !"android.intent.action.SEND".equals(action)) {
                        if (type != null && "android.intent.action.SEND_MULTIPLE".equals(action)) {
                            ArrayList streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                            ArrayList pathList = new ArrayList();
                            if (streams != null) {
                                Iterator it = streams.iterator();
                                while (it.hasNext()) {
                                    Uri uri = (Uri) it.next();
                                    if (uri != null) {
                                        String path = ViewBindings.getPath(dealWithShareActivity, uri);
                                        // A path is kept only if it is non-empty and is an image,
                                        // video or audio file by the fast checks. It must also not
                                        // get folder type code 2, and must name an existing file
                                        // of non-zero length.
                                        if (!TextUtils.isEmpty(path) && (AdLayoutHelper.isImageFast(path) || AdLayoutHelper.isVideoFast(path) || AdLayoutHelper.isAudio(path))) {
                                            if (MediaUtils2.getFolderTypeCode(dealWithShareActivity, path) != 2) {
                                                File file = new File(path);
                                                if (file.exists() && file.length() > 0) {
                                                    pathList.add(path);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (!pathList.isEmpty()) {
                                SelectionHolder.hasPending = true;
                                // partial is true when some shared items were dropped, for example
                                // 5 streams with 3 accepted. streams cannot be null here, because
                                // a non-empty pathList needs it.
                                SelectionHolder.partial = pathList.size() != streams.size();
                                pathList.size();
                                streams.size();
                                SelectionHolder selectionHolder = SelectionHolder.instance;
                                DebugLog.trace();
                                SelectionHolder selectionHolder2 = SelectionHolder.instance;
                                ArrayList selectedPaths = selectionHolder2.paths;
                                // The holder's list is cleared before filling, so it holds only
                                // this share's paths.
                                selectedPaths.clear();
                                if (!pathList.isEmpty()) {
                                    selectedPaths.addAll(pathList);
                                }
                            }
                        }
                    } else {
                        Uri sharedUri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                        if (sharedUri != null) {
                            String sharedPath = ViewBindings.getPath(dealWithShareActivity, sharedUri);
                            File sharedFile = new File(sharedPath);
                            if (!TextUtils.isEmpty(sharedPath)) {
                                sharedPath.getClass();
                                boolean supported = AdLayoutHelper.isImageFast(sharedPath) || AdLayoutHelper.isVideoFast(sharedPath) || AdLayoutHelper.isAudio(sharedPath);
                                // The single item must pass the same type, folder code and
                                // file-size checks as each item in the multiple case.
                                if (supported && MediaUtils2.getFolderTypeCode(dealWithShareActivity, sharedPath) != 2 && sharedFile.exists() && sharedFile.length() > 0) {
                                    SelectionHolder.hasPending = true;
                                    // One accepted item is never partial.
                                    SelectionHolder.partial = false;
                                    SelectionHolder holder = SelectionHolder.instance;
                                    holder.getClass();
                                    "ShareImportDataStore-----setData: ".concat(sharedPath);
                                    DebugLog.trace();
                                    ArrayList holderPaths = holder.paths;
                                    holderPaths.clear();
                                    if (!TextUtils.isEmpty(sharedPath)) {
                                        holderPaths.add(sharedPath);
                                    }
                                }
                            }
                        }
                    }
                }
                String str = "applock.lockapps.fingerprint.password.locker.activity.SplashActivity";
                // This method only sets hasPending to true and does not reset it, so a true value
                // set before this call also leads here.
                if (SelectionHolder.hasPending) {
                    SelectionHolder.privateFolderPending = true;
                    try {
                        String fakeIconLabel = AppLockManager.getInstance(dealWithShareActivity).getFakeIconLabel();
                        if (!TextUtils.isEmpty(fakeIconLabel)) {
                            // When a fake icon label is set, it is appended after a dot to the
                            // splash activity class name, so the launch targets the component for
                            // that label.
                            str = str + "." + fakeIconLabel;
                        }
                        Intent intent2 = new Intent();
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                        intent2.setFlags(268435456);
                        intent2.setComponent(new ComponentName(dealWithShareActivity, str));
                        dealWithShareActivity.startActivity(intent2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs whether or not the launch succeeded, since launch exceptions are caught
                    // and printed above.
                    dealWithShareActivity.finish();
                } else {
                    // With nothing accepted, one share task runs on the UI thread now and another
                    // runs on the thread handler after 500 ms.
                    ThreadUtils.runOnUiThread(new ShareActivityTask(this, (byte) 0));
                    ThreadUtils.getThreadHandler().postDelayed(new ShareActivityTask(this, (byte) 1), 500L);
                }
                // Recorded on both branches, including when nothing was imported.
                LockPrefs.getInstance().writeBoolean(dealWithShareActivity, "is_used_share_import", true);
                return;
            case 12:
                FragmentAnimationListener fragmentAnimationListener = (FragmentAnimationListener) target;
                // The view transition is ended before the operation is marked complete, so the
                // container releases the animating view first.
                fragmentAnimationListener.container.endViewTransition(fragmentAnimationListener.view);
                fragmentAnimationListener.operation.complete();
                return;
            case 13:
                DialogHost dialogHostFragment = (DialogHost) target;
                // Forwards the dismissal to the stored listener with the stored dialog.
                dialogHostFragment.dismissListener.onDismiss(dialogHostFragment.dialog);
                return;
            case 14:
                AdLoader2 adLoader = (AdLoader2) target;
                MultiActionHandler multiActionHandler = adLoader.scroller;
                // The loop continues only while the scroller still has an offset to compute. A
                // null scroller or a finished fling ends it without reposting.
                if (multiActionHandler != null && ((OverScroller) multiActionHandler.target).computeScrollOffset()) {
                    int scrollAmount = adLoader.scrollAmount;
                    // Each frame moves at most 16 pixels either way: an amount of 40 scrolls 16,
                    // -5 scrolls -5, and 0 scrolls 0.
                    int step = scrollAmount > 0 ? Math.min(scrollAmount, 16) : Math.max(scrollAmount, -16);
                    adLoader.targetView.scrollBy(0, step);
                    float lastX = adLoader.lastX;
                    // Float.MIN_VALUE marks a missing touch position. onScroll is called again at
                    // the last touch point only when both coordinates are set, so the scroll
                    // handler sees that point after each step.
                    if (lastX != Float.MIN_VALUE) {
                        float lastY = adLoader.lastY;
                        if (lastY != Float.MIN_VALUE) {
                            adLoader.onScroll(adLoader.targetView, lastX, lastY);
                        }
                    }
                    View view = adLoader.targetView;
                    TaskRunnable7 runnable = adLoader.scrollRunnable;
                    // Reposting on the next animation frame keeps the auto-scroll running; the
                    // check above is the only way it stops.
                    view.postOnAnimation(runnable);
                    return;
                }
                return;
            case 15:
                break;
            case 16:
                ListenerHolder2 listenerHolder2 = (ListenerHolder2) target;
                try {
                    LauncherIconManager launcherIconManager = LauncherIconManager.getInstance();
                    ClickHandler4 clickHandler4 = (ClickHandler4) listenerHolder2.target;
                    ClickHandler4 clickHandler42 = (ClickHandler4) listenerHolder2.target;
                    // Both handlers come from the same field, and both point at the
                    // FakeIconActivity whose current and selected icons are used.
                    FakeIconActivity fakeIconActivity = (FakeIconActivity) clickHandler4.target;
                    LockInfo currentIcon = fakeIconActivity.currentIcon;
                    LockInfo selectedIcon = fakeIconActivity.selectedIcon;
                    launcherIconManager.getClass();
                    // The launcher icon is switched before the selected alias suffix is saved
                    // under fake_icon_label and made current in LauncherIconManager.
                    LauncherIconManager.switchLauncherIcon(fakeIconActivity, currentIcon, selectedIcon);
                    AppLockManager appLockManager = AppLockManager.getInstance((FakeIconActivity) clickHandler42.target);
                    FakeIconActivity iconActivity = (FakeIconActivity) clickHandler42.target;
                    String label = iconActivity.selectedIcon.aliasSuffix;
                    appLockManager.getClass();
                    LockPrefs.getInstance().writePref(iconActivity, "fake_icon_label", label, false);
                    LauncherIconManager.getInstance().currentItem = ((FakeIconActivity) clickHandler42.target).selectedIcon;
                    // After the request is scheduled, the confirm dialog closes and all activities
                    // finish.
                    LockServiceController.getDefaultInstance().scheduleRequest((FakeIconActivity) clickHandler42.target, StringUtils.decodeString("", ""), true);
                    ((FakeIconActivity) clickHandler42.target).confirmDialog.dismiss();
                    TypedHolder.getInstance().finishAllActivities();
                    return;
                } catch (Throwable th) {
                    th.getStackTrace();
                    return;
                }
            case 17:
                FastScroller fastScroller = (FastScroller) target;
                // The handle stays in place while it is being dragged.
                if (fastScroller.dragging) {
                    return;
                }
                // A running offset animation is cancelled first, so two animators never drive the
                // property at once.
                Animator animator2 = fastScroller.offsetAnimator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                // Animates to the larger of bar and handle width, negated in RTL layouts, over 200
                // ms with the eased interpolator. For example, bar 8 and handle 12 give 12, or -12
                // in RTL.
                fastScroller.offsetAnimator = ObjectAnimator.ofInt(fastScroller, StringUtils.decodeString("", ""), new int[]{Math.max(fastScroller.barWidth, fastScroller.handleWidth) * (LanguageHelper.isLayoutRtl(fastScroller.getContext()) ? -1 : 1)});
                fastScroller.offsetAnimator.setInterpolator(new EasingInterpolator((byte) 0));
                fastScroller.offsetAnimator.setDuration(200L);
                fastScroller.offsetAnimator.start();
                return;
            case 18:
                break;
            case 19:
                FeedbackMailSender mailSender = (FeedbackMailSender) target;
                // Closes the dialog, then mails the feedback with at most one attachment. The
                // feedback screen finishes only when a mail intent started.
                mailSender.dialog.dismiss();
                Activity senderActivity = mailSender.activity;
                String mailSubject = mailSender.subject;
                String mailBody = mailSender.body;
                String attachmentPath = mailSender.filePath;
                String fallbackPath = mailSender.fallbackPath;
                ArrayList attachments = new ArrayList();
                File attachmentFile = new File(attachmentPath);
                // The attachment is the main file if it exists, else the fallback file if it
                // exists, else none, which leaves the list empty.
                Uri attachment = attachmentFile.exists() ? AppServices.getUriForFile(senderActivity, attachmentFile, senderActivity.getApplicationContext().getPackageName()) : LogFormat.fileExists(fallbackPath) ? AppServices.getUriForFile(senderActivity, new File(fallbackPath), senderActivity.getApplicationContext().getPackageName()) : null;
                if (attachment != null) {
                    attachments.add(attachment);
                }
                outcome = 1;
                try {
                    Intent mailIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                    mailIntent.setType("application/octet-stream");
                    mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"help@app-support.example"});
                    mailIntent.putExtra("android.intent.extra.SUBJECT", mailSubject);
                    mailIntent.putExtra("android.intent.extra.TEXT", mailBody);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the mail app read the
                    // attached content URIs.
                    mailIntent.addFlags(1);
                    mailIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", attachments);
                    // Prefers Gmail, then the stock email app, when installed.
                    boolean hasGmail = false;
                    // A package counts as installed when getApplicationInfo returns without
                    // throwing. Otherwise the exception is printed and the check stays false.
                    if (!TextUtils.isEmpty("com.google.android.gm")) {
                        try {
                            senderActivity.getPackageManager().getApplicationInfo("com.google.android.gm", 8192);
                            hasGmail = true;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    if (hasGmail) {
                        mailIntent.setPackage("com.google.android.gm");
                    } else {
                        boolean hasEmailApp = false;
                        if (!TextUtils.isEmpty("com.android.email")) {
                            try {
                                senderActivity.getPackageManager().getApplicationInfo("com.android.email", 8192);
                                hasEmailApp = true;
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                        if (hasEmailApp) {
                            mailIntent.setPackage("com.android.email");
                        }
                    }
                    // FLAG_ACTIVITY_NEW_TASK is added last. An ActivityNotFoundException here, for
                    // example when the chosen package cannot take the intent, falls through to the
                    // retry below.
                    mailIntent.addFlags(268435456);
                    senderActivity.startActivity(mailIntent);
                } catch (ActivityNotFoundException e4) {
                    try {
                        e4.printStackTrace();
                        // The retry names no package and omits the read-grant flag. Only a second
                        // ActivityNotFoundException sets outcome to 0; other exception types are
                        // not caught.
                        Intent fallbackIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                        fallbackIntent.setType("application/octet-stream");
                        fallbackIntent.putExtra("android.intent.extra.EMAIL", new String[]{"help@app-support.example"});
                        fallbackIntent.putExtra("android.intent.extra.SUBJECT", mailSubject);
                        fallbackIntent.putExtra("android.intent.extra.TEXT", mailBody);
                        fallbackIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", attachments);
                        fallbackIntent.addFlags(268435456);
                        senderActivity.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException e5) {
                        e5.printStackTrace();
                        outcome = 0;
                    }
                }
                FeedbackActivity feedbackActivity = (FeedbackActivity) mailSender.callback.host;
                int feedbackState = FeedbackActivity.launchState;
                // On success, LockApplication.skipLock is set, the submit event is logged, and
                // each selected reason is logged before the screen finishes. On failure the screen
                // stays open.
                if (outcome != 0) {
                    LockApplication.skipLock = true;
                    Analytics.logEvent("rate", "fdback_submit_success");
                    FeedbackView feedbackView = feedbackActivity.feedbackView;
                    if (feedbackView != null && feedbackView.getSelectedReasonIndex() != null) {
                        DebugLog.log("Type:" + feedbackActivity.feedbackView.getSelectedReasonIndex());
                        Iterator<Integer> it2 = feedbackActivity.feedbackView.getSelectedReasonIndex().iterator();
                        while (it2.hasNext()) {
                            int reasonIndex = it2.next().intValue();
                            // Reason indices 5 and 6 are swapped before logging, so a selected 6
                            // is logged as 5 and a 5 as 6; other indices pass through unchanged.
                            if (reasonIndex == 6) {
                                reasonIndex = 5;
                            } else if (reasonIndex == 5) {
                                reasonIndex = 6;
                            }
                            Analytics.logEvent("rate", "fdback_submit_success1", "" + reasonIndex);
                        }
                    }
                    feedbackActivity.finish();
                    return;
                }
                return;
            case 20:
                FileDeleteTask deleteTask = (FileDeleteTask) target;
                Activity deleteActivity = deleteTask.activity;
                ArrayList deletePaths = deleteTask.paths;
                outcome = 0;
                // An empty list skips the start step and the loop, leaving outcome at 0, so step 3
                // is posted.
                if (!deletePaths.isEmpty()) {
                    // Step 0 runs on the UI thread before any file is touched.
                    deleteActivity.runOnUiThread(new DeleteStepTask(this, (byte) 0));
                    Iterator it3 = deletePaths.iterator();
                    outcome = 1;
                    while (it3.hasNext()) {
                        String path = (String) it3.next();
                        File file4 = new File(path);
                        LockApplication app = LockApplication.instance;
                        // Each success increments deletedCount, posts the new count as progress on
                        // the UI thread, and sets outcome to 0, which the loop never undoes.
                        if (DebugLog.delete(AppUtils4.getAppContext(), file4)) {
                            int deleted = deleteTask.deletedCount + 1;
                            deleteTask.deletedCount = deleted;
                            deleteActivity.runOnUiThread(new ProgressTask(this, deleted, (byte) 3));
                            outcome = 0;
                        } else {
                            AdHelper2.logTrackingEvent(AppUtils4.getAppContext(), "\u6c38\u4e45\u5220\u9664\u6587\u4ef6\u5931\u8d25");
                            new File(path).exists();
                            DebugLog.trace();
                            // With stopOnFailure set, the first failure records its path, posts
                            // step 1 and returns, so later paths and the final step 2 or 3 are
                            // skipped. Otherwise the loop goes on.
                            if (deleteTask.stopOnFailure) {
                                deleteTask.failedPath = path;
                                AppUtils4.getAppContext().post(new DeleteStepTask(this, (byte) 1));
                                return;
                            }
                        }
                    }
                }
                deletePaths.size();
                DebugLog.trace();
                // Step 2 follows only when every path failed without stopping, for example three
                // failures out of three. One success among three gives step 3.
                if (outcome != 0) {
                    LockApplication app2 = LockApplication.instance;
                    AppUtils4.getAppContext().post(new DeleteStepTask(this, (byte) 2));
                    return;
                }
                LockApplication app3 = LockApplication.instance;
                AppUtils4.getAppContext().post(new DeleteStepTask(this, (byte) 3));
                return;
            case 21:
                break;
            case 22:
                break;
            case 23:
                ((FragmentManager2) target).execPendingActions(true);
                return;
            case 24:
                break;
            case 25:
                LoadingPanel loadingPanel = (LoadingPanel) target;
                CancellableTask cancellableTask = (CancellableTask) loadingPanel.task;
                // getAndSet(null) lets only the caller that finds a pending value remove the
                // callback. If the value is already null, nothing is removed.
                if (cancellableTask.pending.getAndSet(null) != null) {
                    ((Handler) loadingPanel.handler).removeCallbacks(cancellableTask);
                    return;
                }
                return;
            case 26:
                MessageHelper messageHelper = MessageHelper.getInstance();
                HomeActivity homeActivity = ((HomeNotifyAction) target).activity;
                // The helper is updated before its enabled state is read and stored, so the stored
                // flag reflects the update.
                messageHelper.update(homeActivity);
                VaultPreferences.getInstance().writeBoolean(homeActivity, StringUtils.decodeString("", ""), MessageHelper.getInstance().isEnabled(homeActivity));
                return;
            case 27:
                // Opens the security questions screen from the home activity with an empty string,
                // 1 and true.
                SecurityQuestionsActivity.start((HomeActivity) ((SecurityPromptAction) target).host, "", 1, true);
                return;
            case 28:
                Context context = ((HomeActivityPresenter) target).homeActivity;
                // Shows an error toast with the text of the string resource that has this id, in
                // the home activity.
                AppUtils.showErrorToastWithIcon(context, context.getString(2131886851));
                return;
            default:
                return;
        }
    }
}
