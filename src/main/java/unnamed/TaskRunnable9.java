/*
 * A single Runnable whose job is chosen by the byte kind fixed at construction, so one class can
 * be posted to handlers, threads and executors for many unrelated tasks. run() switches on kind
 * and casts target and payload to whatever that branch expects. The branches include passing a
 * finished future to a callback, animating RecyclerView item changes, posting device info and
 * caching the server's answer in preferences, loading an alias map from assets, updating the lock
 * screen icon and its fade, re-locking on a receiver event, reporting video progress, and ad and
 * billing callbacks. Callers must pair each kind with objects of the matching types, or run()
 * fails with ClassCastException. Kinds 22 to 28 delegate to the private helpers below, and any
 * other value outside 0 to 28 falls to the default branch.
 */
package unnamed;

import com.talvelor.gesture.core.GestureViewManager;
import com.talvelor.gesture.core.component.PatternViewComponent;
import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;
import applock.lockapps.fingerprint.password.locker.service.LockService;
import applock.lockapps.fingerprint.password.locker.view.QuestionPopup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.play_billing.zzjd;

import dev.in.common.core.service.DownloadService;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;
import com.google.common.util.concurrent.FutureCallback;

public final class TaskRunnable9 implements Runnable {
    /**
     * Fixed once per instance; selects the branch in run() and decides whether toString() includes
     * the callback.
     */
    public final byte kind;
    /**
     * First object of the pair; its type depends on kind, and in most branches it is the object
     * acted on.
     */
    public Object target;
    /**
     * Second object of the pair; its type also depends on kind, and in most branches it carries
     * the data being delivered.
     */
    public Object payload;

    /**
     * Fixes kind 21, the video-progress branch; target and payload stay null until assigned, and
     * with a null payload that branch does nothing.
     */
    public TaskRunnable9() {
        this.kind = (byte) 21;
    }

