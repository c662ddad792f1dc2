/*
 * Acts as a single callback object for many unrelated interfaces, with each method casting the
 * stored target to the type it needs. It covers ad loading, clicks and impressions,
 * camera-presence updates, JPEG capture packets, folder-hiding progress, delayed cascading-menu
 * hovers, activity-result delivery, cached settings loading and fake-crash setup. Each constructor
 * sets the byte kind and the target, and only build switches on kind, so every other method
 * assumes the instance was built around the matching target. Calling a method on an instance built
 * for another target type fails with a ClassCastException. The static encodeCapture needs no
 * instance at all.
 */
package unnamed;

import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.impl.utils.Exif;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.FakeCrashGuideActivity;
import applock.lockapps.fingerprint.password.locker.activity.FakeCrashSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;
import applock.lockapps.fingerprint.password.locker.service.LockService;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.auth.zzfa;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;
import com.google.common.util.concurrent.FutureCallback;

public final class MultiplexCallback implements TransitionController, MediaCallback, ResourceTranscoderRegistrar, FontLoader, AdErrorReporter, MenuHoverListener, androidx.camera.core.impl.Observable.Observer, AnalyticsBundleLogger, FutureCallback, PlaybackListener2, FutureResultCallback, FolderHideListener, IconLoadCallback, ActivityResultListener, DialogActionListener, IntCallback {
    /**
     * Fallback descriptor factory for the byte-only constructor's default branch, used when the
     * reflective protobuf lookup fails.
     */
    public static final MessageInfoFactory2 sharedFactory = new MessageInfoFactory2((byte) 1);
    /**
     * Object the callbacks act on; each method casts it to its own expected type, and kind 16
     * leaves it null.
     */
    public Object target;
    /**
     * Set once by every constructor; build reads it, choosing the asset decoder for 5 and the
     * SignalCode-backed factory for any other value.
     */
    public final byte kind;
    /**
     * Fallback descriptor factory for kind 2 when the reflective lookup fails.
     */
    public static final ProtoMessageInfoFactory sharedRegistry = new ProtoMessageInfoFactory((byte) 1);

    /**
     * Stores any target as-is; the caller must pair it with a kind whose methods cast target to
     * that object's type.
     */
    public MultiplexCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 26 keeps only the source as target; the options argument is not read here.
     */
    public MultiplexCallback(SourceHolder source, SourceOptions options) {
        this.kind = (byte) 26;
        this.target = source;
    }

