/*
 * Runs one of many small deferred jobs, picked by a byte code fixed at construction, against a
 * single target object whose type depends on that code. Most branches forward to one call on the
 * target, but a few carry their own logic. One draws a star-rating bitmap. One saves a bitmap as a
 * JPEG into the device gallery. Several count down timers in 200 ms steps. One advances
 * viewability statistics, and one flushes collected event records as JSON uploads. The instance
 * keeps no state beyond its code and target, so each run acts only on the target's fields.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.UnlockConfirmDialog;

import com.inmobi.media.W2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A Runnable that packs many unrelated jobs into one class, picked by a switch on the kind code;
 * run it on whatever thread the chosen job needs, such as the UI thread for view work.
 */
public final class TaskRunnable5 implements Runnable {

    /**
     * Selects the switch branch in run. Codes with no matching case, and the empty cases, make run
     * do nothing.
     */
    public final byte kind;
    /**
     * Job subject, cast in run to the type that the kind code expects; a mismatched pairing fails
     * with ClassCastException when run executes.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so the caller must match the kind code to the target
     * type.
     */
    public TaskRunnable5(Object t, byte k) {

        this.kind = k;
        this.target = t;
    }

    @Override
    public final void run() {
        // Read once so that every branch casts the same reference.
        Object t = this.target;

        switch (this.kind) {

            case 0: {
                // Shows a localized error toast through the presenter's activity, using a string
                // resource looked up by id.
                final Context context = ((SettingsAdPresenter) t).activity;
                String message = context.getString(2131886851);
                AppUtils.showErrorToastWithIcon(context, message);
                break;
            }

            case 1: {
                break;
            }

            case 2: {
                StarRatingBar ratingBar = (StarRatingBar) t;
                // A star size of zero or less skips drawing, leaving the bitmap and the
                // redrawPending flag untouched.
                if (ratingBar.starSize > 0) {
                    // Example with a rating of 3.5: three filled stars, ceil(1.5) = 2 empty stars,
                    // and a partial star because the 0.5 remainder is at least 0.2. A rating of
                    // 3.1 gives three filled and two empty stars, with no partial because 0.1 is
                    // under the 0.2 threshold.
                    int filledStars = (int) Math.floor(ratingBar.rating);
                    int emptyStars = (int) Math.ceil(5.0F - ratingBar.rating);
                    boolean hasPartialStar = ratingBar.rating - (float) filledStars >= 0.2F;
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    try {
                        // The bitmap is five slots wide, each slot being a star plus padding; with
                        // starSize 40 and starPadding 8 it is 240 by 40 pixels. An
                        // OutOfMemoryError here is logged and ends the job before anything is
                        // drawn.
                        ratingBar.bitmap = Bitmap.createBitmap((int) ((ratingBar.starSize + ratingBar.starPadding) * 5.0F), ratingBar.starSize, config);
                    } catch (OutOfMemoryError e) {
                        CommonUtils.logDebug((String) null, "StarsRatingView: Unable to create rating bitmap because of OOME");
                        return;
                    }
                    Canvas canvas = new Canvas(ratingBar.bitmap);
                    int size = ratingBar.starSize;
                    Paint paint = StarRatingBar.paint;

                    paint.setColor(-552162);
                    // Each createStarsPath call gets half the star size, a horizontal offset and a
                    // star count; the filled run begins at offset 0.
                    canvas.drawPath(ratingBar.createStarsPath(size / 2, 0, filledStars), paint);
                    size = ratingBar.starSize;
                    // The empty run starts right after the filled stars; in the example, (40 + 8)
                    // * 3 = 144.
                    int emptyOffset = (int) ((size + ratingBar.starPadding) * (float) filledStars + 0.0F);
                    paint.setColor(-3355444);
                    canvas.drawPath(ratingBar.createStarsPath(size / 2, emptyOffset, emptyStars), paint);
                    if (hasPartialStar) {
                        // draw the fractional star clipped to its share of the width
                        size = ratingBar.starSize;
                        double rating = ratingBar.rating;
                        float fraction = (float) (rating - Math.floor(rating));
                        paint.setColor(-552162);
                        Path starPath = ratingBar.createStarsPath(size / 2, 0, 1);
                        // The partial star is drawn whole into a bitmap only fraction * size
                        // pixels wide, which crops it to its share. It is then placed over the
                        // first empty slot. In the example it is 20 pixels wide and covers x 144
                        // to 164.
                        float partialWidth = size * fraction;
                        Rect dest = new Rect(emptyOffset, 0, (int) (emptyOffset + partialWidth), size);
                        Bitmap partial = Bitmap.createBitmap((int) partialWidth, size, config);
                        new Canvas(partial).drawPath(starPath, paint);
                        canvas.drawBitmap(partial, (Rect) null, dest, paint);
                    }

                    // Clearing redrawPending after invalidating allows the rating bar to schedule
                    // this job again.
                    ratingBar.invalidate();
                    ratingBar.redrawPending = false;
                }
                break;
            }

            case 3: {
                ((DeferredAction) t).invoke();
                break;
            }

            case 4: {
                // Disposes every value in the panel's item map; a null map is skipped.
                ThemeHashMap items = (ThemeHashMap) ((LoadingPanel) t).items;
                if (items != null) {
                    for (Object value : items.values()) {
                        ((EventValue) value).dispose();
                    }
                }
                break;
            }

            case 5: {
                EditText et = (EditText) t;
                // Asks the input method service to show the soft keyboard for the given EditText,
                // with no extra flags.
                InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService("input_method");
                imm.showSoftInput(et, 0);
                break;
            }

            case 6: {
                ((UnlockConfirmDialog) t).close(true);
                break;
            }

            case 7: {
                break;
            }

            case 8: {
                Bitmap bitmap = (Bitmap) t;
                String dirName = "Screenshots";
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                if (TextUtils.isEmpty(dirName)) {
                    dirName = LockApplication.instance.getPackageName();
                }

                // JPEG maps to the extension "JPG"; any other format would use its enum name, such
                // as "PNG".
                String extension = format.equals(Bitmap.CompressFormat.JPEG) ? "JPG" : format.name();
                // Gives names like "<millis>_100.JPG"; the millisecond timestamp makes names
                // unlikely to repeat between saves.
                String fileName = System.currentTimeMillis() + "_100." + extension;
                // From Android Q on, the image goes through MediaStore under DCIM/<dirName>; older
                // releases write a file directly and need storage permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put("_display_name", fileName);
                    values.put("mime_type", "image/*");
                    // Uses the external images collection when external storage reports "mounted"
                    // and the internal collection otherwise.
                    Uri collection = Environment.getExternalStorageState().equals("mounted")
                            ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    values.put("relative_path", Environment.DIRECTORY_DCIM + "/" + dirName);
                    // Marking the row pending keeps other apps from seeing it until the bytes are
                    // written; the update after compress clears the flag to publish it.
                    values.put("is_pending", Integer.valueOf(1));
                    Uri uri = LockApplication.instance.getContentResolver().insert(collection, values);
                    // If MediaStore refuses the insert, the branch ends without saving and without
                    // logging anything.
                    if (uri != null) {
                        OutputStream stream = null;

                        try {
                            stream = LockApplication.instance.getContentResolver().openOutputStream(uri);
                            // A false return from compress is turned into an exception so that the
                            // catch deletes the unfinished MediaStore row.
                            if (!bitmap.compress(format, 100, stream)) {
                                throw new IOException("bitmap compress returned false");
                            }
                            values.clear();
                            values.put("is_pending", Integer.valueOf(0));
                            LockApplication.instance.getContentResolver().update(uri, values, (String) null, (String[]) null);
                            String path = CommonUtils.copyUriToLocal(LockApplication.instance, uri);
                            if (!TextUtils.isEmpty(path)) {
                                new File(path);
                            }
                        } catch (Exception e) {
                            // drop the half-written entry
                            LockApplication.instance.getContentResolver().delete(uri, (String) null, (String[]) null);
                            e.printStackTrace();
                        } finally {
                            // The stream is closed on every path, including after the row has been
                            // deleted.
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    Context context = LockApplication.instance;
                    String[] permissions = StoragePermissions.PERMISSIONS;
                    // Only the first two entries of PERMISSIONS are checked. If either is denied
                    // (result -1), the job logs and returns before touching the file system.
                    for (int i = 0; i < 2; i++) {
                        if (AppUtils2.checkPermissionCompat(context, permissions[i]) == -1) {
                            DebugLog.log("ImageUtils", "save to album need storage permission");
                            return;
                        }
                    }

                    File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File file = new File(dcim, dirName + "/" + fileName);
                    boolean saved = false;
                    // A null bitmap, or one with zero width or height, is logged as empty and not
                    // written; a recycled bitmap is logged separately. In both cases saved stays
                    // false.
                    if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
                        if (bitmap.isRecycled()) {
                            DebugLog.log("ImageUtils", "bitmap is recycled.");
                        } else {
                            boolean created;
                            // An existing file of the same name is deleted first. The parent
                            // folder must already be a directory or be creatable. Only then is a
                            // new empty file created, and failure at any step leaves created
                            // false.
                            if (!file.exists() || file.delete()) {
                                File parentFile = file.getParentFile();
                                if (parentFile != null && (parentFile.exists() ? parentFile.isDirectory() : parentFile.mkdirs())) {
                                    try {
                                        created = file.createNewFile();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        created = false;
                                    }
                                } else {
                                    created = false;
                                }
                            } else {
                                created = false;
                            }

                            if (!created) {
                                DebugLog.log("ImageUtils", "create or delete file <" + file + "> failed.");
                            } else {
                                OutputStream stream = null;
                                try {
                                    stream = new BufferedOutputStream(new FileOutputStream(file));
                                    // saved holds compress's own result, so a failed encoding
                                    // counts as not saved even when no exception is thrown.
                                    saved = bitmap.compress(format, 100, stream);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    if (stream != null) {
                                        try {
                                            stream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        DebugLog.log("ImageUtils", "bitmap is empty.");
                    }

                    // The scanner broadcast goes out only when the bitmap was written and the file
                    // still exists, so a failed save leaves the gallery unchanged.
                    if (!saved) {
                        return;
                    }
                    if (!file.exists()) {
                        return;
                    }

                    // let the media scanner pick up the new image
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                    LockApplication.instance.sendBroadcast(intent);
                }
                break;
            }

            case 9: {
                W2.a((W2) t);
                break;
            }

            case 10: {
                DataBundle bundle = (DataBundle) t;
                ((TaskQueue2) bundle.fourth).enqueue(new ActionAdapter(bundle, (byte) 18));
                break;
            }

            case 11: {
                StatefulCountdown controller = (StatefulCountdown) t;
                // State 0 ends the countdown at once. State 1 spends 200 ms per run. Any other
                // state keeps the remaining time but still reschedules while time is left.
                // Example: state 1 with 400 ms left reschedules once at 200 ms, then finishes on
                // the next run at 0.
                byte state = controller.state;
                if (state != 0) {

                    if (state == 1) {
                        // Subtracting before the check means a tick that lands on exactly 0 ms
                        // calls finish rather than scheduling another tick.
                        controller.remainingMillis -= 200L;
                    }

                    if (controller.remainingMillis > 0L) {
                        controller.scheduleNext();
                        break;
                    }
                }

                controller.finish();
                break;
            }

            case 12: {
                break;
            }

            case 13: {
                ScheduledTaskOwner owner = (ScheduledTaskOwner) t;
                java.util.concurrent.Future task = owner.task;
                if (task != null) {
                    // Cancels with interruption and clears the reference, so a second run finds
                    // null and does nothing.
                    task.cancel(true);
                    owner.task = null;
                }
                break;
            }

            case 14: {
                break;
            }

            case 15: {
                com.inmobi.media.e5.a((com.inmobi.media.e5) t);
                break;
            }

            case 16: {
                break;
            }

            case 17: {
                // Reports the bundle's statistics with no sender.
                Preconditions4.track((DataBundle) t, (Object) null);
                break;
            }

            case 18: {
                ViewabilityTracker tracker = (ViewabilityTracker) t;
                // elapsed is in seconds since tracking began, to match the time thresholds on the
                // stat entries.
                float elapsed = (SystemClock.elapsedRealtime() - tracker.startTime) / 1000.0F;
                Reference viewRef = tracker.viewRef;
                double visiblePercent;
                Context context = null;
                View view;
                // A missing or cleared view reference counts as 0% visible and leaves context
                // null, which sends control to the reset loop further down.
                if (viewRef != null && (view = (View) viewRef.get()) != null) {
                    visiblePercent = DimensionUtils.getVisiblePercent(view);
                    context = view.getContext();
                } else {
                    visiblePercent = 0.0D;
                }

                List durationStats = (List) tracker.durationStats.third;
                DataBundle pending = tracker.pendingStats;
                List pointStats = (List) pending.third;
                // With no point or duration stats left, nothing is sent and nothing is reset.
                if (!pointStats.isEmpty() || !durationStats.isEmpty()) {
                    if (context != null) {
                        // Stats that are due go into a copy of the pending bundle with a fresh
                        // list, and only that copy is sent.
                        DataBundle ready = pending.copyWithNewList();
                        List readyStats = (List) ready.third;

                        // take every point stat whose time has come
                        while (!pointStats.isEmpty()) {
                            // Reads from the end of the list and stops at the first entry whose
                            // time is still later than elapsed. This depends on the list being
                            // ordered with the earliest time last.
                            int last = pointStats.size() - 1;
                            if (NumberUtils.compare(((ConfigEntry) pointStats.get(last)).scaleX, elapsed) == 1) {
                                break;
                            }
                            // Each due entry is removed, whether or not it is reported. It is
                            // reported only when its visibility condition matches inView: reaching
                            // the percent when inView is true, or staying below it when inView is
                            // false.
                            ConfigEntry entry = (ConfigEntry) pointStats.remove(last);
                            boolean visible = entry.percent <= visiblePercent;
                            if (visible && entry.inView || !visible && !entry.inView) {
                                readyStats.add(entry);
                            }
                        }

                        Iterator iterator = durationStats.iterator();
                        while (iterator.hasNext()) {
                            DurationStat stat = (DurationStat) iterator.next();
                            float startTime = stat.startTime;
                            boolean notStarted = startTime < 0.0F;
                            // Falling below the stat's visibility percent restarts its timer (-1
                            // means not started). Reaching it starts the timer. Staying visible
                            // until elapsed minus start reaches the duration completes the stat,
                            // which is removed and reported only if shouldReport is set. Example:
                            // duration 2, start 1.0, and an elapsed of 3.0 completes it.
                            if (visiblePercent < stat.percent) {
                                stat.startTime = -1.0F;
                                continue;
                            }
                            if (notStarted) {
                                stat.startTime = elapsed;
                                continue;
                            }
                            if (NumberUtils.compare(elapsed - startTime, stat.duration) == -1) {
                                continue;
                            }
                            if (stat.shouldReport) {
                                readyStats.add(stat);
                            }
                            iterator.remove();
                        }

                        // Sends the ready bundle on every run that has a context, even when no
                        // stat became due.
                        Preconditions4.track(ready, tracker.sender);
                        break;
                    }

                    // Without a visible view no stats are reported, and every duration timer is
                    // reset, so a continuous visible stretch must begin again.
                    Iterator iterator = durationStats.iterator();
                    while (iterator.hasNext()) {
                        ((DurationStat) iterator.next()).startTime = -1.0F;
                    }
                }
                break;
            }

            case 19: {
                CountdownTimer timer = (CountdownTimer) t;
                // Each run spends 200 ms. With 600 ms left, the third run reaches 0 and calls
                // onCountdownFinished, while the first two reschedule.
                timer.remainingMillis -= 200L;
                if (timer.remainingMillis <= 0L) {
                    timer.onCountdownFinished();
                } else {
                    timer.scheduleCountdown();
                }
                break;
            }

            case 20: {
                CloseButtonTimer timer = (CloseButtonTimer) t;
                CountdownProgressView progressView = timer.progressView;
                if (progressView != null) {
                    // Progress is shown in seconds before the decrement. With 400 ms left, the
                    // runs show 0.4, 0.2 and 0.0, and the close button is revealed on the third
                    // run.
                    progressView.setProgress(timer.remainingMillis / 1000.0);
                }

                long remaining = timer.remainingMillis;
                if (remaining > 0L) {
                    // While time remains, this branch only decrements and does not schedule the
                    // next tick itself.
                    timer.remainingMillis = remaining - 200L;
                } else {
                    timer.closeButton.setVisibility(View.VISIBLE);
                    CountdownProgressView finishedView = timer.progressView;
                    if (finishedView != null) {
                        finishedView.setFinished(true);
                        // Tells the listener the countdown finished, passing the ad; this happens
                        // only when a progress view exists.
                        timer.listener.onCountdownFinished(timer.ad);
                    }
                }
                break;
            }

            case 21: {
                com.inmobi.media.p2.a((com.inmobi.media.p2) t);
                break;
            }

            case 22: {
                ((ViewCloser) t).close();
                break;
            }

            case 23: {
                DelayTimer timer = (DelayTimer) t;
                // Same 200 ms countdown as in case 19, except that it ends in onDelayFinished and
                // reschedules through scheduleDelay.
                timer.remainingMillis -= 200L;
                if (timer.remainingMillis <= 0L) {
                    timer.onDelayFinished();
                } else {
                    timer.scheduleDelay();
                }
                break;
            }

            case 24: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a0 task = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a0) t;
                try {
                    // Any Throwable from the task is logged with its message and stack trace
                    // instead of leaving run.
                    task.run();
                } catch (Throwable error) {
                    CommonUtils.logError((String) null, "Unexpected exception: " + error.getMessage() + "\nexception=" + AppServices.stackTraceToString(error));
                }
                break;
            }

            case 25: {
                break;
            }

            case 26: {
                AdCloseTimer timer = (AdCloseTimer) t;
                CountdownProgressView progressView = timer.progressView;
                if (progressView != null) {
                    // Matches case 20, but at zero it makes the closeable view's close control
                    // visible instead of a separate button.
                    progressView.setProgress(timer.remainingMillis / 1000.0);
                }

                long remaining = timer.remainingMillis;
                if (remaining > 0L) {
                    timer.remainingMillis = remaining - 200L;
                } else {
                    timer.closeableView.setCloseVisible(true);
                    CountdownProgressView finishedView = timer.progressView;
                    if (finishedView != null) {
                        finishedView.setFinished(true);
                        timer.listener.onCountdownFinished(timer.ad);
                    }
                }
                break;
            }

            case 27: {
                com.inmobi.media.v9.a((com.inmobi.media.r6) t);
                break;
            }

            case 28: {
                EventRecorder recorder = (EventRecorder) t;
                HashMap records;

                // swap out the collected records so new ones can keep coming in
                synchronized (recorder) {
                    // The records map is swapped for a new one while holding the recorder's lock.
                    // Records added later go into the new map, and the old one is read here
                    // without holding the lock.
                    records = recorder.strongRecords;
                    recorder.strongRecords = new HashMap();
                }

                StatsCollector stats = recorder.stats;
                for (Object item : records.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    RecordKey key = (RecordKey) entry.getKey();
                    KeyRecords keyRecords = (KeyRecords) entry.getValue();
                    // Each key sends one batch for its own records when it has any, then one batch
                    // for each tracking target that has records.
                    if (!keyRecords.records.isEmpty()) {
                        LogBatch batch = new LogBatch(stats, key, keyRecords.records);
                        try {
                            // The batch is turned into a JSON payload and posted as a string; any
                            // Throwable drops that batch, and the others are still sent.
                            String jsonString = LockServiceController.buildPayload(batch).toString();
                            Preconditions4.postStats("https://ad.mail.ru/sdk/log/v2", (String) null, jsonString);
                        } catch (Throwable ignored) {
                            // a failed upload is dropped
                        }
                    }

                    for (Object targetItem : keyRecords.targets.entrySet()) {
                        Map.Entry targetEntry = (Map.Entry) targetItem;
                        TrackingTarget trackingTarget = (TrackingTarget) targetEntry.getKey();
                        TargetRecords targetRecords = (TargetRecords) targetEntry.getValue();
                        if (!targetRecords.records.isEmpty()) {
                            // Target batches carry the target along with the key, so each one is
                            // sent as a separate upload.
                            LogBatch batch = new LogBatch(stats, key, trackingTarget, targetRecords.records);
                            try {
                                String jsonString = LockServiceController.buildPayload(batch).toString();
                                Preconditions4.postStats("https://ad.mail.ru/sdk/log/v2", (String) null, jsonString);
                            } catch (Throwable ignored) {
                                // a failed upload is dropped
                            }
                        }
                    }
                }
                break;
            }

            default:
                break;
        }

    }
}