    /**
     * The first argument becomes payload and the second becomes target, the reverse of the
     * four-argument constructor, so swapping the arguments breaks the casts in run().
     */
    public TaskRunnable9(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Kind 3 with only the controller set; payload stays null unless assigned, and the branch
     * treats it as the tag string to compare.
     */
    public TaskRunnable9(CameraController cameraController) {
        this.kind = (byte) 3;
        this.target = cameraController;
    }

    /**
     * Here the first object goes to target and the second to payload.
     */
    public TaskRunnable9(byte b, Object obj, Object obj2, boolean z) {
        this.kind = b;
        this.target = obj;
        this.payload = obj2;
    }

    // The meaning of target and payload depends on kind.
    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        // Used in kind 9 as the divisor when the source view has zero width or height, so the
        // scale computation never divides by zero.
        int i = 1;
        switch (b) {
            case 0:
                FutureCallback bridgeCallback = (FutureCallback) this.target;
                Object result;
                try {
                    // Futures.getDone does not block; it expects the future to be finished already
                    // and throws IllegalStateException otherwise, which the RuntimeException
                    // handler below passes to onFailure.
                    result = com.google.common.util.concurrent.Futures.getDone((Future) this.payload);
                } catch (ExecutionException e) {
                    // The wrapped cause is reported when present, so the callback sees the task's
                    // own exception; the ExecutionException itself is passed only when it has no
                    // cause.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        bridgeCallback.onFailure(e);
                        return;
                    } else {
                        bridgeCallback.onFailure(cause);
                        return;
                    }
                } catch (Error e2) {
                    bridgeCallback.onFailure(e2);
                    return;
                } catch (RuntimeException e3) {
                    bridgeCallback.onFailure(e3);
                    return;
                }
                // Reached only when getDone returned normally; an exception thrown by onSuccess is
                // not caught here.
                bridgeCallback.onSuccess(result);
                return;
            case 1:
                ((ValueHolder) this.payload).value = this.target;
                return;
            case 2:
                BasePopupWindow basePopupWindow = (BasePopupWindow) this.target;
                // The popup's content view is set up (the library's own setup of setContentView).
                View layout = (View) this.payload;
                // -1 is View.NO_ID, so the root gets the library's id only when it has none, and
                // an id the caller already set is kept.
                if (layout != null && layout.getId() == -1) {
                    layout.setId(R.id.base_popup_content_root);
                }
                basePopupWindow.setContentView(layout);
                return;
            case 3:
                CameraController cameraController = (CameraController) this.target;
                String str = cameraController.currentTag;
                Object obj = this.payload;
                String str2 = (String) obj;
                // The tag is delivered only if it is still the current tag and differs from
                // lastTag, so stale or repeated tags are dropped; TextUtils.equals counts two
                // nulls as equal.
                if (TextUtils.equals(str2, str) && !TextUtils.equals(str2, cameraController.lastTag) && cameraController.callback != null) {
                    StringUtils.decodeString("", "");
                    DebugLog.trace();
                    cameraController.callback.onMessage(str2);
                    return;
                }
                return;
            case 4:
                ((UnminimizeHandler) this.target).callback.onMessageChannelReady((Bundle) this.payload);
                return;
            case 5:
                ChangeAnimator changeAnimator = (ChangeAnimator) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                // Runs one batch of pending change animations: each old holder slides by the
                // change offset and fades out, and each new holder slides back to zero offset and
                // fades in.
                int size = arrayList.size();
                int i2 = 0;
                // The index is advanced before the element is used, so each element of the batch
                // is read exactly once.
                while (i2 < size) {
                    Object obj2 = arrayList.get(i2);
                    i2++;
                    ChangeInfo2 changeInfo = (ChangeInfo2) obj2;
                    ArrayList arrayList2 = changeAnimator.changeAnimations;
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    View view = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    View view2 = newHolder != null ? newHolder.itemView : null;
                    if (view != null) {
                        // Example: fromX 10 and toX 50 moves the old view by translationX 40 while
                        // its alpha goes to 0 over changeDuration.
                        ViewPropertyAnimator duration = view.animate().setDuration(changeAnimator.changeDuration);
                        // Holders are registered in changeAnimations before their animations
                        // start, so the listener can find them when an animation ends.
                        arrayList2.add(changeInfo.oldHolder);
                        duration.translationX(changeInfo.toX - changeInfo.fromX);
                        duration.translationY(changeInfo.toY - changeInfo.fromY);
                        duration.alpha(0.0f).setListener(new RecyclerAnimListener(changeAnimator, changeInfo, duration, view, (byte) 0)).start();
                    }
                    if (view2 != null) {
                        ViewPropertyAnimator animate = view2.animate();
                        arrayList2.add(changeInfo.newHolder);
                        // The new view starts from whatever offset it already has and ends at its
                        // laid-out position, fully opaque.
                        animate.translationX(0.0f).translationY(0.0f).setDuration(changeAnimator.changeDuration).alpha(1.0f).setListener(new RecyclerAnimListener(changeAnimator, changeInfo, animate, view2, (byte) 1)).start();
                    }
                }
                // After every animation in the batch has started, the batch is emptied and dropped
                // from changesList so it is not run a second time.
                arrayList.clear();
                changeAnimator.changesList.remove(arrayList);
                return;
            case 6:
                DownloadService downloadService = (DownloadService) this.target;
                Handler handler = downloadService.handler;
                DownloadService downloadService2 = (DownloadService) this.payload;
                try {
                    // The post time is saved before the network call, so a failed request still
                    // counts as an attempt for shouldFetch.
                    if (ConfigUtils.shouldFetch(downloadService2)) {
                        PrefsHelper.getPrefs(downloadService2).edit().putLong("last_post_time", System.currentTimeMillis()).apply();
                        AdNetworkBridge adNetworkBridge = new AdNetworkBridge(downloadService2);
                        String x = adNetworkBridge.postDeviceInfo();
                        // An empty body or an empty JSON array means there is nothing to apply and
                        // is handled like a failure.
                        if (!x.equals("") && !x.equals("[]")) {
                            JSONObject jSONObject = new JSONObject(x);
                            // A server version lower than the stored one is ignored; an equal or
                            // higher version replaces the cached settings.
                            if (jSONObject.optInt("version") < PrefsHelper.getPrefs(downloadService2).getInt("version", 0)) {
                                handler.sendEmptyMessage(0);
                            } else {
                                int optInt = jSONObject.optInt("version");
                                PrefsHelper.getPrefs(downloadService2).edit().putInt("version", optInt).apply();
                                // update_interval falls back to 5 when the response lacks it.
                                int optInt2 = jSONObject.optInt("update_interval", 5);
                                PrefsHelper.getPrefs(downloadService2).edit().putInt("update_interval", optInt2).apply();
                                String optString = jSONObject.optString("textad", "");
                                // textad, update and exitad are stored only when non-empty, so an
                                // empty field keeps the value saved earlier.
                                if (!optString.equals("")) {
                                    PrefsHelper.getPrefs(downloadService2).edit().putString("textadCode", optString).apply();
                                }
                                String optString2 = jSONObject.optString("update", "");
                                if (!optString2.equals("")) {
                                    PrefsHelper.getPrefs(downloadService2).edit().putString("updateinfoCode", optString2).apply();
                                }
                                String optString3 = jSONObject.optString("exitad", "");
                                if (!optString3.equals("")) {
                                    PrefsHelper.getPrefs(downloadService2).edit().putString("exitadCode", optString3).apply();
                                }
                                String optString4 = jSONObject.optString("self_ads", "");
                                // Unlike the three fields above, self_ads, self_spread and
                                // extends_data are always overwritten, even with an empty string.
                                PrefsHelper.getPrefs(downloadService2).edit().putString("self_ads", optString4).apply();
                                String optString5 = jSONObject.optString("self_spread", "");
                                PrefsHelper.getPrefs(downloadService2).edit().putString("self_spread", optString5).apply();
                                String optString6 = jSONObject.optString("extends_data", "");
                                PrefsHelper.getPrefs(downloadService2).edit().putString("extends_data", optString6).apply();
                                String E = StorageUtils.getInternalStoragePath(downloadService2);
                                if (!TextUtils.isEmpty(E)) {
                                    AudioSettingsHolder.getInstance();
                                    // Free space in MB defaults to 100 when StatFs throws or
                                    // reports zero or less, so the later check still passes.
                                    float f = 100.0f;
                                    try {
                                        StatFs statFs = new StatFs(E);
                                        long blockSizeLong = statFs.getBlockSizeLong();
                                        // The byte count is divided by 1024 as a long, then by
                                        // 1024.0 as a float. Example: a 4096-byte block size with
                                        // 10240 free blocks gives 41,943,040 bytes, or 40 MB.
                                        float freeBlocksLong = statFs.getFreeBlocksLong() * blockSizeLong / 1024L / 1024.0f;
                                        if (freeBlocksLong > 0.0f) {
                                            f = freeBlocksLong;
                                        }
                                    } catch (Throwable th) {
                                        th.printStackTrace();
                                    }
                                    // With more than 20 MB free, follow-up work starts on a new
                                    // thread and this branch returns without messaging the
                                    // handler; every other outcome sends message 0.
                                    if (f > 20.0f) {
                                        new Thread(new TypedTask((byte) 6, downloadService, downloadService2, false)).start();
                                        return;
                                    }
                                }
                                handler.sendEmptyMessage(0);
                            }
                        } else {
                            handler.sendEmptyMessage(0);
                        }
                    } else {
                        handler.sendEmptyMessage(0);
                    }
                    return;
                } catch (Exception e4) {
                    handler.sendEmptyMessage(0);
                    e4.printStackTrace();
                    return;
                } catch (Error e5) {
                    handler.sendEmptyMessage(0);
                    e5.printStackTrace();
                    return;
                }
            case 7:
                LoadRequest loadRequest = (LoadRequest) this.payload;
                // The verifier runs before either lock is taken; the request's lock is then held
                // outside the queue's monitor.
                loadRequest.verifier.check();
                synchronized (loadRequest.lock) {
                    synchronized ((DispatchQueue) this.target) {
                        ArrayList callbackEntries = (ArrayList) ((DispatchQueue) this.target).callbacks.entries;
                        // Delivery happens only while an entry for this request is still
                        // registered, so a request whose callback was removed gets nothing.
                        if (callbackEntries.contains(new CallbackEntry((LoadRequest) this.payload, Defaults3.defaultPolicy))) {
                            ((DispatchQueue) this.target).resource.acquire();
                            DispatchQueue dispatchQueue = (DispatchQueue) this.target;
                            try {
                                ((LoadRequest) this.payload).deliver(dispatchQueue.resource, dispatchQueue.dataSource);
                            } catch (Throwable th) {
                                // A failure in deliver is rethrown wrapped, which skips both
                                // removeCallback and releasePending below.
                                throw new CallbackException(th);
                            }
                            ((DispatchQueue) this.target).removeCallback((LoadRequest) this.payload);
                        }
                        ((DispatchQueue) this.target).releasePending();
                    }
                }
                return;
            case 8:
                return;
            case 9:
                JunkCleanActivity junkCleanActivity = (JunkCleanActivity) this.target;
                // A finishing or destroyed activity is left alone, since its views are about to go
                // away.
                if (junkCleanActivity.isDestroyed() || junkCleanActivity.isFinishing()) {
                    return;
                }
                View view3 = junkCleanActivity.getBinding().sourceIcon;
                ImageView imageView = junkCleanActivity.getBinding().targetIcon;
                int[] iArr = new int[2];
                int[] iArr2 = new int[2];
                view3.getLocationInWindow(iArr);
                imageView.getLocationInWindow(iArr2);
                // Offset between the centres of the source and target icons in window coordinates.
                // Example: a source at x 100 with width 40 (centre 120) and a target at x 300 with
                // width 80 (centre 340) give 220.
                float width = ((imageView.getWidth() / 2.0f) + iArr2[0]) - ((view3.getWidth() / 2.0f) + iArr[0]);
                float height = ((imageView.getHeight() / 2.0f) + iArr2[1]) - ((view3.getHeight() / 2.0f) + iArr[1]);
                ConstraintLayout constraintLayout = junkCleanActivity.getBinding().rootLayout;
                int[] iArr3 = new int[2];
                constraintLayout.getLocationInWindow(iArr3);
                ImageView imageView2 = new ImageView(junkCleanActivity);
                // The target's drawable is copied through its ConstantState and mutated, so
                // changes to the copy do not reach targetIcon; if no copy can be made, the
                // original drawable is shared.
                Drawable.ConstantState constantState = imageView.getDrawable().getConstantState();
                Drawable drawable = null;
                Drawable newDrawable = constantState == null ? null : constantState.newDrawable(imageView2.getResources());
                if (newDrawable != null) {
                    drawable = newDrawable.mutate();
                }
                if (drawable == null) {
                    drawable = imageView.getDrawable();
                }
                imageView2.setImageDrawable(drawable);
                imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The copy is placed relative to the root layout, because the overlay draws in the
                // root's coordinates.
                int i3 = iArr[0] - iArr3[0];
                int i4 = iArr[1] - iArr3[1];
                // Views in an overlay are not laid out by a parent, so the copy gets an explicit
                // layout matching the source icon's bounds.
                imageView2.layout(i3, i4, view3.getWidth() + i3, view3.getHeight() + i4);
                // The pivot is the centre, so scaling grows the copy around its middle while it
                // travels.
                imageView2.setPivotX(view3.getWidth() / 2.0f);
                imageView2.setPivotY(view3.getHeight() / 2.0f);
                // The overlay draws above the content without changing the layout.
                constraintLayout.getOverlay().add(imageView2);
                // 4 is View.INVISIBLE; the original icon area is hidden but keeps its space while
                // the copy flies.
                junkCleanActivity.getBinding().iconArea.setVisibility(4);
                ViewPropertyAnimator translationY = imageView2.animate().translationX(width).translationY(height);
                float width2 = imageView.getWidth();
                // The scale is the target size over the source size, with 1 as the divisor for a
                // zero size. Example: widths 80 and 40 give scaleX 2.
                int widthDivisor = view3.getWidth() >= 1 ? view3.getWidth() : i;
                ViewPropertyAnimator scaleX = translationY.scaleX(width2 / widthDivisor);
                float height2 = imageView.getHeight();
                int heightDivisor = view3.getHeight() >= 1 ? view3.getHeight() : i;
                // Takes 500 ms; the listener gets the root, the copy, the activity and the target
                // icon for when the animation ends.
                scaleX.scaleY(height2 / heightDivisor).setDuration(500L).setListener(new ItemAnimationListener(constraintLayout, imageView2, junkCleanActivity, imageView)).start();
                return;
            case 10:
                try {
                    // An empty or missing text leaves the current aliasMap unchanged.
                    String q = AssetReader.readText(((Context) this.payload).getAssets(), "zoe/lock_compat");
                    if (TextUtils.isEmpty(q)) {
                        return;
                    }
                    HashMap hashMap = new HashMap();
                    Properties properties = new Properties();
                    // The text is parsed as key=value properties and copied into a new map that
                    // replaces aliasMap whole.
                    properties.load(new StringReader(q));
                    for (String str3 : properties.stringPropertyNames()) {
                        hashMap.put(str3, properties.getProperty(str3));
                    }
                    ((AppLockManager) this.target).aliasMap = hashMap;
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    ConfigUtils.reportException(e6);
                    return;
                }
            case 11:
                Bitmap bitmap = (Bitmap) this.payload;
                IconLoadTask iconLoadTask = (IconLoadTask) this.target;
                int i5 = iconLoadTask.fallbackResId;
                LockScreenView lockScreenView = iconLoadTask.view;
                // Nothing happens unless the lock screen is showing; a null bitmap puts the
                // fallback resource on both images.
                if (lockScreenView.isShowing()) {
                    if (bitmap != null) {
                        ImageView imageView3 = lockScreenView.lockIcon;
                        if (imageView3 != null) {
                            imageView3.setImageBitmap(bitmap);
                        }
                        ImageView imageView4 = lockScreenView.smallLogo;
                        if (imageView4 != null) {
                            imageView4.setImageBitmap(bitmap);
                        }
                    } else {
                        ImageView imageView5 = lockScreenView.lockIcon;
                        if (imageView5 != null) {
                            imageView5.setImageResource(i5);
                        }
                        ImageView imageView6 = lockScreenView.smallLogo;
                        if (imageView6 != null) {
                            imageView6.setImageResource(i5);
                        }
                    }
                    // In immediate mode the icon and slogan are hidden at once, the container and
                    // ad layout are shown, and the screen either posts a kind-15 task after 500 ms
                    // (for the empty-package label) or calls onBackKeyDown.
                    if (iconLoadTask.immediate) {
                        DisplayHelper.getInstance().setViewsAlpha(0.0f, lockScreenView.lockIcon, lockScreenView.lockSlogan);
                        if (lockScreenView.lockContainer != null) {
                            DisplayHelper.getInstance().setViewsAlpha(1.0f, lockScreenView.lockContainer, LockScreenView.adLayoutOf(lockScreenView));
                        }
                        if (LockService.emptyPackageKey.equals(lockScreenView.lockLabel)) {
                            lockScreenView.postDelayed(new TaskRunnable(this, (byte) 15), 500L);
                            return;
                        } else {
                            lockScreenView.onBackKeyDown();
                            return;
                        }
                    }
                    StringUtils.decodeString("", "");
                    DebugLog.trace();
                    // The first fade lasts 750 ms; each later one is 100 ms shorter, down to a
                    // configured floor (default 350). Example with a floor of 500: 750, 650, 550,
                    // then 500 onward.
                    if (lockScreenView.fadeDuration == 0) {
                        lockScreenView.fadeDuration = 750;
                    } else {
                        int K = ConfigUtils.getConfigInt(350, lockScreenView.context, "logo_alpha_in_min_time");
                        int i6 = lockScreenView.fadeDuration;
                        if (i6 <= K) {
                            lockScreenView.fadeDuration = K;
                        } else {
                            int i7 = i6 - 100;
                            lockScreenView.fadeDuration = i7;
                            if (i7 <= K) {
                                lockScreenView.fadeDuration = K;
                            }
                        }
                    }
                    lockScreenView.fadeAnimator = new AnimatorSet();
                    // The icon and slogan alpha animations run together for fadeDuration, and a
                    // listener on the set reacts when it ends.
                    lockScreenView.fadeAnimator.playTogether(AnimatorFactory.alphaAnimator(lockScreenView.lockIcon, false), AnimatorFactory.alphaAnimator(lockScreenView.lockSlogan, false));
                    lockScreenView.fadeAnimator.setDuration(lockScreenView.fadeDuration);
                    lockScreenView.fadeAnimator.addListener(new AnimatorEndListener(lockScreenView, (byte) 2));
                    lockScreenView.fadeAnimator.start();
                    // A follow-up task is posted 200 ms after the fade should have finished, and
                    // it holds the same animator set.
                    lockScreenView.lockHandler.postDelayed(new ThemeLoadTask((byte) 9, lockScreenView, lockScreenView.fadeAnimator, false), lockScreenView.fadeDuration + 200);
                    return;
                }
                return;
            case 12:
                LockServiceReceiver lockServiceReceiver = (LockServiceReceiver) this.target;
                LockService lockService = lockServiceReceiver.service;
                Context context = (Context) this.payload;
                try {
                    // Nothing is done while locking is disabled.
                    if (AppLockManager.getInstance(context).isLockEnabled()) {
                        // Only above API 31 with usage-stats access is the top activity checked;
                        // with no top component the branch stops without locking.
                        if (PermissionGuide.hasUsageStatsPermission(context) && Build.VERSION.SDK_INT > 31) {
                            ComponentName z = AppLockManager.getInstance(lockService).getTopComponent();
                            if (z == null) {
                                return;
                            }
                            String packageName = z.getPackageName();
                            z.getClassName();
                            // When the top package matches the decoded string, the recents flag is
                            // cleared and foregroundPackage is set to that string, and no lock is
                            // scheduled.
                            if (StringUtils.decodeString("", "").equals(packageName)) {
                                AppLockManager.getInstance(context).recentsLockActive = false;
                                LockService.foregroundPackage = StringUtils.decodeString("", "");
                                return;
                            }
                        }
                        // Otherwise, including older API levels and missing permission, the
                        // recents flag is set and a lock is scheduled for the current foreground
                        // package.
                        AppLockManager.getInstance(context).recentsLockActive = true;
                        lockService.scheduleLock(LockService.foregroundPackage);
                        return;
                    }
                    return;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    return;
                }
            case 13:
                PatternViewComponent patternViewComponent = (PatternViewComponent) this.target;
                String str4 = (String) this.payload;
                // The listener must be a GestureViewManager or the cast throws; a null listener
                // means the finished pattern is dropped.
                GestureViewManager gestureViewManager = (GestureViewManager) patternViewComponent.listener;
                if (gestureViewManager != null) {
                    gestureViewManager.onComplete(1, str4, patternViewComponent.mode);
                    return;
                }
                return;
            case 14:
                ((TextConsumer) this.payload).consume((String) this.target);
                return;
            case 15:
                AppUtils4.getAppContext().getApplicationContext();
                PrivateFolder privateFolder = new PrivateFolder();
                FileGroup fileGroup = (FileGroup) this.payload;
                // A new folder copies the group's id and name and is stamped with the current
                // time.
                privateFolder.id = fileGroup.id;
                privateFolder.modified = System.currentTimeMillis();
                String str5 = fileGroup.name;
                privateFolder.name = str5;
                if (VaultFolders.addFolder(privateFolder)) {
                    // After a successful add, the folder's id is written back to the group and
                    // media is refreshed.
                    fileGroup.id = privateFolder.id;
                    MediaRefresher.refresh(AppUtils4.getAppContext());
                }
                // The kind-27 task is posted whether or not the add succeeded.
                AppUtils4.getAppContext().post(new TaskRunnable(this, (byte) 27));
                return;
            case 16:
                ((QuestionPopup) this.payload).bind(((SecurityQuestionsActivity) this.target).questionsPopView);
                return;
            case 17:
                ArrayList arrayList3 = ((FragmentTransitionHelper) this.target).pendingOperations;
                PopupRequest popupRequest = (PopupRequest) this.payload;
                // The final state is applied only while the operation is still pending.
                if (arrayList3.contains(popupRequest)) {
                    StringFormatter2.applyState(popupRequest.finalState, popupRequest.fragment.view);
                    return;
                }
                return;
            case 18:
                MediaItem2 mediaItem2 = (MediaItem2) this.payload;
                // Seconds become milliseconds. Example: 12 s is stored as 12000.
                mediaItem2.duration = UrlUtils.Companion.getVideoDurationSeconds(mediaItem2.path) * 1000;
                // The duration is read here and then handed to the UI thread with a kind-15 task.
                ThreadUtils.runOnUiThread(new CaptureTask(this, mediaItem2, (byte) 15));
                return;
            case 19:
                FutureCallbackTask futureCallbackTask = (FutureCallbackTask) this.target;
                try {
                    // get() blocks until the work's future finishes.
                    FutureResult futureResult = (FutureResult) futureCallbackTask.resultFuture.get();
                    // A null result is logged as a failure, and result is left unset.
                    if (futureResult == null) {
                        Logger5.get().error(FutureCallbackTask.TAG, futureCallbackTask.spec.workerClassName + " returned a null result. Treating it as a failure.");
                        return;
                    }
                    Logger5.get();
                    futureResult.toString();
                    futureCallbackTask.result = futureResult;
                    return;
                } catch (CancellationException unused) {
                    Logger5.get();
                    return;
                } catch (InterruptedException e8) {
                    // payload is the work's name used in these error messages.
                    Logger5.get().error(FutureCallbackTask.TAG, ((String) this.payload) + " failed because it threw an exception/error", e8);
                    return;
                } catch (ExecutionException e9) {
                    Logger5.get().error(FutureCallbackTask.TAG, ((String) this.payload) + " failed because it threw an exception/error", e9);
                    return;
                } finally {
                    // Runs on every path, including cancellation, errors and a null result.
                    futureCallbackTask.onWorkFinished();
                }
            case 20:
                AdNetworkRequest adNetworkRequest = (AdNetworkRequest) this.payload;
                CommonUtils.logDebug(null, "MediationEngine: Timeout for " + adNetworkRequest.networkName + " ad network");
                MediationListener mediationListener = (MediationListener) this.target;
                // A timeout is recorded as the networkTimeout event with code 999, and the
                // listener is told the network finished without success.
                Preconditions4.sendEvent(adNetworkRequest.stats, "networkTimeout", 999, null);
                mediationListener.onNetworkFinished(adNetworkRequest, false);
                return;
            case 21:
                VideoPlayer videoPlayer = (VideoPlayer) this.payload;
                if (videoPlayer != null) {
                    float position;
                    try {
                        // The position is converted from milliseconds to seconds. Example: 2500
                        // becomes 2.5.
                        position = videoPlayer.getPosition() / 1000.0f;
                        float duration = ((VideoPlayer) this.payload).getDuration();
                        // Progress is reported only for a duration above zero; the negated
                        // comparison also stops on NaN.
                        if (!(duration > 0.0f)) {
                            return;
                        }
                    } catch (Throwable th2) {
                        // A player failure becomes an error message naming the player's class,
                        // sent to the callback if one is set.
                        String str6 = ((VideoPlayer) this.payload).getClass() + ": Error - " + th2.getMessage();
                        CommonUtils.logDebug(null, str6);
                        VideoCallback videoCallback = (VideoCallback) this.target;
                        if (videoCallback != null) {
                            videoCallback.onError(str6);
                            return;
                        }
                        return;
                    }
                    VideoCallback progressCallback = (VideoCallback) this.target;
                    if (progressCallback != null) {
                        progressCallback.onProgress(position);
                    }
                }
                return;
            case 22:
                loadAdRequest();
                return;
            case 23:
                zzbv zzbvVar = (zzbv) this.target;
                ((zzaex) this.payload).b.b(zzbvVar);
                return;
            case 24:
                notifyBillingResponse();
                return;
            case 25:
                removeLoadingView();
                return;
            case 26:
                evaluateJavascript();
                return;
            case 27:
                cancelIfCancelled();
                return;
            case 28:
                acknowledgePurchase();
                return;
            default:
                // Here target is the HTML string and payload holds the view; the HTML is loaded as
                // text/html in UTF-8 only when that view is non-null.
                zzbtp zzbtpVar = (zzbtp) this.payload;
                String str8 = (String) this.target;
                zzclm zzclmVar = zzbtpVar.a;
                if (zzclmVar != null) {
                    zzclmVar.loadData(str8, "text/html", "UTF-8");
                    return;
                }
                return;
        }
    }

    /**
     * Kind 22: loads the request into the ad view; an IllegalStateException is reported with the
     * view's context instead of being thrown.
     */
    private final void loadAdRequest() {
        AdManagerAdView adView = (AdManagerAdView) this.payload;
        AdRequest adRequest = (AdManagerAdRequest) this.target;
        try {
            adView.a.b(adRequest.a);
        } catch (IllegalStateException e) {
            zzcaq.c(adView.getContext()).a("AdManagerAdView.loadAd", e);
        }
    }

    /**
     * Kind 24: passes the response to the registered purchases listener with a null purchase list;
     * with no listener nothing is delivered.
     */
    private final void notifyBillingResponse() {
        BillingConnection connection = (BillingConnection) this.payload;
        ConstantKey response = (ConstantKey) this.target;
        BillingAcknowledger listener = (BillingAcknowledger) connection.broadcastHub.listener;
        if (listener != null) {
            ((BillingAcknowledger) connection.broadcastHub.listener).onPurchasesUpdated(response, null);
            return;
        }
        Log.isLoggable("BillingClient", 5);
    }

    /**
     * Kind 25: removes the panel view from the window only if it is attached, logs a removal
     * failure, and always clears panelView.
     */
    private final void removeLoadingView() {
        LoadingPanel loadingPanel = (LoadingPanel) this.payload;
        View view = (View) this.target;
        try {
            if (view.getParent() != null) {
                ((WindowManager) loadingPanel.windowManager).removeView(view);
            }
        } catch (RuntimeException e) {
            Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
        }
        loadingPanel.panelView = null;
    }

    /**
     * Kind 26: runs target as JavaScript in the bridge's view, with no result callback.
     */
    private final void evaluateJavascript() {
        ((TaggingLibraryJsInterface) ((JsBridgeHolder) this.payload).jsInterface).b.evaluateJavascript((String) this.target, null);
    }

    /**
     * Kind 27: when the tracked future was cancelled, the payload future is cancelled too,
     * interrupting it if it is running.
     */
    private final void cancelIfCancelled() {
        if (((TrackedFuture) this.target).isCancelled()) {
            ((Future) this.payload).cancel(true);
        }
    }

    /**
     * Kind 28: reports the TIMEOUT response to the listener after logging it with code 9.
     */
    private final void acknowledgePurchase() {
        BillingConnection connection = (BillingConnection) this.payload;
        ResponseListener listener = (ResponseListener) this.target;
        ConstantKey timeout = ConstantsHolder.TIMEOUT;
        connection.logResponse(9, timeout, zzjd.EXECUTE_ASYNC_TIMEOUT);
        listener.onResponse(timeout, com.google.android.gms.internal.play_billing.a.e);
    }

    @Override
    public String toString() {
        byte b = this.kind;
        // Only kind 0 includes its callback in the text; every other kind uses the default Object
        // form.
        return b != 0 ? super.toString() : TaskRunnable9.class.getSimpleName() + "," + ((FutureCallback) this.target);
    }
}