    /**
     * Kind 7 points target at a settings JSON file inside the store's files directory, which
     * loadSettingsCache later opens.
     */
    public MultiplexCallback(CacheFileStore store) {
        this.kind = (byte) 7;
        this.target = new File((File) store.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * Kind 27 wraps the quirk list in an ObjectHolderAdapter; createCapturedFrame reads that
     * adapter's target back as an IncorrectJpegMetadataQuirk and treats null as no quirk.
     */
    public MultiplexCallback(QuirkList quirks) {
        this.kind = (byte) 27;
        this.target = new ObjectHolderAdapter(quirks, (byte) 24);
    }

    /**
     * Kind 17 wraps the view in a TextViewHelper, so target is the helper and not the TextView
     * itself.
     */
    public MultiplexCallback(TextView view) {
        this.kind = (byte) 17;
        this.target = new TextViewHelper(view);
    }

    /**
     * Kind 11 stores the signal directly; build casts target to SignalCode for every kind except
     * 5.
     */
    public MultiplexCallback(SignalCode signal) {
        this.kind = (byte) 11;
        this.target = signal;
    }

    /**
     * Builds the target from the kind alone: 2 and the default branch make composite message-info
     * factories, 13 a new SignalCode, 18 a RequestExecutor, and 16 leaves target null.
     */
    public MultiplexCallback(byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 2: {
                MessageInfoFactory descriptorFactory;

                try {
                    // Looks up the static getInstance of the protobuf descriptor factory by name,
                    // so the code still works when that class is absent from the classpath.
                    Class factoryClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    descriptorFactory = (MessageInfoFactory) factoryClass.getDeclaredMethod("getInstance").invoke((Object) null);
                } catch (Exception e) {
                    // Any failure (class missing, method missing, invocation error) falls back to
                    // the shared static factory instead of propagating.
                    descriptorFactory = sharedRegistry;
                }

                // ProtoMessageInfoFactory.INSTANCE comes first in the array, followed by the
                // descriptor or fallback factory.
                MessageInfoFactory[] factories = new MessageInfoFactory[]{ProtoMessageInfoFactory.INSTANCE, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory(factories);
                Charset charset = ProtoInternal.UTF_8;
                this.target = composite;
                break;
            }
            case 13: {
                // Kind 13 creates its own SignalCode instead of receiving one, unlike kind 11.
                SignalCode signal = new SignalCode((byte) 14);
                this.target = signal;
                break;
            }
            case 16: {
                break;
            }
            case 18: {
                // Kind 18 owns a fresh RequestExecutor for each instance.
                RequestExecutor executor = new RequestExecutor();
                this.target = executor;
                break;
            }
            default: {
                MessageInfoFactory descriptorFactory;

                try {
                    Class factoryClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
                    descriptorFactory = (MessageInfoFactory) factoryClass.getDeclaredMethod("getInstance").invoke((Object) null);
                } catch (Exception e) {
                    // Same reflective lookup as kind 2, but the fallback is sharedFactory rather
                    // than sharedRegistry.
                    descriptorFactory = sharedFactory;
                }

                // MessageInfoFactory2.INSTANCE comes first here; the composite is built empty and
                // its factories array assigned afterwards.
                MessageInfoFactory[] factories = new MessageInfoFactory[]{MessageInfoFactory2.INSTANCE, descriptorFactory};
                CompositeInfoFactory registry = new CompositeInfoFactory();
                registry.factories = factories;
                Charset charset = ProtoInternal.UTF_8;
                this.target = registry;
            }
        }
    }

    /**
     * Converts a YUV frame into a JPEG packet already cropped and rotated, so its size and crop
     * describe the JPEG bytes and not the source frame.
     */
    public static CapturePacket encodeCapture(CaptureInput input) throws CaptureProcessException {
        CapturePacket packet = input.packet;
        androidx.camera.core.ImageProxy frame = (androidx.camera.core.ImageProxy) packet.data;
        Rect cropRect = packet.cropRect;

        byte[] jpegBytes;
        try {
            // quality and rotation come from the input; an encoding failure is rethrown as a
            // CaptureProcessException with the cause attached.
            jpegBytes = CommonUtils.yuvToJpeg(frame, cropRect, input.quality, packet.rotationDegrees);
        } catch (JpegEncodeException e) {
            throw new CaptureProcessException("Failed to encode the image to JPEG.", e);
        }

        Exif exif;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(jpegBytes);
            // EXIF is read back from the freshly encoded bytes, so it reflects what the encoder
            // wrote and not the source frame's metadata.
            exif = Exif.createFromInputStream(byteArrayInputStream);
        } catch (IOException e) {
            throw new CaptureProcessException("Failed to extract Exif from YUV-generated JPEG", e);
        }

        // For a crop of (100,50)-(740,530) this gives a 640x480 size and a crop rect of
        // (0,0,640,480), because the JPEG already holds only the cropped area.
        Size size = new Size(cropRect.width(), cropRect.height());
        Rect rect = new Rect(0, 0, cropRect.width(), cropRect.height());
        int rotationDegrees = packet.rotationDegrees;
        Matrix transform = packet.transform;
        RectF unitRect = TransformUtils.NORMALIZED_RECT;
        // A copy is taken so the packet's own transform matrix is left unchanged by the
        // translation.
        Matrix matrix = new Matrix(transform);
        // Shift the transform so that it starts at the crop origin
        matrix.postTranslate(-cropRect.left, -cropRect.top);
        CaptureResultInfo captureResult = packet.captureResult;
        // Builds the packet with format code 256 and the original capture result carried through.
        return new CapturePacket(jpegBytes, exif, 256, size, rect, rotationDegrees, matrix, captureResult);
    }

    /**
     * Marks the host to skip its next lock only when it is an AppContext3, then opens the security
     * settings and logs an event.
     */
    public void onAdDismissed() {
        Activity activity = ((FeatureSearchView) this.target).activity;
        if (activity instanceof AppContext3) {
            ((AppContext3) activity).skipNextLock = true;
        }

        MediaUtils2.openSecuritySettings(activity);
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    }

    /**
     * Always reports unsupported, whatever the kind.
     */
    public boolean isSupported() {
        return false;
    }

    @Override
    public DataLoader build(MultiTypeHolder holder) {
        switch (this.kind) {
            case 5: {
                return new ResourceDecoder((AssetManager) this.target, this, (byte) 0);
            }
            default: {
                return new MultiTypeModelLoaderFactory((SignalCode) this.target, (byte) 1);
            }
        }
    }

    public void onReady() {
    }

    @Override
    public void hideIcon() {
        ((ImageView) ((NativeAdView) this.target).getIconView()).setVisibility(View.GONE);
    }

    @Override
    public void logAdEvent(Bundle bundle) {
        ((EventConnector) this.target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void onFailure(Throwable error) {
        // Timeouts are the only errors passed on to the completer as failures.
        boolean timedOut = error instanceof TimeoutException;

        CompleterFutureHolder completer = (CompleterFutureHolder) this.target;
        if (timedOut) {
            completer.setException(error);
            return;
        }
        // Any other failure completes the future successfully with an empty list, so callers see
        // no entries instead of an error.
        completer.set(Collections.EMPTY_LIST);
    }

    @Override
    public void forwardCallback(AnimationController menu) {
        throw new UnsupportedOperationException("ActionMenuView/Toolbar internals");
    }

    @Override
    public void onAdLoaded(Context context, View adView, AdClickEvent event) {
        // Ignored entirely when the holder has no active request, so a load that arrives after the
        // request is cleared changes nothing.
        AdHolder holder = (AdHolder) this.target;

        if (holder.request != null) {
            AdAdapter showingAd = holder.showingAd;
            // A different ad that was showing is replaced: its view is detached from its parent
            // and it is destroyed, which requires context to be an Activity.
            if (showingAd != null && showingAd != holder.loadedAd) {
                View oldView = holder.adView;
                if (oldView != null) {
                    ViewGroup parent = (ViewGroup) oldView.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                }

                holder.showingAd.onDestroy((Activity) context);
            }

            AdAdapter loadedAd = holder.loadedAd;
            // The loaded ad becomes the showing ad before reporting, so later impression and click
            // callbacks go to it.
            holder.showingAd = loadedAd;
            if (loadedAd != null) {
                loadedAd.reportLoaded(context);
            }

            // Clears the holder's timeout once a load has succeeded.
            holder.clearTimeout();

            try {
                // Blocks focus from reaching the ad view's children; any failure is only printed
                // so the load still completes.
                if (adView instanceof ViewGroup) {
                    ((ViewGroup) adView).setDescendantFocusability(393216);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            AdLoadCallback request = holder.request;
            byte adType = request.adType;
            BannerAdManager controller = request.controller;
            // A null view skips caching and the loaded event, but holder.adView is still
            // overwritten with null below.
            if (adView != null) {
                controller.getClass();
                if (adType == 3) {
                    DebugLog.log("ThirdLockAd load success");
                }

                DebugLog.log("AdLog", controller.getAdTag().concat(", load success"));
                controller.cachedView = adView;
                // Stores the view together with the current wall-clock time in sequence.
                controller.sequence = System.currentTimeMillis();
                org.greenrobot.eventbus.EventBus dispatcher = org.greenrobot.eventbus.EventBus.getDefault();
                AdLoadedEvent loadedEvent = new AdLoadedEvent();
                loadedEvent.adType = adType;
                // Posts an event carrying the ad type on the default EventBus.
                dispatcher.post(loadedEvent);
            }

            // Kept so the next replacement can remove this view from its parent.
            holder.adView = adView;
        }
    }

    @Override
    public void onAdFailed(Context context, AdError2 error) {
        // Logs the error, reports the failure for the loaded ad if any, then restarts loading at
        // the index the holder reports as current.
        AdHolder holder = (AdHolder) this.target;
        LockServiceController controller = LockServiceController.getAlternateInstance();
        String message = error.toString();
        controller.getClass();
        LockServiceController.logMessage(message);
        AdAdapter loadedAd = holder.loadedAd;
        if (loadedAd != null) {
            loadedAd.reportFailure(context, error.toString());
        }

        holder.loadFrom(holder.currentIndex());
    }

    public void onAdOpened() {
    }

    public void onAdClosed(Context context) {
    }

    @Override
    public void onAdImpression(Context context) {
        // Impressions are credited to the showing ad only; nothing happens when none is set.
        AdAdapter showingAd = ((AdHolder) this.target).showingAd;
        if (showingAd != null) {
            showingAd.reportImpression(context);
        }
    }

    @Override
    public void onAdClicked(Context context, AdClickEvent event) {
        AdHolder holder = (AdHolder) this.target;
        // The click is recorded on the holder before the showing ad is told, and that happens even
        // with no active request.
        holder.recordClick(context);
        AdAdapter showingAd = holder.showingAd;
        if (showingAd != null) {
            showingAd.reportClick(context);
        }

        // With an active request the timeout is cleared and the host activity, if any, is
        // finished.
        if (holder.request != null) {
            holder.clearTimeout();
            AdLoadCallback request = holder.request;
            BannerAdManager controller = request.controller;
            byte adType = request.adType;
            controller.getClass();
            if (adType == 3) {
                DebugLog.log("ThirdLockAd onAdClick");
            }
            LockEmptyActivity activity = request.hostActivity;
            if (activity != null) {
                // The lock is refreshed only when the host needs a relock, has not handled it yet,
                // and runs on API level 28 or lower.
                if (activity.needsRelock && Build.VERSION.SDK_INT <= 28 && !activity.handled) {
                    LockService.refreshLock(StringUtils.decodeString("", ""));
                }

                activity.finish();
            }
        }
    }

    @Override
    public void dismissDialog(String message) {
        // A null message throws here before the fragment is touched.
        message.getClass();
        FolderPickerFragment fragment = (FolderPickerFragment) this.target;
        // The progress dialog is dismissed only while the fragment reports isSafe.
        if (fragment.isSafe() && fragment.isSafe()) {
            PrivatePortProgressDialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.dismissDialog();
            }
        }
    }

    @Override
    public void onValue(int value) {
        // Forwards the entered number to the password activity unchanged.
        InitLockPasswordActivity activity = (InitLockPasswordActivity) this.target;
        String tag = InitLockPasswordActivity.TAG;
        activity.onNumberInput(value);
    }

    @Override
    public void showErrorDialog(String message) {
        FolderPickerFragment fragment = (FolderPickerFragment) this.target;
        // When the fragment is not safe nothing happens, including re-enabling the hider button.
        if (!fragment.isSafe()) {
            return;
        }
        // A message shows an alert dialog with it as body; null falls back to a toast of the same
        // string resource.
        if (message != null) {
            DialogBuilder builder = new DialogBuilder(Objects.requireNonNull(fragment.getHostActivity()), R.style.MyAlertStyle).setTitle(fragment.getStringById(2131886735));
            builder.params.message = message;
            builder.setPositiveButton(2131886117, null).show();
        } else {
            AppUtils.showToastById(2131886735, fragment.getHostActivity());
        }

        if (fragment.isSafe()) {
            PrivatePortProgressDialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.dismissDialog();
            }
        }

        TextView hiderButton = fragment.hiderButton;
        if (hiderButton == null) {
            // Throws when the button was never assigned; the throw null after it only ends the
            // branch for the compiler.
            AppUtils3.throwLateinitError("hider_button");
            throw null;
        }
        hiderButton.setEnabled(true);
    }

    /**
     * Removes only the hover callbacks posted with this menu as token by scheduleDelayed, leaving
     * others pending.
     */
    @Override
    public void cancelPending(AnimationController menu, MenuItem item) {
        ((CascadingPopup) this.target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean onMenuItemSelected(AnimationController menu, MenuItem item) {
        // Always throws, like forwardCallback.
        throw new UnsupportedOperationException("ActionMenuView/Toolbar internals");
    }

    @Override
    public void onNewData(Object value) {
        Iterable incoming = (List) value;
        // Updates run only while the provider is active and has a camera factory; otherwise the
        // new list is dropped.
        if (((CameraPresenceProvider) this.target).active.get()) {
            androidx.camera.core.impl.CameraFactory factory = ((CameraPresenceProvider) this.target).cameraFactory;
            if (factory != null) {
                List incomingIds;
                // A null list is treated as no cameras, so the factory is told all cameras are
                // gone.
                if (incoming != null) {
                    ArrayList idList = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(incoming, 10));
                    incomingIds = idList;
                    for (androidx.camera.core.CameraIdentifier key : (Iterable<androidx.camera.core.CameraIdentifier>) incoming) {
                        idList.add(key.getInternalId());
                    }
                } else {
                    incomingIds = EmptyListHolder.INSTANCE;
                }

                try {
                    factory.onCameraIdsUpdated(incomingIds);
                } catch (Exception e) {
                    // If the factory rejects the IDs, a refresh is requested and nothing else
                    // changes.
                    CameraLog.warn("CameraPresencePrvdr", "CameraFactory failed to update. Triggering refresh.", e);
                    AudioCapabilitiesReceiver refresher = ((CameraPresenceProvider) this.target).refresher;
                    if (refresher != null) {
                        refresher.fetchCapabilities();
                    }
                    return;
                }

                // The current camera list is rebuilt from the factory's own IDs, each wrapped as a
                // single-ID identifier, rather than from the incoming list.
                Iterable availableIds = factory.getAvailableCameraIds();
                ArrayList cameras = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(availableIds, 10));
                Iterator idIterator = availableIds.iterator();
                while (idIterator.hasNext()) {
                    String cameraId = (String) idIterator.next();
                    cameraId.getClass();
                    ArrayList idArrayList = ArrayExtensions.arrayListOf(new String[]{cameraId});
                    cameras.add(androidx.camera.core.CameraIdentifier.Companion.create(idArrayList, null));
                }

                CameraPresenceProvider tracker = (CameraPresenceProvider) this.target;
                Iterable previous = ListExtensions.toList(tracker.currentCameras);
                // The list comparison is order-sensitive, so the same cameras in another order
                // still run the update with empty added and removed sets.
                if (!cameras.equals(previous)) {
                    Set previousSet = ListExtensions.toSet(previous);
                    Set currentSet = ListExtensions.toSet(cameras);
                    // For a previous list [0,1] and a new list [0,2], added is {2} and removed is
                    // {1}.
                    Set added = kotlin.collections.SetsKt.minus(currentSet, previousSet);
                    Set removed = kotlin.collections.SetsKt.minus(previousSet, currentSet);
                    ArrayList notified = new ArrayList<>();
                    ArrayList currentIds = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(cameras, 10));
                    int size = cameras.size();
                    int index = 0;
                    // Collects the internal ID string of each camera, in list order, for the
                    // registry and listeners.
                    while (index < size) {
                        Object entry = cameras.get(index);
                        index++;
                        currentIds.add(((androidx.camera.core.CameraIdentifier) entry).getInternalId());
                    }

                    try {
                        // Removed cameras are reported first, then the registry and listeners get
                        // the full ID list, and each one notified is remembered for rollback.
                        Iterator removedIterator = removed.iterator();
                        while (removedIterator.hasNext()) {
                            tracker.onCameraRemoved(((androidx.camera.core.CameraIdentifier) removedIterator.next()).getInternalId());
                        }

                        androidx.camera.core.impl.CameraRepository registry = tracker.cameraRegistry;
                        if (registry != null) {
                            CameraLog.isLoggable(3, "CameraPresencePrvdr");
                            registry.onCamerasUpdated(currentIds);
                            notified.add(registry);
                            CameraLog.isLoggable(3, "CameraPresencePrvdr");
                        }

                        if (!tracker.listeners.isEmpty()) {
                            tracker.listeners.size();
                            CameraLog.isLoggable(3, "CameraPresencePrvdr");
                            // Each listener is added to notified only after its update returns, so
                            // a listener that throws is not rolled back.
                            for (androidx.camera.core.impl.InternalCameraPresenceListener listener : (CopyOnWriteArrayList<androidx.camera.core.impl.InternalCameraPresenceListener>) tracker.listeners) {
                                listener.onCamerasUpdated(currentIds);
                                notified.add(listener);
                            }
                        }

                        // The new list is stored before added cameras are announced.
                        tracker.currentCameras = cameras;
                        Iterator addedIterator = added.iterator();
                        while (addedIterator.hasNext()) {
                            String cameraId = ((androidx.camera.core.CameraIdentifier) addedIterator.next()).getInternalId();
                            androidx.camera.core.impl.CameraRepository addedRegistry = tracker.cameraRegistry;
                            if (addedRegistry == null) {
                                continue;
                            }
                            try {
                                // A camera the registry cannot resolve is skipped with a log
                                // instead of aborting the update.
                                androidx.camera.core.impl.CameraInfoInternal details = addedRegistry.getCamera(cameraId).getCameraInfoInternal();
                                details.getClass();
                                tracker.onCameraAdded(details);
                            } catch (IllegalArgumentException e) {
                                CameraLog.isLoggable(5, "CameraPresencePrvdr");
                            }
                        }

                        // Dispatches the added and removed sets after all core modules have
                        // accepted the change.
                        tracker.dispatchChanges(added, removed);
                        return;
                    } catch (Exception e) {
                        // Any failure in the steps above rolls back what was already applied,
                        // using the previous list's IDs.
                        CameraLog.warn("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", e);
                        ArrayList previousIds = new ArrayList<>(IterableExtensions.collectionSizeOrDefault(previous, 10));
                        for (androidx.camera.core.CameraIdentifier key : (Iterable<androidx.camera.core.CameraIdentifier>) previous) {
                            previousIds.add(key.getInternalId());
                        }

                        // Undo the listener updates in reverse order
                        Iterator reverseIterator = new ReversedListView(notified).iterator();
                        while (true) {
                            // Walks the notified entries from last to first, restoring each to the
                            // previous IDs.
                            ReverseIterator iterator = (ReverseIterator) reverseIterator;
                            if (!((ListIterator) iterator.delegate).hasPrevious()) {
                                break;
                            }
                            androidx.camera.core.impl.InternalCameraPresenceListener listener = (androidx.camera.core.impl.InternalCameraPresenceListener) ((ListIterator) iterator.delegate).previous();
                            try {
                                listener.onCamerasUpdated(previousIds);
                            } catch (Exception e1) {
                                // A failed rollback is logged and the walk continues with the
                                // remaining entries.
                                CameraLog.warn("CameraPresencePrvdr", "Failed to rollback listener: " + listener, e1);
                            }
                        }

                        // Cameras reported as removed are announced as added again where the
                        // registry can still resolve them.
                        Iterator removedIterator = removed.iterator();
                        while (removedIterator.hasNext()) {
                            String cameraId = ((androidx.camera.core.CameraIdentifier) removedIterator.next()).getInternalId();
                            androidx.camera.core.impl.CameraRepository registry = tracker.cameraRegistry;
                            if (registry == null) {
                                continue;
                            }
                            try {
                                androidx.camera.core.impl.CameraInfoInternal details = registry.getCamera(cameraId).getCameraInfoInternal();
                                details.getClass();
                                tracker.onCameraAdded(details);
                            } catch (IllegalArgumentException e1) {
                                CameraLog.isLoggable(5, "CameraPresencePrvdr");
                            }
                        }

                        // Cameras announced as added are reported removed, undoing the forward
                        // step.
                        Iterator addedIterator = added.iterator();
                        while (addedIterator.hasNext()) {
                            tracker.onCameraRemoved(((androidx.camera.core.CameraIdentifier) addedIterator.next()).getInternalId());
                        }
                        return;
                    }
                }
            }
        }
    }

    public void onStop2() {
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        ((TypefaceTarget) this.target).onTypefaceLoaded(typeface);
    }

    @Override
    public void scheduleDelayed(AnimationController menu, MenuItem item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.hoverHandler;
        // Passing null clears every pending hover callback before a new one is scheduled.
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = popup.showingMenus;
        int size = menus.size();
        int index = 0;

        // Linear search for this menu among the showing menus; index ends as -1 when it is not
        // found.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }

            if (menu == ((CascadingMenuEntry) menus.get(index)).menu) {
                break;
            }

            index++;
        }

        // A menu that is not showing schedules nothing.
        if (index == -1) {
            return;
        }

        index++;
        // The entry after the hovered menu, or null when it is the last; with menus [A,B],
        // hovering A gives B and hovering B gives null.
        CascadingMenuEntry next = index < menus.size() ? (CascadingMenuEntry) menus.get(index) : null;
        // Runs 200 ms after the current uptime with the menu as token, so cancelPending can drop
        // it.
        handler.postAtTime(new VaultTaskRunnable(this, next, item, menu, (byte) 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onResultReceived(Object value) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
        FragmentManager2 manager = (FragmentManager2) this.target;
        // Pending launches are consumed oldest first; an empty queue or an unknown fragment drops
        // the result.
        PendingLaunch launch = (PendingLaunch) manager.pendingResults.pollFirst();
        if (launch != null) {
            String who = launch.who;
            int requestCode = launch.requestCode;
            // The launch's who string finds the fragment, and its stored request code is passed
            // along with the result code and data.
            BaseFragment fragment = manager.fragmentStore.findByWho(who);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, result.getResultCode(), result.getData());
                return;
            }
        }
    }

    public CapturePacket createCapturedFrame(CaptureInput input, int format) {
        CapturePacket packet = input.packet;
        ObjectHolderAdapter holder = (ObjectHolderAdapter) this.target;
        ImageProxy frame = (ImageProxy) packet.data;
        IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) holder.target;
        int start = 0;
        byte[] bytes;
        // Without the quirk the whole plane buffer is copied unchanged.
        if (quirk != null) {
            // The copy is sized by capacity, and rewind moves the position to zero before reading.
            ByteBuffer buffer = frame.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            bytes = new byte[capacity];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
            int searchPos = 2;
            int markerPos = 2;
            // Walk the JPEG segments; if the chain is broken, trim the data to the next SOI marker
            while (true) {
                byte marker;
                // A valid segment header starts with 0xFF at markerPos and needs four bytes in
                // range for the marker and its length.
                if (markerPos + 4 <= capacity && (marker = bytes[markerPos]) == -1) {
                    // Reaching 0xFF 0xDA (start of scan) means the header chain is intact, so
                    // start stays 0 and the data is copied from the beginning.
                    if (marker != -1 || bytes[markerPos + 1] != -38) {
                        // Skips the segment using its big-endian length plus the two marker bytes;
                        // a length of 0x0010 moves markerPos on by 18.
                        markerPos += ((bytes[markerPos + 2] & 0xff) << 8 | bytes[markerPos + 3] & 0xff) + 2;
                        continue;
                    }
                } else {
                    // A broken chain searches from offset 2 for the next 0xFF 0xD8 pair and uses
                    // its offset as the new start.
                    while (true) {
                        int nextPos = searchPos + 1;
                        if (nextPos > capacity) {
                            start = -1;
                            break;
                        }
                        if (bytes[searchPos] == -1 && bytes[nextPos] == -40) {
                            start = searchPos;
                            break;
                        }
                        searchPos = nextPos;
                    }
                    // When no such pair exists the loop ends without trimming, leaving the full
                    // copy.
                    if (start == -1) {
                        break;
                    }
                }
                // Copies from start up to the buffer's limit, dropping any bytes before the found
                // marker.
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit());
                break;
            }
        } else {
            ByteBuffer buffer = frame.getPlanes()[0].getBuffer();
            bytes = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(bytes);
        }

