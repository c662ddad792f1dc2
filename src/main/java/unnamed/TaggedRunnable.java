/*
 * Runs one of many unrelated tasks chosen by a byte tag fixed at construction, such as loading ad
 * icons or video durations, toggling WorkManager constraint proxies and collecting signals. The
 * Object slots argB, argC and argD carry that task's inputs, and run() casts them to the types its
 * branch expects, so a tag paired with other types fails with ClassCastException. The constructors
 * fill the slots in different orders, so the slot a value ends up in depends on the constructor
 * used. Several branches block on network, disk, decoding or sleep, then pass results on through
 * runOnUiThread, ThreadUtils or a Handler.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.view.clipe.ClipViewLayout;

import com.zennolix.common.view.WaterRippleButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzats;
import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzaty;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbgg;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcak;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzchj;
import com.google.android.gms.internal.ads.zzcnu;
import com.google.android.gms.internal.ads.zzeai;
import com.google.android.gms.internal.ads.zzele;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzerj;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzflo;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfte;
import com.google.android.gms.internal.ads.zzftp;
import com.google.android.gms.internal.ads.zzfua;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.ads.zzjf;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Tags 4, 19, 21, 23, 24 and 25 do nothing, and every tag value outside 0 to 28, including
 * negatives, runs the default signal branch.
 */
public final class TaggedRunnable implements Runnable {
    /**
     * This is the main input slot for most tags, for example the URL in tag 0, the file path in
     * tag 1 and the Callable in tag 9. The slots are not final, so the caller of the no-argument
     * constructor can fill them later.
     */
    public Object argB;
    public Object argC;
    public Object argD;
    /**
     * The tag is final, so a runnable keeps one behaviour: the no-argument constructor fixes 9,
     * the Processor constructor 10, the ClipViewLayout constructor 1 and the WebView constructor
     * 18.
     */
    public final byte tag;

    /**
     * The second, third and fourth arguments go to argD, argB and argC, in that order.
     */
    public TaggedRunnable(byte b10, Object argD, Object obj, Object obj2, boolean z10) {
        this.tag = b10;
        this.argD = argD;
        this.argB = obj;
        this.argC = obj2;
    }

    /**
     * This differs from the previous constructor: the second argument goes to argC, the third to
     * argD, and the string to argB.
     */
    public TaggedRunnable(byte b10, Object obj2, Object obj, String str) {
        this.tag = b10;
        this.argC = obj2;
        this.argB = str;
        this.argD = obj;
    }

    /**
     * A plain positional mapping to argB, argC and argD, with the tag last.
     */
    public TaggedRunnable(Object obj, Object obj3, Object argD, byte b10) {
        this.tag = b10;
        this.argB = obj;
        this.argC = obj3;
        this.argD = argD;
    }

    /**
     * Every slot is left null for tag 9, so the caller must set argB to a Callable, argC to a
     * ResultHandler and argD to a Handler before run(). With argD still null, the final post
     * throws NullPointerException.
     */
    public TaggedRunnable() {
        this.tag = (byte)9;
    }

    public TaggedRunnable(androidx.work.impl.Processor listenerManager, androidx.work.impl.WorkerWrapper wrapper, com.google.common.util.concurrent.ListenableFuture adNetworkBridge) {
        this.tag = (byte) 10;
        // getClass() works as a null check here, so a null processor fails at construction rather
        // than when the future completes.
        listenerManager.getClass();
        this.argB = listenerManager;
        this.argC = wrapper;
        this.argD = adNetworkBridge;
    }

    public TaggedRunnable(ClipViewLayout clipViewLayout, AtomicReference atomicReference, String str) {
        this.tag = (byte) 1;
        this.argD = clipViewLayout;
        this.argC = atomicReference;
        this.argB = str;
    }

    public TaggedRunnable(zzbgg zzbggVar, zzbfw zzbfwVar, WebView webView, boolean z10) {
        this.tag = (byte) 18;
        this.argC = webView;
        this.argD = zzbggVar;
        // The callback gets this runnable, the zzbfw, the WebView and the flag. Case 18 later
        // hands it to evaluateJavascript as the receiver of the result.
        this.argB = new TextExtractorCallback(this, zzbfwVar, webView, z10);
    }

