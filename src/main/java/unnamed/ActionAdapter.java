/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and a byte tag, and each interface method casts target to the type that callback expects and
 * forwards the call to it. Only applyLockState, runTask and runGuarded branch on the tag; every
 * other method assumes the creator paired the right target type with the interface being called. A
 * mismatched target shows up only as a ClassCastException when the callback fires. The session
 * constructor fixes the tag at 9 and keeps only the surface list.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;
import applock.lockapps.fingerprint.password.locker.dialog.UpdateVersionDialog;
import applock.lockapps.fingerprint.password.locker.view.MaskImageView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.V1;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// The tag selects which callback an instance stands for.
public final class ActionAdapter implements SaveStateCallback, CompletionCallback, GuardedWork, VisibilityListener, LockStateCallback, SegmentConsumer, AsyncTransform, ProviderReadyHandler, ImageAvailableListener, ValueReceiver, OnSuccessListener, WindowInsetsListener3, ItemEventListener, AdCleanupTask, AdStateListener, ViewCloseListener, DestroyCallback, ResultListener, applock.lockapps.fingerprint.password.locker.view.SubscriptionLayout.ContentMeasurer {
    /**
     * Read only by the switches in applyLockState, runTask and runGuarded; the other callback
     * methods never look at it.
     */
    public final byte tag;
    /**
     * The object each callback casts and acts on; which type it must be depends on which interface
     * method will be invoked.
     */
    public final Object target;

    public ActionAdapter(Object obj, byte b) {
        this.tag = b;
        this.target = obj;
    }

    /**
     * The session argument is not stored; the surface list becomes target so that apply can map a
     * null entry in its input back to the surface at the same index.
     */
    public ActionAdapter(SyncCaptureSession session, ArrayList surfaces) {
        this.tag = (byte) 9;
        this.target = surfaces;
    }

    @Override
    public void onVisibilityChanged(boolean z) {
        // getClass only dereferences target, so a null target fails here with a
        // NullPointerException.
        this.target.getClass();
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // The insets are handed to the activity and the same object is returned as the result.
        VideoActivity videoActivity = (VideoActivity) this.target;
        int requestCode = VideoActivity.currentIndex;
        videoActivity.applyInsets(insets);
        return insets;
    }

    @Override
    public void onStateChanged(boolean z) {
        // The post happens only when the watcher has a callback; the boolean is not passed on,
        // only the watcher goes into the posted action with kind 13.
        ConnectionWatcher watcher = (ConnectionWatcher) this.target;
        if (watcher.callback == null) {
            return;
        }
        ThreadUtils.mainHandler.post(new DeferredAction(watcher, (byte) 13));
    }

    @Override
    public final void accept(Object obj) {
        ((SegmentSink) this.target).add((Segment) obj);
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        // target must be index-aligned with the incoming list, because a null entry's position is
        // used to pick the matching surface from target.
        ArrayList arrayList = (ArrayList) this.target;
        List list = (List) obj;
        Objects.toString(list);
        CameraLog.isEnabled(3, "SyncCaptureSessionBase");
        // An empty list fails with IllegalArgumentException; a list holding a null fails with
        // SurfaceClosedException; otherwise the same list comes back as a successful future.
        // Example: [s0, null, s2] gives indexOf 1, so the error carries target.get(1).
        if (list.isEmpty()) {
            return new FailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"), (byte) 1);
        }
        if (list.contains((Object) null)) {
            return new FailedFuture(new SurfaceClosedException("Surface closed", (SurfaceSource) arrayList.get(list.indexOf((Object) null))), (byte) 1);
        }
        return CommonHelpers.successfulFuture(list);
    }

    @Override
    public void onUpdateToggle(boolean isUpToDate) {
        UpdateVersionDialog uvd = (UpdateVersionDialog) target;
        // Only the up-to-date case changes the view, setting the message to versionName joined
        // with a decoded suffix; otherwise nothing is shown or changed.
        if (isUpToDate) {
            uvd.messageView.setText(CommonHelpers.combine(uvd.versionName, StringUtils.decodeString("", "")));
            return;
        }
        int i = UpdateVersionDialog.REQUEST_CODE;
    }

    @Override
    public void onSaveState(Bundle outState) {
        RecycleFolderActivity recycleFolderActivity = (RecycleFolderActivity) this.target;
        int requestCode = RecycleFolderActivity.REQUEST_PAGER;
        // The bundle is stored only when the activity is not restoring, so a restore does not
        // overwrite savedState.
        if (!recycleFolderActivity.restoringState) {
            recycleFolderActivity.savedState = outState;
        }
        AtomicBoolean atomicBoolean = recycleFolderActivity.loadingFlag;
        // The flag is set before the task is queued, and the same AtomicBoolean is passed to the
        // LoadTask, so the task sees true from its first read.
        atomicBoolean.set(true);
        Tracer.mark("RecycleFolderActivity-loadData");
        FolderLoader folderLoader = recycleFolderActivity.folderLoader;
        int threadCount = AppExecutors.THREAD_COUNT;
        AppExecutors.io.execute(new LoadTask(atomicBoolean, folderLoader, (byte) 12));
    }