        Exif exif = packet.exif;
        // The packet must already carry EXIF; a missing one throws a NullPointerException.
        Objects.requireNonNull(exif);
        Size size = packet.size;
        Rect cropRect = packet.cropRect;
        int rotationDegrees = packet.rotationDegrees;
        Matrix transform = packet.transform;
        CaptureResultInfo captureResult = packet.captureResult;
        return new CapturePacket(bytes, exif, format, size, cropRect, rotationDegrees, transform, captureResult);
    }

    @Override
    public void onFoldersSelected(Set paths, int count, int extra, String label, boolean flag) {
        paths.getClass();
        DebugLog.log("FolderPickerFragment onLockSuccess");
        // Everything below runs only while the fragment reports isSafe; otherwise the selection is
        // ignored.
        FolderPickerFragment fragment = (FolderPickerFragment) this.target;
        if (fragment.isSafe()) {
            if (fragment.isSafe()) {
                PrivatePortProgressDialog dialog = fragment.progressDialog;
                if (dialog != null) {
                    dialog.dismissDialog();
                }
            }

            TextView hiderButton = fragment.hiderButton;
            if (hiderButton == null) {
                AppUtils3.throwLateinitError("hider_button");
                throw null;
            }
            // The hider button is re-enabled before any branching, so both the folder-preview and
            // import paths leave it usable.
            hiderButton.setEnabled(true);

            FolderPreviewParcel folderInfo = fragment.folderInfo;
            String commonParent = "";
            // folderInfo null is the import path, which tracks usage, posts a refresh event and
            // shows feedback; otherwise only the view model's selected path is cleared.
            if (folderInfo == null) {
                UsageTracker.recordDaily(fragment.getHostContext(), "import_day_ok");
                RefreshEvent event = new RefreshEvent();
                Iterator iterator = paths.iterator();
                boolean sameFolder = true;

                // Check whether all hidden files come from the same parent folder
                while (iterator.hasNext()) {
                    // Each path's parent is the text before the index that lastIndexOf returns for
                    // the separator; the first path seeds commonParent and any later mismatch
                    // clears sameFolder.
                    String path = (String) iterator.next();
                    // An empty commonParent is re-seeded from the next path, so a parent that
                    // comes out empty does not count as a mismatch.
                    if (TextUtils.isEmpty(commonParent)) {
                        String separator = File.separator;
                        separator.getClass();
                        commonParent = path.substring(0, TextExtensions.lastIndexOf(path, separator, 0, 6));
                        continue;
                    }
                    String separator = File.separator;
                    separator.getClass();
                    if (!TextUtils.equals(commonParent, path.substring(0, TextExtensions.lastIndexOf(path, separator, 0, 6)))) {
                        sameFolder = false;
                    }
                }

                // The event carries a folder path only when all selected files share one parent.
                if (sameFolder) {
                    event.folderPath = commonParent;
                }

                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                // When the shared helper is set, a shown security-questions dialog replaces the
                // toast and analytics, and sharedFlag is raised with a dismiss listener attached.
                if (AdContainerView.sharedHelper != null) {
                    FragmentActivity activity = fragment.getHostActivity();
                    Dialog dialog = SetSecurityQuestionsDialog.tryShow(activity, activity.getString(2131886696));
                    if (dialog != null) {
                        AdContainerView.sharedFlag = true;
                        dialog.setOnDismissListener(new DismissListener4((byte) 1));
                    } else {
                        // Without the dialog the toast appears only for mixed folders; a single
                        // folder logs its own event instead.
                        if (!sameFolder) {
                            AppUtils.showToastById(2131886696, fragment.getHostContext());
                        } else {
                            Analytics.logEvent("vault_home", "vault_hidefolder_ok");
                        }

                        if (VaultPreferences.getInstance().isVaultNewUserAbTest(fragment.getHostContext())) {
                            Analytics.logEvent("import_new", "new_import_ok", String.valueOf(ConfigUtils.daysSinceInstall(fragment.getHostContext())));
                        } else {
                            Analytics.logEvent("import_old", "old_import_ok");
                        }
                    }
                } else {
                    // Without the shared helper, import analytics are logged, the folder event
                    // follows for a single folder, and the toast always appears.
                    if (VaultPreferences.getInstance().isVaultNewUserAbTest(fragment.getHostContext())) {
                        Analytics.logEvent("import_new", "new_import_ok", String.valueOf(ConfigUtils.daysSinceInstall(fragment.getHostContext())));
                    } else {
                        Analytics.logEvent("import_old", "old_import_ok");
                    }

                    if (sameFolder) {
                        Analytics.logEvent("vault_home", "vault_hidefolder_ok");
                    }

                    AppUtils.showToastById(2131886696, fragment.getHostContext());
                }
            } else {
                ((MediaPickerViewModel) fragment.viewModelLazy.getValue()).selectedPath.postValue("");
            }

            // Embedded fragments refresh in place by leaving multi-select and reloading
            // directories, instead of closing.
            if (fragment.isEmbedded) {
                fragment.needsRefresh = true;
                fragment.exitMultiSelect();
                fragment.loadDirectories(false);
                return;
            }

            // A standalone fragment pops its activity's back stack once the work is done.
            FragmentActivity activity = fragment.getHostActivity();
            if (activity != null) {
                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    supportFragmentManager.popBackStack();
                }
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onProgressChanged(int progress, int max) {
        // Progress is shown only while the fragment reports isSafe.
        FolderPickerFragment fragment = (FolderPickerFragment) this.target;
        if (fragment.isSafe()) {
            PrivatePortProgressDialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.updateProgress(progress, max);
            }

            // When progress reaches max, for example 5 of 5, the dialog text switches to a
            // completion string.
            if (progress == max) {
                PrivatePortProgressDialog finishedDialog = fragment.progressDialog;
                if (finishedDialog != null) {
                    String message = fragment.getStringById(2131887144);
                    message.getClass();
                    finishedDialog.setMessageText(message);
                }
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // A null error throws here; otherwise a refresh is requested only while the provider is
        // active.
        error.getClass();
        CameraPresenceProvider tracker = (CameraPresenceProvider) this.target;
        if (tracker.active.get()) {
            CameraLog.warn("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", error);
            AudioCapabilitiesReceiver refresher = tracker.refresher;
            if (refresher != null) {
                refresher.fetchCapabilities();
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        List list = (List) value;
        list.getClass();
        // The list is copied so the completer holds its own list, separate from the caller's.
        ArrayList copy = new ArrayList<>(list);
        ((CompleterFutureHolder) this.target).set(copy);
    }

    public void handleResult(AppLockDatabase database) {
        // Always throws for this callback, whatever the kind.
        throw new UnsupportedOperationException("androidx.core.provider internals");
    }

    public JSONObject loadSettingsCache() {
        // Returns null when the file is missing or reading or parsing fails in any way; the
        // outcome is written to the log only for failures.
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream stream = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                Log.isLoggable("FirebaseCrashlytics", 2);
                return null;
            }
            stream = new FileInputStream(file);
            String json = IoUtils.streamToString(stream);
            return new JSONObject(json);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every exit path, including the missing-file return where stream is still
            // null.
            IoUtils.closeOrLog(stream, "Error while closing settings cache file.");
        }
    }

    @Override
    public ResourceFetcher loadTypeface(AssetManager manager, String path) {
        // Wraps the asset manager and path in a new fetcher on each call.
        return new AssetPathFetcher(manager, path, (byte) 0);
    }

    @Override
    public void setIconBitmap(Bitmap bitmap) {
        ((ImageView) ((NativeAdView) this.target).getIconView()).setImageBitmap(bitmap);
    }

    /**
     * Dismisses the face-unlock dialog, logs two events and then turns face unlock on;
     * dismissDialog reuses this path.
     */
    @Override
    public void onDialogConfirmed() {
        FeatureSearchView view = (FeatureSearchView) this.target;
        view.faceIdDialog.dismiss();
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        view.setFaceIdEnabled(true);
    }

    /** Kind 20: FeatureSearchView's face-unlock sheet; "go to settings" opens the security settings. */
    @Override
    public void runAction() {
        FeatureSearchView view = (FeatureSearchView) this.target;
        if (view.activity instanceof BaseActivity) {
            ((BaseActivity) view.activity).skipBackPress = true;
        }
        MediaUtils2.openSecuritySettings(view.activity);
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    }

    /** Kind 20: "face unlock is already set" turns face unlock on. */
    @Override
    public void dismissDialog() {
        onDialogConfirmed();
    }

    @Override
    public void onStart2() {
    }

    /**
     * Saves the chosen fake-crash type, remembers it as used, and finishes the activity with
     * RESULT_OK (-1).
     */
    @Override
    public void onStop3() {
        FakeCrashGuideActivity activity = (FakeCrashGuideActivity) this.target;
        int type = activity.selectedType;
        // Types 0 and 1 vibrate for 500 ms, but only when the device has a vibrator.
        if (type == 0 || type == 1) {
            Object service = activity.getSystemService(StringUtils.decodeString("", ""));
            service.getClass();
            Vibrator vibrator = (Vibrator) service;
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(500L);
            }
        }

        // The selected type is stored as an int before the used-types list is updated.
        VaultPreferences.getInstance().writeInt(activity.selectedType, activity, "fake_crash_type");
        String usedTypes = VaultPreferences.getInstance().getUsedFakeCrashType(activity);
        usedTypes.getClass();
        // Remember every crash type that has been used so far
        if (!TextExtensions.contains(usedTypes, String.valueOf(activity.selectedType), false)) {
            BaseHolder preferences = VaultPreferences.getInstance();
            String current = VaultPreferences.getInstance().getUsedFakeCrashType(activity);
            int selected = activity.selectedType;
            preferences.writePref(activity, "used_fake_crash_type", "" + current + selected + StringUtils.decodeString("", ""), false);
        }

        // The static list on the settings activity is checked and extended separately from the
        // stored preference.
        if (!TextExtensions.contains(FakeCrashSettingActivity.usedTypes, String.valueOf(activity.selectedType), false)) {
            String used = FakeCrashSettingActivity.usedTypes;
            int selected = activity.selectedType;
            FakeCrashSettingActivity.usedTypes = "" + used + selected + StringUtils.decodeString("", "");
        }

        activity.setResult(-1);
        activity.finish();
    }
}