    @Override
    public final void run() {
        // This local is shared by cases 6 and 13, which store the duration in different units.
        int duration;
        // Each tag selects a different task; argB, argC and argD hold its inputs.
        switch (this.tag) {
            // Fetches the image at the URL in argB, scales it to the ad icon size and posts it to
            // the UI thread. Every failure path reports through AdIconLoader.notifyLoadFailed
            // instead.
            case 0: {
                String url = (String) this.argB;
                MediaCallback callback = (MediaCallback) this.argD;
                Activity activity = (Activity) this.argC;
                InputStream stream = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // A connect taking over 10 s, or a read stalling over 30 s, throws; the catch
                    // below turns that into a load failure.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(30000);
                    connection.setRequestMethod("GET");
                    int responseCode = connection.getResponseCode();
                    if (responseCode == 200) {
                        stream = connection.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        // Rejecting a zero width here also keeps the division below from producing
                        // an infinite scale.
                        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() != 0
                                && bitmap.getHeight() != 0) {
                            // The factor maps the bitmap width onto the icon dimension. For
                            // example, a 200 px wide bitmap and a 96 px dimension give 96 / 200 =
                            // 0.48, which is passed for both axes.
                            float scale = activity.getResources().getDimension(R.dimen.ad_native_banner_icon_size)
                                    / bitmap.getWidth();
                            Bitmap scaledBitmap = AdIconLoader.scaleBitmap(bitmap, scale, scale);
                            if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
                                // TypedTask tag 2 gets this runnable and the scaled bitmap, and
                                // runs on the activity's UI thread.
                                activity.runOnUiThread(new TypedTask((byte) 2, this, scaledBitmap, false));
                            } else {
                                AdIconLoader.notifyLoadFailed(activity, callback);
                            }
                        } else {
                            AdIconLoader.notifyLoadFailed(activity, callback);
                        }
                    } else if (responseCode == 302) {
                        // Follow the redirect by loading from the new location.
                        String location = connection.getHeaderField("Location");
                        // A Location equal to the current URL counts as a failure instead of being
                        // requested again. Only 302 is followed here, so 301, 307 and all other
                        // codes take the final failure branch.
                        if (!TextUtils.isEmpty(location) && !location.equals(url)) {
                            AdIconLoader.loadIcon(activity, location, callback);
                        } else {
                            AdIconLoader.notifyLoadFailed(activity, callback);
                        }
                    } else {
                        AdIconLoader.notifyLoadFailed(activity, callback);
                    }
                    // This is reached only when nothing above threw; the stream itself is closed
                    // in finally on every path.
                    connection.disconnect();
                } catch (Throwable e) {
                    e.printStackTrace();
                    AdIconLoader.notifyLoadFailed(activity, callback);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            // Decodes the image at path argB at the view's size into the shared AtomicReference,
            // then posts InitRunnable tag 25 to the UI thread. The post still happens after an
            // Exception or an OutOfMemoryError, leaving the reference unchanged. Only a destroyed
            // activity returns before posting.
            case 1:
                AtomicReference<Bitmap> atomicReference = (AtomicReference) this.argC;
                ClipViewLayout clipViewLayout = (ClipViewLayout) this.argD;
                try {
                    int i10 = ClipViewLayout.MODE_NONE;
                    if (clipViewLayout.isActivityDestroyed()) {
                        return;
                    }
                    int[] s5;
                    // The two dimensions read from the image view become the first two arguments
                    // of decodeSampledBitmap.
                    s5 = AdHelper2.getBitmapDimensions(clipViewLayout.imageView);
                    atomicReference.set(AdHelper2.decodeSampledBitmap(s5[0], s5[1], (String) this.argB));
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    // Catching the Error keeps an oversized image from killing the thread, and the
                    // UI callback below still runs.
                    DebugLog.log(StringUtils.decodeString("", ""));
                }
                StringUtils.decodeString("", "");
                DebugLog.trace();
                ThreadUtils.runOnUiThread(new InitRunnable(this, atomicReference, (byte) 25));
                return;
            // Reads four constraint flags from the intent and passes each one to ComponentToggler
            // for the matching WorkManager constraint proxy receiver.
            case 2:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.argD;
                Context context = (Context) this.argC;
                Intent intent = (Intent) this.argB;
                try {
                    boolean booleanExtra;
                    // A missing extra reads as false and is passed as false for that proxy.
                    booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger5 logger = Logger5.getInstance();
                    logger.getClass();
                    // the proxy receivers are nested in a package-private class, so they are named by their binary names
                    ComponentToggler.setComponentEnabled(context, Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy"), booleanExtra);
                    ComponentToggler.setComponentEnabled(context, Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy"), booleanExtra2);
                    ComponentToggler.setComponentEnabled(context, Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy"), booleanExtra3);
                    ComponentToggler.setComponentEnabled(context, Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy"), booleanExtra4);
                } catch (ClassNotFoundException e) {
                    // The checked exception is wrapped as unchecked because run() cannot throw it.
                    // The finally block still finishes the broadcast before this propagates.
                    throw new IllegalStateException(e);
                } finally {
                    // The PendingResult is finished on every path, success or failure, so the
                    // asynchronous broadcast is always completed.
                    pendingResult.finish();
                }
                return;
            // Streams the body through BodyWriter into the pipe. Closing the pipe in finally is
            // what lets the reading side see end of stream, even when writing failed with
            // IOException.
            case 3:
                PipedOutputStream pipedOutputStream = (PipedOutputStream) this.argC;
                try {
                    BodyWriter bodyWriter = (BodyWriter) this.argB;
                    HttpBody galleryPresenter = (HttpBody) this.argD;
                    bodyWriter.writeTo(galleryPresenter.host, (String) galleryPresenter.mimeType, pipedOutputStream);
                } catch (IOException e) {
                } finally {
                    try {
                        pipedOutputStream.close();
                    } catch (IOException e) {
                    }
                }
                return;
            case 4:
                break;
            // Reloads the intruder records, labels each with its app name, counts the unchecked
            // ones and then notifies the OnLoadListener in argC. Any Exception prints its trace
            // and returns without notifying the listener.
            case 5:
                AppRepo appRepo = (AppRepo) this.argD;
                Context context2 = (Context) this.argB;
                try {
                    IntruderRecord intruderRecord;
                    AppLockDatabase appLockDatabase = AppLockDatabase.getInstance();
                    appLockDatabase.getClass();
                    AppLockDatabase.createIntruderTable(context2);
                    AppLockDatabase appLockDatabase2 = AppLockDatabase.getInstance();
                    appLockDatabase2.getClass();
                    appRepo.intruders = AppLockDatabase.loadIntruders(context2);
                    List<AppItem> list = AppLockManager.getInstance(context2).allowedApps;
                    // These are reset before the loop so that a repeated load does not add to the
                    // previous count.
                    appRepo.firstUnknown = null;
                    appRepo.unknownCount = 0;
                    Iterator it = ((ArrayList) appRepo.intruders).iterator();
                    while (it.hasNext()) {
                        intruderRecord = (IntruderRecord) it.next();
                        // The first allowed app with the same package name supplies the label; a
                        // record with no match keeps its appName as it was.
                        for (AppItem appItem : list) {
                            if (TextUtils.equals(intruderRecord.packageName, appItem.packageName)) {
                                intruderRecord.appName = appItem.getLabel();
                                break;
                            }
                        }
                        // For example, with three records where the second and third are
                        // unchecked, unknownCount ends at 2 and firstUnknown is the second record.
                        if (!intruderRecord.checked) {
                            appRepo.unknownCount++;
                            if (appRepo.firstUnknown == null) {
                                appRepo.firstUnknown = intruderRecord;
                            }
                        }
                    }
                    ((OnLoadListener) this.argC).notifyLoaded();
                    return;
                } catch (Exception e112) {
                    e112.printStackTrace();
                    return;

                }
            // Looks up the video's duration in seconds and stores -1 when the result is zero or
            // negative. It then posts DispatchTask3 with the item and the view holder through the
            // adapter's requestManager.
            case 6:
                MediaItem2 mediaItem = (MediaItem2) this.argB;
                try {
                    duration = UrlUtils.Companion.getVideoDurationSeconds(mediaItem.path);
                    mediaItem.duration = duration > 0 ? duration : -1;
                    ((VideoGridAdapter) this.argD).requestManager.runOnUiThread(new DispatchTask3(this, mediaItem, (VideoViewHolder) this.argC));
                    return;
                } finally {
                    // This runs even if the lookup throws, so the path never stays marked as
                    // loading and can be queued again.
                    VideoGridAdapter.loadingDurations.remove(mediaItem.path);
                }
            // Once the activity is neither destroyed nor finishing, swaps the ripple button for
            // the static btn_bg TextView of the same size and hides the TextView in argC.
            case 7:
                WaterRippleButton waterRippleButton = (WaterRippleButton) this.argB;
                PrivateFolderActivity privateFolderActivity = (PrivateFolderActivity) this.argD;
                if (!privateFolderActivity.isDestroyed() && !privateFolderActivity.isFinishing()) {
                    waterRippleButton.getClass();
                    // Failures while stopping the animation are ignored, so the swap below still
                    // happens.
                    try {
                        waterRippleButton.animator.getClass();
                        waterRippleButton.animator.end();
                        waterRippleButton.animator.getClass();
                        waterRippleButton.animator.pause();
                        waterRippleButton.resetRipple();
                    } catch (Exception e) {
                    }
                    waterRippleButton.setVisibility(View.INVISIBLE);
                    TextView textView = (TextView) privateFolderActivity.findViewById(R.id.btn_bg);
                    textView.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                    // The int cast truncates the float sizes; for example, 120.7 becomes 120.
                    marginLayoutParams.height = (int) waterRippleButton.getButtonHeight();
                    marginLayoutParams.width = (int) waterRippleButton.getButtonWidth();
                    textView.setLayoutParams(marginLayoutParams);
                    textView.setBackgroundResource(R.drawable.bg_button_confirm_selector);
                    textView.setOnClickListener(new DispatchingClickListener(this, (byte) 5));
                    ((TextView) this.argC).setVisibility(View.INVISIBLE);
                }
                break;
            // Submits the report, then blocks this thread for a backoff delay. The delay in
            // milliseconds is 60000 / requestsPerSecond multiplied by burstCapacity raised to
            // computeLevel(), capped at 3,600,000 ms (one hour).
            case 8:
                Object[] objArr2 = new Object[1];
                RateLimitedReporter rateLimitedReporter = (RateLimitedReporter) this.argD;
                rateLimitedReporter.submitReport((ReportPayload)this.argB, (TaskCompletionSource)this.argC);
                ((AtomicInteger)rateLimitedReporter.dispatchCallback.payload).set(0);
                double k = 60000.0 / rateLimitedReporter.requestsPerSecond;
                // For example, requestsPerSecond 10 gives k = 6000. With burstCapacity 2 and level
                // 3, the delay is 8 * 6000 = 48000 ms, well under the cap.
                double t6 = Math.min(3.6E06, Math.pow(rateLimitedReporter.burstCapacity, rateLimitedReporter.computeLevel()) * k);
                objArr2[0] = Double.valueOf(t6 / 1000.0d);
                String.format(Locale.US, "%.2f", objArr2);
                Log.isLoggable("FirebaseCrashlytics", 3);
                long j2 = (long) t6;
                try {
                    Thread.sleep(j2);
                    return;
                } catch (InterruptedException e2) {
                    // An interrupt ends the sleep early, and the run simply returns.
                    return;

                }
            // Runs the Callable from argB, then posts its result with the ResultHandler from argC
            // as TypedTask tag 15 onto the Handler in argD. An Exception leaves the result null,
            // so the handler cannot tell a failure from a null return.
            case 9:
                Object result = null;
                try {
                    result = ((java.util.concurrent.Callable) this.argB).call();
                } catch (Exception e) {
                }
                ((Handler) this.argD).post(new TypedTask((ResultHandler) this.argC, result, (byte) 15));
                break;
            case 10:
            {
                // The worker's future is done: the processor learns whether the work needs a reschedule.
                boolean needsReschedule;
                try {
                    needsReschedule = (Boolean) ((com.google.common.util.concurrent.ListenableFuture) this.argD).get();
                } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                    // An interrupted wait or a failed worker is reported as needing a reschedule.
                    needsReschedule = true;
                }
                ((androidx.work.impl.Processor) this.argB).onExecuted(((androidx.work.impl.WorkerWrapper) this.argC).getWorkGenerationalId(), needsReschedule);
                break;
            }
            case 11:
                DebugWriter.write((String)this.argB,(String)this.argD);
                break;
            // Finds the catalog entry whose id equals the first key of PreviewDialogs.albumCache.
            // If there is a match and its state is neither 1 nor -1, this runs ImageActionTask tag
            // 1 on the executor with the host activity, argB and argC.
            case 12: {
                AdContainerView containerView = (AdContainerView) this.argD;
                Catalog catalog = containerView.catalog;
                if (catalog != null) {
                    ArrayList entries = catalog.entries;
                    if (entries != null && !entries.isEmpty()) {
                        // The keys.get(0) call below requires the cache to hold at least one key.
                        Set keySet = PreviewDialogs.albumCache.keySet();
                        ArrayList keys = new ArrayList<>(keySet);
                        ArrayList catalogEntries = containerView.catalog.entries;
                        CatalogEntry match = null;
                        int size = catalogEntries.size();
                        int index = 0;
                        while (index < size) {
                            Object item = catalogEntries.get(index);
                            index++;
                            CatalogEntry entry = (CatalogEntry) item;
                            if (TextUtils.equals((CharSequence) keys.get(0), entry.id)) {
                                match = entry;
                                break;
                            }
                        }
                        if (match == null) {
                            return;
                        }
                        String name = match.name;
                        String id = match.id;
                        String type = match.type;
                        int state = match.getState();
                        String entryUrl = match.url;
                        // These getClass() calls act as null checks and throw NullPointerException
                        // on any null field.
                        name.getClass();
                        id.getClass();
                        type.getClass();
                        entryUrl.getClass();
                        if (Math.abs(state) == 1) {
                            return;
                        }
                        androidx.fragment.app.FragmentActivity hostActivity = containerView.f();
                        String str = (String) this.argB;
                        String str2 = (String) this.argC;
                        hostActivity.getClass();
                        str.getClass();
                        str2.getClass();
                        str = kotlin.text.StringsKt.removePrefix(str, "file://");
                        ThreadUtils.getExecutor(-1).execute(new ImageActionTask(hostActivity, str, str2, (byte) 1));
                        return;
                    }
                }
                return;
            }
            // Same lookup as case 6, but the duration is stored in milliseconds: a 5 s video gets
            // 5000 here versus 5 in case 6. Non-positive results become -1 in both.
            case 13:
                try {
                    duration = UrlUtils.Companion.getVideoDurationSeconds((String) this.argB);
                    MediaItem2 mediaItem2 = (MediaItem2) this.argC;
                    mediaItem2.duration = duration > 0 ? duration * 1000 : -1;
                    ThreadUtils.runOnUiThread(new CaptureTask((TextView) this.argD, mediaItem2, (byte) 16));
                    return;
                } finally {
                    VideoGridAdapter.loadingDurations.remove((String) this.argB);
                }
            // Decodes the file in argB into the PreviewHolder while holding its lock. TaskRunner2
            // tag 13 is posted to the activity's UI thread only for a non-null, unrecycled bitmap,
            // so an unreadable file posts nothing.
            case 14:
                try {
                    Object lock = ((PreviewHolder) this.argD).lock;
                    synchronized (lock) {
                        ((PreviewHolder) this.argD).bitmap = BitmapFactory.decodeFile(((ImageFile) this.argB).path);
                        Bitmap previewBitmap = ((PreviewHolder) this.argD).bitmap;
                        if (previewBitmap != null && !previewBitmap.isRecycled()) {
                            ((Activity) this.argC).runOnUiThread(new TaskRunner2(this, (byte) 13));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    // Catching Error also covers an OutOfMemoryError from a large image.
                    e.printStackTrace();
                }
                break;
            case 15:
              new zzcak((Context)this.argB, ((AdRequest)this.argC).a).a((QueryInfoGenerationCallback)this.argD);
                break;
            case 16:
                ((zzaex)this.argB).getClass();
                String str3 = zzfm.a;
                ((zzaex)this.argB).b.c((zzv)this.argC, (zzjf)this.argD);
                break;
            case 17:
                synchronized (((zzats)this.argB).e) {

                }
                if (((zzaty)this.argC).c == null) {
                    ((zzats)this.argB).i(((zzaty)this.argC).a);
                } else {
                    zzatw zzatwVar;
                    synchronized (((zzats) this.argB).e) {
                        zzatwVar = ((zzats)this.argB).f;
                    }
                    zzatwVar.l(((zzaty)this.argC).c);
                }

                if (((zzaty)this.argC).d) {
                    ((zzats)this.argB).a("intermediate-response");
                } else {
                    ((zzats)this.argB).b("done");
                }

                // argD is optional here; when it is set, it runs on this same thread after the
                // branches above.
                Runnable runnable = (Runnable) this.argD;
                if (runnable != null) {
                    runnable.run();
                }
                break;
            case 18:
                TextExtractorCallback textExtractorCallback = (TextExtractorCallback) this.argB;
                WebView webView = (WebView) this.argC;
                // With JavaScript disabled, nothing is evaluated and the callback is never called.
                if (webView.getSettings().getJavaScriptEnabled()) {
                    try {
                        // The script returns an object with the page's visible text, which
                        // evaluateJavascript delivers to the callback as a JSON string.
                        webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", textExtractorCallback);
                        break;
                    } catch (Throwable th222) {
                        // A throwing evaluation still invokes the callback, with an empty string.
                        textExtractorCallback.onReceiveValue("");
                        break;

                    }
                }
                break;
            case 19:
                break;
            case 20:
                if (((zzchj) this.argD).q != null) {
                    ((zzchj) this.argD).q.j((String) this.argB, (String) this.argC);
                }
                break;
            case 21:
                break;
            case 22:
                ((com.google.android.gms.internal.ads.n)this.argC).A0((String)this.argB, (ValueCallback)this.argD);
                break;
            case 23:
                break;
            case 24:
                break;
            case 25:
                break;
            // Marks every offline_buffered_pings row with the query id from argB as event_state 1,
            // then passes the database and argD to zzele.d. The id is bound as a selection
            // argument, so quotes inside it cannot break the statement.
            case 26:
                String str4 = (String) this.argB;
                zzu zzoVar = (zzu) this.argD;
                SQLiteDatabase sQLiteDatabase22 = (SQLiteDatabase) this.argC;
                String[] strArr = new String[]{str4};
                int i2 = zzele.c;
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_state", Integer.valueOf(1));
                sQLiteDatabase22.update("offline_buffered_pings", contentValues, "gws_query_id = ?", strArr);
                zzele.d(sQLiteDatabase22, zzoVar);
                break;
            case 27:
                zzerj.c((zzflo) this.argB, (zzfld) this.argC, (zzemt) this.argD);
                break;
            case 28:
                zzfua zzfuaVar = (zzfua) this.argB;
                zzftp zzftpVar = (zzftp) this.argC;
                zzfvd zzfvdVar = (zzfvd) this.argD;
                if (zzfuaVar.b.compareAndSet(false, true)) {
                    zzftpVar.b(zzfvdVar, true);
                    break;
                }
                break;
            // Merges signalSource.collect() into the map in argC, lets the provider add its own
            // entries, then sets "f" and "ctx". These last puts overwrite any earlier entries with
            // the same keys.
            default:
                SignalsProvider signalsProvider = (SignalsProvider) this.argB;
                HashMap hashMap = (HashMap) this.argC;
                Context context3 = (Context) this.argD;
                hashMap.putAll(signalsProvider.signalSource.collect());
                signalsProvider.fill(hashMap);
                hashMap.put("f", "q");
                hashMap.put("ctx", context3);
                break;
        }
    }
}