    @Override
    public void onItemClick(RenderTarget holder, int position, ClickInfo item, View view)
    {
        // A null target makes the click a no-op instead of throwing.
        ItemClickHandler listener = (ItemClickHandler) target;

        if (listener != null)
        {
            listener.onItemEvent(holder, position, item, view);
        }

    }

    @Override
    public final void registerListener(DeferredProvider provider) {
        // Always throws; providers cannot be registered through this adapter.
        throw new UnsupportedOperationException("Firebase Crashlytics internals");
    }

    @Override
    public final void onImageAvailable(ImageReaderHandle imageProxy) {
        ZslController controller = (ZslController) this.target;
        // The getClass call forces a NullPointerException for a null controller before the try
        // block.
        controller.getClass();
        try {
            ImageProxy image = imageProxy.acquireLatestImage2();
            // A null image is skipped; an IllegalStateException while acquiring is logged as a
            // warning and does not reach the caller.
            if (image != null) {
                controller.imageBuffer.enqueue(image);
            }
        } catch (IllegalStateException e) {
            CameraLog.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    /**
     * onResult and onNoResult share latestResult: a result overwrites it and no-result clears it,
     * so it always reflects the most recent callback.
     */
    @Override
    public final void onResult(Object result) {
        ((AdLoadState) this.target).latestResult = (AdResponse) result;
    }

    @Override
    public final void onNoResult() {
        ((AdLoadState) this.target).latestResult = null;
    }

    @Override
    public void onSuccess(Object object) {
        V1.a((AppSetIdHandler) this.target, object);
    }

    @Override
    public void applyLockState() {
        // Tag 3 applies the state to an ImageView target; any other tag treats target as a
        // SettingsActivity and applies it to its relock arrow. Both branches pass true to
        // applyState.
        switch (this.tag) {
            case 3:
                ImageView imageView = (ImageView) target;
                String str = SecurityQuestionsActivity.TAG;
                // getClass only forces getInstance to run and fails on a null instance.
                LockManager.getInstance().getClass();
                ViewHelper.applyState((View) imageView, true);
                break;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                String str2 = SettingsActivity.TAG;
                LockManager lockManager = LockManager.getInstance();
                View settingsLock = settingsActivity.relockOptionArrow;
                lockManager.getClass();
                ViewHelper.applyState(settingsLock, true);
                break;
        }
    }

    /**
     * Derives the vsync period in nanoseconds from the refresh rate and puts the offset at 80% of
     * it. Example: 60 Hz gives 1e9 / 60 truncated to 16,666,666 ns, and 16,666,666 * 80 / 100 =
     * 13,333,332 ns.
     */
    public void updateRefreshRate(Display defaultDisplay) {
        FrameReleaseTimer releaseTimer = (FrameReleaseTimer) this.target;

        releaseTimer.getClass();
        if (defaultDisplay != null) {
            releaseTimer.vsyncDurationNs = (long) (1E09 / defaultDisplay.getRefreshRate());
            releaseTimer.vsyncOffsetNs = (releaseTimer.vsyncDurationNs * 80) / 100;
        } else {
            PlatformLog.reportMissingDisplay();
            // With no display both fields become Long.MIN_VALUE + 1 instead of a computed period.
            releaseTimer.vsyncDurationNs = -9223372036854775807L;
            releaseTimer.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    @Override
    public void runTask() {
        // Only tag 20 does work, loading the pending request through its loader; tags 25, 26 and
        // any other return at once.
        switch (this.tag) {
            case 20:
                PendingAdRequest pendingRequest = (PendingAdRequest) this.target;
                pendingRequest.loader.load(pendingRequest.request);
                return;
            case 25:
                return;
            case 26:
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Acts only on a non-null result with RESULT_OK; anything else leaves the activity
        // untouched.
        ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) this.target;
        androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) result;

        if (result2 != null)
        {
            Intent intent = result2.getData();

            if (result2.getResultCode() == Activity.RESULT_OK)
            {

                // getIntExtra yields 0 when the extra is missing, and a null intent also gives 0;
                // the first extra becomes dimLevel and the second blurLevel.
                int currentIntensity = intent != null ? intent.getIntExtra(StringUtils.decodeString("",""), 0) : 0;
                int selectedColor = intent != null ? intent.getIntExtra(StringUtils.decodeString("", ""), 0) : 0;

                if (selectedColor != themeDetailActivity.blurLevel || currentIntensity != themeDetailActivity.dimLevel)
                {
                    themeDetailActivity.blurLevel = selectedColor;
                    themeDetailActivity.dimLevel = currentIntensity;
                }

                // Set whether or not the levels changed.
                themeDetailActivity.settingsApplied = true;

                TextView applyText = themeDetailActivity.applyText;
                if (applyText != null)
                {
                    applyText.setTextColor(themeDetailActivity.getColor(R.color.white));
                }

                // Each of the three null checks guards one change: enabling, full opacity, and the
                // activity as click listener.
                if (themeDetailActivity.applyButton != null)
                {
                    themeDetailActivity.applyButton.setEnabled(true);
                }

                if (themeDetailActivity.applyButton != null)
                {
                    themeDetailActivity.applyButton.setAlpha(1.0f);
                }

                if (themeDetailActivity.applyButton != null)
                {
                    themeDetailActivity.applyButton.setOnClickListener(themeDetailActivity);
                }

                themeDetailActivity.refreshPreview();
                // The preview image and mask are updated only when the cache currently holds a
                // bitmap.
                Bitmap background = (Bitmap) BitmapCache.current.bitmap;

                if (background != null)
                {
                    // The blur radius is a quarter of blurLevel, truncated: 40 gives 40 * 25 / 100
                    // = 10, while any blurLevel below 4 gives 0 and the bitmap is shown unblurred.
                    int maskAlpha = (int) (themeDetailActivity.blurLevel * 25f / 100f);

                    if (maskAlpha >= 1)
                    {
                        themeDetailActivity.previewImage.getClass();
                        background = MaskImageView.blurBitmap(themeDetailActivity, background, maskAlpha);
                        background.getClass();
                    }

                    if (themeDetailActivity.previewImage != null)
                    {
                        themeDetailActivity.previewImage.setImageBitmap(background);
                    }

                    if (themeDetailActivity.previewImage != null)
                    {
                        // The mask color text is dimLevel in hex between two decoded pieces;
                        // Color.parseColor throws IllegalArgumentException if the combined string
                        // is not a valid color.
                        String alphaHex = DensityUtils.toHex(themeDetailActivity.dimLevel);
                        int maskColor = Color.parseColor(new StringBuilder(StringUtils.decodeString("","")).append(alphaHex).append(StringUtils.decodeString("","")).toString());
                        themeDetailActivity.previewImage.maskColor = maskColor;
                    }

                    if (themeDetailActivity.previewImage != null)
                    {
                        // The mask is switched on after its color is set, then invalidate requests
                        // a redraw using both.
                        themeDetailActivity.previewImage.maskEnabled = true;
                        themeDetailActivity.previewImage.invalidate();
                    }
                }

                // A stored flag that defaults to true gates a one-time event: it is written false
                // before logging, so later results skip this block.
                if (LockPrefs.getInstance().readBoolean(themeDetailActivity, StringUtils.decodeString("",""), true))
                {
                    LockPrefs.getInstance().writeBoolean(themeDetailActivity, StringUtils.decodeString("", ""), false);
                    EventLogger.log(StringUtils.decodeString("",""), StringUtils.decodeString("", ""));
                }
            }
        }
    }

    @Override
    public void onMeasureContent(int widthMeasureSpec, int heightMeasureSpec) {
        ((applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity) this.target).fitCardHeights(widthMeasureSpec);
    }

    @Override
    public Object runGuarded() {
        // Tag 14 clears dropped-event rows and stamps the upload time; any other tag reschedules
        // stored events.
        switch (this.tag) {
            case 14:
                EventStore eventStore = (EventStore) ((EventStoreHolder) this.target).store;
                SQLiteDatabase database = eventStore.getDatabase();
                // Both statements share one transaction: endTransaction in finally commits only if
                // setTransactionSuccessful was reached, so a failure in either statement rolls
                // both back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The time comes from the store's own clock and is concatenated straight into
                    // the SQL as a number.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            default:
                FieldHolder fieldHolder = (FieldHolder) this.target;
                // Every context returned by the query on the first store is scheduled on the
                // second holder's scheduler with 1 and false; an empty result schedules nothing.
                Iterator it = ((Iterable) ((EventStore) fieldHolder.first).query(new NotificationTaskHandler((byte) 7))).iterator();
                while (it.hasNext()) {
                    ((UploadScheduler) fieldHolder.second).schedule((EventContext) it.next(), 1, false);
                }
                return null;
        }
    }

}
