/*
 * Bundles up to four arguments with a kind byte so that several unrelated jobs can be handed off
 * as one Runnable type. When run() is called, it switches on kind, casts the four arguments back
 * to the types that case expects and runs that job. The jobs include camera capture callbacks,
 * transport event scheduling, thumbnail and media size loading, placing native ad views, writing
 * encrypted drafts and saving user metadata. The instance holds no state apart from its final
 * fields, so running it a second time repeats the same job.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.R;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.work.impl.WorkDatabase;

import com.inmobi.ads.InMobiNative;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

import org.json.JSONObject;

public final class TaskRunnable6 implements Runnable {

    /**
     * Selects the case in run(). Kinds 8 and 14 do nothing, and any value outside 0–15 falls
     * through to the default case.
     */
    public final byte kind;
    /**
     * The meaning and runtime type of first through fourth depend on kind, and a mismatch throws
     * ClassCastException only when run() is called.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable6(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        // Each case casts its arguments itself, and a case that does not need the fourth argument
        // simply ignores it.
        switch (this.kind) {
            case 0:
                RecoveryState stateMachine = (RecoveryState) this.first;
                android.content.Context engine = (android.content.Context) this.second;
                kotlin.jvm.functions.Function1 doneCallback = (kotlin.jvm.functions.Function1) this.third;
                ArrayList list = (ArrayList) this.fourth;
                // The toast and the preference flags apply only when the state is not enabled, but
                // the callback below always receives the list size.
                if (!stateMachine.enabled) {
                    du4.p0(engine, (int) R.string.start_clean_toast, 26);
                    // The clean prompt is armed only while start_rate__can_show is true (it
                    // defaults to true) and start_clean_showed is false.
                    if (MediaUtils2.getPrefs(engine).getBoolean2("start_rate__can_show", true)) {
                        FolderPreferences preferenceStore = MediaUtils2.getPrefs(engine);
                        boolean cleanShowed = false;
                        try {
                            cleanShowed = ((SharedPreferences) preferenceStore.prefs).getBoolean("start_clean_showed", false);
                        } catch (Exception e) {
                            // An unreadable value counts as not shown yet.
                        }
                        if (!cleanShowed) {
                            MediaUtils2.getPrefs(engine).putBoolean("start_clean_can_show", true);
                        }
                    }
                }
                doneCallback.invoke(list.size());
                return;
            case 1:
                // Cases 1–3 forward a single capture event to the wrapped CaptureCallback
                // unchanged, running it on whatever thread executes this runnable.
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.first;
                ((CameraCaptureSession.CaptureCallback) captureCallbackHolder.callback).onCaptureCompleted((CameraCaptureSession) this.second, (CaptureRequest) this.third, (TotalCaptureResult) this.fourth);
                return;
            case 2:
                CaptureCallbackHolder captureCallbackHolder2 = (CaptureCallbackHolder) this.first;
                ((CameraCaptureSession.CaptureCallback) captureCallbackHolder2.callback).onCaptureProgressed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureResult) this.fourth);
                return;
            case 3:
                CaptureCallbackHolder captureCallbackHolder3 = (CaptureCallbackHolder) this.first;
                ((CameraCaptureSession.CaptureCallback) captureCallbackHolder3.callback).onCaptureFailed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureFailure) this.fourth);
                return;
            case 4:
                EventScheduler eventScheduler = (EventScheduler) this.first;
                com.google.android.datatransport.runtime.TransportContext bufferPool = (com.google.android.datatransport.runtime.TransportContext) this.second;
                String str = bufferPool.getBackendName();
                com.google.android.datatransport.TransportScheduleCallback failureListener = (com.google.android.datatransport.TransportScheduleCallback) this.third;
                com.google.android.datatransport.runtime.EventInternal eventRecord = (com.google.android.datatransport.runtime.EventInternal) this.fourth;
                eventScheduler.getClass();
                Logger logger = EventScheduler.logger;
                try {
                    // The backend is looked up by the name from the transport context, and a name
                    // that is not registered is reported as a failure instead of being thrown.
                    com.google.android.datatransport.runtime.backends.TransportBackend provider = eventScheduler.backendRegistry.get(str);
                    if (provider == null) {
                        String format = String.format("Transport backend '%s' is not registered", str);
                        logger.warning(format);
                        // On every path the schedule callback gets exactly one outcome: an
                        // IllegalArgumentException here, null on success, or the caught exception.
                        failureListener.onSchedule(new IllegalArgumentException(format));
                        return;
                    }
                    // The backend decorates the event before ScheduleTask runs inside the guard's
                    // critical section.
                    eventScheduler.guard.runCriticalSection(new ScheduleTask(eventScheduler, bufferPool, provider.decorate(eventRecord)));
                    failureListener.onSchedule(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    failureListener.onSchedule(e);
                    return;
                }
            case 5:
                String str2 = (String) this.first;
                MediaItem2 mediaItem2 = (MediaItem2) this.second;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.third;
                HiddenFilePreviewAdapter hiddenFilePreviewAdapter = (HiddenFilePreviewAdapter) this.fourth;
                ConcurrentHashMap concurrentHashMap = HiddenFilePreviewAdapter.loadingPaths;
                try {
                    // Sizes of zero or below are stored as -1, so the item carries a single marker
                    // for an unknown size.
                    int size = PixelFormatUtils.resolveSize(str2);
                    if (size <= 0) {
                        size = -1;
                    }
                    mediaItem2.size = size;
                    // The item is updated on this thread, but the view holder is refreshed only on
                    // the UI thread.
                    ThreadUtils.runOnUiThread(new ListRunnable(itemViewHolder, hiddenFilePreviewAdapter, mediaItem2));
                    return;
                } finally {
                    // The finally block removes the path even if resolveSize throws, so the same
                    // path can be queued for loading again later.
                    concurrentHashMap.remove(str2);
                }
            case 6:
                ((ImageCaptureUseCase) this.first).bindFuture((k48) this.second, (ResultHandler) this.third, (ActivityRef) this.fourth);
                return;
            case 7:
                InMobiSdk.a((Context) this.first, (String) this.second, (JSONObject) this.third, (SdkInitializationListener) this.fourth);
                return;
            case 8:
                return;
            case 9:
                InMobiNative inMobiNative = (InMobiNative) this.first;
                NativeMediaConfig nativeMediaConfig = (NativeMediaConfig) this.second;
                ViewGroup viewGroup = (ViewGroup) this.third;
                View mediaView = inMobiNative.getMediaView();
                if (mediaView != null) {
                    if (mediaView.getParent() != null) {
                        ViewGroup viewGroup2 = (ViewGroup) mediaView.getParent();
                        viewGroup2.getClass();
                        viewGroup2.removeView(mediaView);
                    }
                    mediaView.setLayoutParams(new ViewGroup.LayoutParams((int) nativeMediaConfig.width, -1));
                    viewGroup.addView(mediaView);
                    return;
                }
                LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
                LogHelper.appendAndLog(new StringBuilder(), nativeMediaConfig.adId, ":Media view is null for native ad", alternateInstance);
                return;
            case 10:
                InMobiNative inMobiNative2 = (InMobiNative) this.first;
                NativeBannerConfig nativeBannerConfig = (NativeBannerConfig) this.second;
                LinearLayout linearLayout = (LinearLayout) this.third;
                View mediaView2 = inMobiNative2.getMediaView();
                if (mediaView2 != null) {
                    if (mediaView2.getParent() != null) {
                        ViewGroup viewGroup3 = (ViewGroup) mediaView2.getParent();
                        viewGroup3.getClass();
                        viewGroup3.removeView(mediaView2);
                    }
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) nativeBannerConfig.width, -1);
                    linearLayout.setGravity(17);
                    linearLayout.addView(mediaView2, layoutParams);
                    return;
                }
                LockServiceController alternateInstance2 = LockServiceController.getAlternateInstance();
                LogHelper.appendAndLog(new StringBuilder(), nativeBannerConfig.adId, ":Media view is null for native ad", alternateInstance2);
                return;
            case 11:
                EventDispatcher eventDispatcher = (EventDispatcher) this.first;
                ((LoadEventListener) this.second).onDownstreamFormatChanged(eventDispatcher.windowIndex, (MediaPeriodKey) this.third, (LoadData) this.fourth);
                return;
            case 12:
                PhotoResultsAdapter photoResultsAdapter = (PhotoResultsAdapter) this.first;
                String str4 = (String) this.second;
                ImageView imageView = (ImageView) this.third;
                ViewGroup viewGroup4 = (ViewGroup) this.fourth;
                Handler handler = (Handler) photoResultsAdapter.listener;
                // Calling getClass() on a null value throws NullPointerException before the try
                // block, so these null arguments are not caught and no fallback is posted.
                str4.getClass();
                imageView.getClass();
                viewGroup4.getClass();
                try {
                    int i = 0;
                    // The bitmap is decoded at the image view's current width and height.
                    Bitmap decodeScaledBitmap = PhotoResultsAdapter.decodeScaledBitmap(imageView.getWidth(), imageView.getHeight(), str4);
                    if (decodeScaledBitmap != null) {
                        try {
                            // Maps the standard EXIF orientation codes to clockwise degrees: 3
                            // gives 180, 6 gives 90 and 8 gives 270. Any other value, or an
                            // unreadable file, leaves i at 0 and no rotation is done.
                            int attributeInt = new ExifInterface(str4).getAttributeInt("Orientation", 1);
                            if (attributeInt != 3) {
                                if (attributeInt != 6) {
                                    if (attributeInt == 8) {
                                        i = 270;
                                    }
                                } else {
                                    i = 90;
                                }
                            } else {
                                i = 180;
                            }
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                        if (i != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate((float) i);
                            Bitmap bitmap = null;
                            try {
                                // Passing true for filter smooths the rotated image. If memory
                                // runs out, bitmap stays null and the unrotated bitmap is used
                                // instead.
                                bitmap = Bitmap.createBitmap(decodeScaledBitmap, 0, 0, decodeScaledBitmap.getWidth(), decodeScaledBitmap.getHeight(), matrix, true);
                            } catch (OutOfMemoryError e3) {
                                e3.printStackTrace();
                            }
                            if (bitmap == null) {
                                bitmap = decodeScaledBitmap;
                            }
                            // The source is recycled only when a new bitmap was produced, because
                            // the fallback path reuses the same object.
                            if (decodeScaledBitmap != bitmap) {
                                decodeScaledBitmap.recycle();
                            }
                            decodeScaledBitmap = bitmap;
                        }
                    }
                    Context context = imageView.getContext();
                    context.getClass();
                    Object drawable = null;
                    if (decodeScaledBitmap != null) {
                        Resources resources = context.getResources();
                        RoundedDrawable roundedDrawable = new RoundedDrawable(resources, decodeScaledBitmap);
                        roundedDrawable.paint.setAntiAlias(true);
                        roundedDrawable.invalidateSelf();
                        photoResultsAdapter.getClass();
                        float f = roundedDrawable.cornerRadius;
                        // Sets the corner radius to 4 and assigns the shader only when the radius
                        // is not already 4, then invalidates so the drawable is redrawn.
                        if (f != 4.0f) {
                            roundedDrawable.paint.setShader(roundedDrawable.shader);
                            roundedDrawable.cornerRadius = 4.0f;
                            roundedDrawable.invalidateSelf();
                        }
                        drawable = roundedDrawable;
                    }
                    // Even when decoding returns null, a task is still posted with a null
                    // drawable.
                    handler.post(new LockTask(imageView, drawable, (byte) 7));
                    return;
                } catch (Throwable th) {
                    // Any failure during decode or drawable setup posts the alternate task to the
                    // same handler, so the image view is still handled on the handler's thread.
                    handler.post(new SwitchTaskRunnable(photoResultsAdapter, imageView, viewGroup4, (byte) 23));
                    th.printStackTrace();
                    return;
                }
            case 13:
                Context context2 = (Context) this.first;
                String str5 = (String) this.second;
                Bundle bundle = (Bundle) this.third;
                DraftState draftState = (DraftState) this.fourth;
                // The file is declared outside the try so the catch block can delete a partly
                // written temp file.
                File file = null;
                try {
                    File draftDirectory = RecreationDrafts.getDraftDirectory(context2);
                    file = new File(draftDirectory, str5 + ".tmp");
                    Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 1 is Cipher.ENCRYPT_MODE. GCM creates a fresh IV here, which is why it
                    // is read and written after init.
                    instance.init(1, RecreationDrafts.getDraftKey());
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // The IV goes first so the draft can be decrypted later.
                        fileOutputStream.write(instance.getIV());
                        CipherOutputStream cipherOutputStream = new CipherOutputStream(fileOutputStream, instance);
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(cipherOutputStream, 8192);
                        BufferedChunkWriter bufferedChunkWriter = new BufferedChunkWriter(bufferedOutputStream);
                        // The chunk size is 512 KiB, and the stream chain is ObjectOutputStream →
                        // chunk writer → 8 KiB buffer → cipher stream → file.
                        bufferedChunkWriter.chunkSize = 512 * 1024;
                        try (java.io.ObjectOutputStream draftWriter = new java.io.ObjectOutputStream(bufferedChunkWriter)) {
                            RecreationDrafts.writeBundle(draftWriter, bundle);
                        }
                    }
                    // The inner try-with-resources closes the writer chain before this block runs,
                    // so the fsync covers the fully written temp file.
                    try (RandomAccessFile rw = new RandomAccessFile(file, "rw")) {
                        rw.getFD().sync();
                    }
                    // Renaming the synced .tmp file to the final name is the commit step. If the
                    // rename fails, an exception is thrown and the catch deletes the temp file.
                    if (!file.renameTo(new File(draftDirectory, str5))) {
                        throw new IOException("Draft commit failed");
                    }
                    // Drop drafts older than a day.
                    File[] listFiles = draftDirectory.listFiles();
                    if (listFiles != null) {
                        for (File file3 : listFiles) {
                            // The file just committed is younger than the cutoff, so this cleanup
                            // keeps it.
                            if (System.currentTimeMillis() - file3.lastModified() > 86400000) {
                                file3.delete();
                            }
                        }
                    }
                    // draftName is set only after the commit and cleanup succeed, so any exception
                    // leaves it unchanged.
                    draftState.draftName = str5;
                } catch (Exception unused) {
                    if (file != null) {
                        file.delete();
                    }
                }
                return;
            case 14:
                return;
            case 15:
                UserDataBundle userDataBundle = (UserDataBundle) this.first;
                String str6 = (String) this.second;
                Map map = (Map) this.third;
                List list3 = (List) this.fourth;
                UserMetadataStore userMetadataStore = (UserMetadataStore) userDataBundle.store;
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) userDataBundle.userIdRef;
                // The user-data file is written only when a user id is set. A null id skips the
                // write but still lets the custom keys and rollouts below run.
                if (((String) atomicMarkableReference.getReference()) != null) {
                    String str7 = (String) atomicMarkableReference.getReference();
                    File fileForSession = userMetadataStore.fileStore.getFileForSession(str6, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        AppJsonObject appJsonObject = new AppJsonObject();
                        appJsonObject.put("userId", str7);
                        String jsonObject = appJsonObject.toString();
                        // The writer is assigned inside the try, so it may still be null when the
                        // finally block closes it.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileForSession), UserMetadataStore.UTF8));
                        bufferedWriter.write(jsonObject);
                        bufferedWriter.flush();
                    } catch (Exception unused3) {
                        // Failing to persist the user id is not fatal.
                    } finally {
                        IoUtils.closeOrLog(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                // Empty custom-key maps and empty rollout lists are skipped, so no writes are made
                // for them.
                if (!map.isEmpty()) {
                    userMetadataStore.writeCustomKeys(str6, map, false);
                }
                if (!list3.isEmpty()) {
                    userMetadataStore.writeRolloutAssignments(str6, list3);
                    return;
                }
                return;
            default:
                com.inmobi.media.ub.a((com.inmobi.media.ub) this.first, (String) this.second, (String) this.third, (String) this.fourth);
                return;
        }
    }
}
