/*
 * Bundles many small, unrelated pieces of behavior in one class that stores a kind byte and two
 * untyped slots, first and second; each method casts the slots to whatever its matching
 * constructor put there, so a method only works on an instance built by the constructor that fills
 * those slots. A few callbacks switch on kind to choose between two behaviors. The behaviors cover
 * an image memory cache with a fallback store, a bounded queue of camera frames, a linked node
 * queue with wait and notify, pre- and post-layout info tracking for list items, and
 * transport-stream and program-stream parsing helpers. They also cover backend factory discovery
 * from service meta-data, forwarding of ad and dialog events, and the layout of an in-app browser
 * screen.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.talvelor.notification.activity.NotificationLockManagerActivity;
import com.my.target.common.MyTargetActivity;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import com.google.common.util.concurrent.FutureCallback;

public final class LoaderCache implements NativeBannerAdListener, AsyncCallbacks, PAGInterstitialAdInteractionListener, PAGNativeAdInteractionListener, AdapterListener, LifecycleListener, VpaidListener, ConfigListener, ProgressListener, FutureCallback, SignalListener, VideoAdListener, ExpandDialog.Listener {
    /**
     * Fixed for the life of the object; onInterrupted, onFinished, onProgress and the ad click,
     * dismiss and show callbacks branch on it, so changing a constructor's kind value changes
     * which branch those callbacks take.
     */
    public final byte kind;
    /**
     * Untyped slot whose meaning depends on the constructor, for example the head of the node
     * queue, the frame deque, the list-item map, the browser's URL or the ad holder wrapper.
     */
    public Object first;
    /**
     * Second untyped slot, for example the queue tail, the lock for the frame deque, the strong
     * image cache, the scratch byte buffer, the browser view, or a lazily built backend map that
     * stays null until the first lookup.
     */
    public Object second;

    @Override
    public void init(TimestampShifter adjuster, TrackOutputProvider output, TrackIds idGenerator) {

    }

    /**
     * Sets only kind; both slots stay null until a method such as onActivityCreate or
     * findBackendFactory assigns them.
     */
    public LoaderCache(byte kind, boolean unused) {
        this.kind = kind;
    }

    public LoaderCache(Object first, byte kind) {
        this.kind = kind;
        this.second = null;
        this.first = first;
    }

    /**
     * General form used by most slot pairs; callers must pass objects whose types match the casts
     * in the methods they will call on this instance.
     */
    public LoaderCache(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 29, with only first set to the given string.
     */
    public LoaderCache(String quoteIDString) {
        this.kind = (byte) 29;
        this.first = quoteIDString;
    }

    /**
     * Kind 28. The page view in second and the dialog in first are both built with this instance
     * as a listener. attachToDialog later places second inside the dialog's frame and opens its
     * stored URL.
     */
    public LoaderCache(String url, DefaultAdCallback callback, Context context) {
        this.kind = (byte) 28;
        ValueHolder valueHolder = new ValueHolder(new InstallProgressManager(this, this, callback, context));
        this.second = new RoundedImageView(url, valueHolder, new DefaultWebViewClient(), context);
        this.first = new ExpandDialog(this, context);
    }

    /**
     * Kind 9: second holds the event list and first the motion event.
     */
    public LoaderCache(ArrayList events, MotionEvent motionEvent) {
        this.kind = (byte) 9;
        this.second = events;
        this.first = motionEvent;
    }

    /**
     * Kind 3: first is a new OptionSet built from the argument rather than the argument itself,
     * and second is a fresh handler.
     */
    public LoaderCache(OptionSet options) {
        this.kind = (byte) 3;
        OptionSet copy = new OptionSet(options);
        this.second = new OptionHandler();
        this.first = copy;
    }

    /**
     * Same as the three-argument constructor but takes second before first; the boolean only tells
     * the overloads apart.
     */
    public LoaderCache(byte kind, Object second, Object first, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 15: second is an empty array with one slot per format, which createTracks fills in list
     * order.
     */
    public LoaderCache(List formats) {
        this.kind = (byte) 15;
        this.first = formats;
        this.second = new ValueRange[formats.size()];
    }

    /**
     * Kind 27: second is a plain lock object guarding the deque in first, and the deque's capacity
     * hint of 3 matches the limit that enqueueFrame enforces.
     */
    public LoaderCache(Assertions assertions) {
        this.kind = (byte) 27;
        this.second = new Object();
        this.first = new ArrayDeque<>(3);
    }

    /**
     * Kind 26: the processor and task executor that scheduleAction and scheduleCapture use.
     */
    public LoaderCache(androidx.work.impl.Processor paVar, androidx.work.impl.utils.taskexecutor.TaskExecutor abVar) {
        this.kind = (byte) 26;
        this.first = paVar;
        this.second = abVar;
    }

    /**
     * Kind 12: second is the strong image cache, built from i and this instance, and first is the
     * fallback store that storeImage uses for bitmaps too large for that cache.
     */
    public LoaderCache(int i, LoadErrorInfo zxVar) {
        this.kind = (byte) 12;
        this.first = zxVar;
        this.second = new CacheLoaderCallback(i, this);
    }

    /**
     * Kind 11: first adjusts raw clock values in searchForTimestamp, and second is the scratch
     * buffer that search and onSeekFinished both reset.
     */
    public LoaderCache(AdRequest3 kt) {
        this.kind = (byte) 11;
        this.first = kt;
        this.second = new ErrorInfo();
    }

    /**
     * Kind 1, keeping only the matcher; the character sequence argument is not stored.
     */
    public LoaderCache(Matcher matcher, CharSequence charSequence) {
        this.kind = 1;
        this.first = matcher;
    }

    /**
     * Kind 21: first is a bit reader over a 4-byte array, which consume refills with each 4-byte
     * table entry before reading its fields.
     */
    public LoaderCache(TransportStreamReader ynVar) {
        this.kind = (byte) 21;
        this.second = ynVar;
        this.first = new BitReader(new byte[4], 4, (byte) 3);
    }

    /**
     * Kind 25 starts an empty reference list with room for 16 items plus a reference queue. Any
     * other kind gets the map from list items to PreLayoutEntry and the ElementList that the
     * layout-info methods use.
     */
    public LoaderCache(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 25: {
                Reference[] references = new Reference[16];
                ReferenceList referenceList = new ReferenceList();
                referenceList.items = references;
                referenceList.size = 0;
                this.first = referenceList;
                this.second = new ReferenceQueue<>();
                return;
            }
            default:
                this.first = new SimpleArrayMap(0);
                this.second = new ElementList();
                return;
        }
    }

    /**
     * Completion callback for one fetch attempt: first is the attempt this listener was made for,
     * and second holds the shared state of the job that started it.
     */
    @Override
    public void onDataReady(Object data) {
        FetchResultHolder holder = (FetchResultHolder) this.second;
        FetchResult result = (FetchResult) this.first;
        FetchResult current = holder.currentResult;
        // The identity check drops callbacks from an attempt that is no longer current, so a late
        // result from a replaced fetch never reaches the callback.
        if (current != null && current == result) {
            com.bumptech.glide.load.engine.DiskCacheStrategy strategy = holder.helper.cacheStrategy;
            // Cacheable non-null data is parked in pendingData and the job is rescheduled instead
            // of handed over directly. Null data always goes straight to onFetcherReady.
            // The fetchers give a data source as its ordinal plus one (1 is LOCAL).
            if (data != null && strategy.isDataCacheable(com.bumptech.glide.load.DataSource.values()[result.fetcher.getDataSource() - 1])) {
                holder.pendingData = data;
                holder.callback.reschedule();
                return;
            }
            DataCallback dataCallback = holder.callback;
            Key sourceKey = result.sourceKey;
            FetcherInfo fetcherInfo = result.fetcher;
            // Direct hand-off passes the attempt's source key together with the holder's original
            // key, so the callback sees both the key that produced the data and the key that was
            // asked for.
            dataCallback.onFetcherReady(sourceKey, data, fetcherInfo, fetcherInfo.getDataSource(), holder.originalKey);
        }
    }

    @Override
    public void onActivityPause() {

    }

    @Override
    public void onActivityResume() {

    }

    /**
     * Forwards a manual-close request to the close listener of the engine's current native ad,
     * passing that ad rather than the handle received; it does nothing when no listener is set.
     */
    public void onCloseManually(NativeAdHandle handle) {
        CommonUtils.logDebug(null, "MyTargetNativeAdAdapter: the ad [" + handle + "] should close manually");
        NativeAdHandle nativeAd = ((MediationEngine) ((HolderWrapper) this.first).engine).nativeAd;
        LoaderCache closeListener = nativeAd.closeListener;
        if (closeListener == null) {
            return;
        }
        closeListener.onCloseManually(nativeAd);
    }

    /**
     * Checks only the strong cache in second and never the fallback store in first; on a miss it
     * returns null.
     */
    @Override
    public PoolEntry lookupImage(MemoryCacheKey fetchKey) {
        CacheEntry entry = (CacheEntry) ((CacheLoaderCallback) this.second).get(fetchKey);
        if (entry != null) {
            return new PoolEntry(entry.data, entry.metadata);
        }
        return null;
    }

    /**
     * Makes one output track of type 3 for each caption format, in list order, and stores it at
     * the same index in the array held in second.
     */
    public void createTracks(TrackOutputProvider dialogPartition, TrackIds idGenerator) {
        ValueRange[] valueRangeArr = (ValueRange[]) this.second;
        for (int i = 0; i < valueRangeArr.length; i++) {
            // Advances the generator before reading trackId, so each format gets its own id; with
            // two formats the generator is advanced twice.
            idGenerator.nextId();
            idGenerator.ensureInitialized();
            ValueRange track = dialogPartition.track(idGenerator.trackId, 3);
            CaptionFormat format = (CaptionFormat) ((List) this.first).get(i);
            String mimeType = format.sampleMimeType;
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            // The message comes first and the condition second; any MIME type other than the two
            // listed caption types fails here before a track is set up.
            StringUtils.requireArgument("Invalid closed caption MIME type provided: " + mimeType, valid);
            String id = format.id;
            // A format without its own id takes the generator's formatId instead.
            if (id == null) {
                idGenerator.ensureInitialized();
                id = idGenerator.formatId;
            }
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.sampleMimeType = androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            FormatHelper.applyTo(builder, track);
            valueRangeArr[i] = track;
        }
    }

    /**
     * Frames are added at the front, so removeLast returns the oldest. It locks the same object as
     * enqueueFrame, and Java monitors are reentrant, so enqueueFrame can call it while already
     * holding that lock.
     */
    public Object pollOldest() {
        synchronized (this.second) {
            return ((ArrayDeque) this.first).removeLast();
        }
    }

    /**
     * Called when a long file operation is cut short; kind 10 and every other kind clean up
     * differently.
     */
    @Override
    public void onInterrupted() {
        switch (kind) {
            case 10: {
                FolderDialog fragment = (FolderDialog) this.second;
                // The finished flag is set and any running background task is cancelled even when
                // the fragment is no longer active; only the UI cleanup below depends on isActive.
                fragment.finished = true;
                if (BackgroundTaskState.running) {
                    BackgroundTaskState.task.cancel();
                }
                if (fragment.isActive()) {
                    // Releases the wake lock, shows a message, hides progress, reloads the list,
                    // re-enables actions and pops the back stack; any exception from these steps
                    // is swallowed, so the remaining steps are skipped.
                    try {
                        KeepAwake.release();
                        AppUtils.showToastMessage(fragment.getContextSafe(), fragment.getStringSafe(2131886686));
                        fragment.dismissProgress();
                        fragment.refreshList(false);
                        fragment.setActionsEnabled(true);
                        if (fragment.getHostActivity() != null && fragment.getHostActivity().getSupportFragmentManager() != null) {
                            fragment.getHostActivity().getSupportFragmentManager().popBackStack();
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            }
            default: {
                // Other kinds do nothing unless the view in first is still attached, then hide
                // progress and post a list-refresh event.
                FolderDialog fragment = (FolderDialog) this.second;
                if (fragment.isViewAttached((View) this.first)) {
                    fragment.dismissProgress();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ListRefreshEvent());
                }
                return;
            }
        }
    }

    /**
     * A cancellation cancels the future in second without interrupting it. Any other failure
     * completes the holder in first with null, and both results are checked by checkState.
     */
    @Override
    public void onFailure(Throwable error) {
        if (error instanceof OperationCancelledException) {
            Preconditions2.checkState(null, ((java.util.concurrent.Future) this.second).cancel(false));
            return;
        }
        Preconditions2.checkState(null, ((CompleterFutureHolder) this.first).set(null));
    }

    /**
     * Keeps at most three frames whose capture metadata shows settled focus, exposure and white
     * balance, newest at the front; every frame that is not kept is closed.
     */
    public void enqueueFrame(ImageProxy frame) {
        try {
            ImageInfo frameInfo = frame.getImageInfo();
            boolean isCaptureInfo = frameInfo instanceof TaggedImageInfo;
            Object oldest = null;
            CaptureResultData result;
            // Frames without the tagged info type have no capture result and are treated as
            // unsettled, so they are closed at once.
            if (isCaptureInfo) {
                result = ((TaggedImageInfo) frameInfo).captureResult;
            } else {
                result = null;
            }
            // Only frames with settled focus, exposure and white balance are kept
            if (result == null || (result.getFocusState() != FocusState.LOCKED_FOCUSED && result.getFocusState() != FocusState.PASSIVE_FOCUSED
                    || (result.getExposureState() != ExposureState.CONVERGED || result.getWhiteBalanceState() != WhiteBalanceState.CONVERGED))) {
                frame.close();
                return;
            }
            synchronized (this.second) {
                // With three frames already queued, the oldest is taken out before the new frame
                // is added, so the deque never holds more than three; for example, frames A, B, C
                // plus D leave D, C, B and close A.
                if (((ArrayDeque) this.first).size() >= 3) {
                    oldest = pollOldest();
                }
                ((ArrayDeque) this.first).addFirst(frame);
            }
            // The evicted frame is closed only after the lock is released, which keeps the locked
            // section short.
            if (oldest != null) {
                ((ImageProxy) oldest).close();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * first is the head and second the tail of a singly linked queue; head and tail are either
     * both null or both set, and a head without a tail is rejected.
     */
    public synchronized void enqueueNode(QueueNode queueNode) {
        QueueNode tail = (QueueNode) this.second;
        if (tail != null) {
            tail.next = queueNode;
            this.second = queueNode;
        } else {
            if ((QueueNode) this.first != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.second = queueNode;
            this.first = queueNode;
        }
        // Wakes every thread waiting on this object's monitor after a node is added.
        notifyAll();
    }

    /**
     * Maps a backend name to a factory class named in the meta-data of the discovery service,
     * building the name map once and caching it in second.
     */
    public CctBackendFactory findBackendFactory(String str) {
        Map map = (Map) this.second;
        if (map == null) {
            Context context = (Context) this.first;
            BaseBundle metaData;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is passed with the service lookup so that its meta-data bundle is
                    // filled in; a missing package manager, missing service info or
                    // NameNotFoundException all lead to an empty map.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        metaData = null;
                    }
                } else {
                    metaData = null;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                metaData = null;
            }
            if (metaData == null) {
                map = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap<>();
                for (String str2 : metaData.keySet()) {
                    Object obj = metaData.get(str2);
                    // Only string values under keys starting with "backend:" count; the
                    // eight-character prefix is stripped, and what remains is the class to load.
                    // For example, key "backend:a.B" with value "x, ,y" maps both x and y to a.B,
                    // and the blank part is skipped.
                    if (obj instanceof String && str2.startsWith("backend:")) {
                        String[] parts = ((String) obj).split(",", -1);
                        for (String part : parts) {
                            String trimmed = part.trim();
                            if (!trimmed.isEmpty()) {
                                hashMap.put(trimmed, str2.substring(8));
                            }
                        }
                    }
                }
                map = hashMap;
            }
            // The map is cached even when it is empty, so the package manager is queried only
            // while second is still null.
            this.second = map;
        }
        String str3 = (String) map.get(str);
        if (str3 == null) {
            return null;
        }
        try {
            // The named class must be a CctBackendFactory with a no-argument constructor. A
            // missing class, a wrong type, or a failed or inaccessible constructor all end in a
            // null return instead of an exception.
            return (CctBackendFactory) Class.forName(str3).asSubclass(CctBackendFactory.class).getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
        } catch (ClassNotFoundException unused2) {
            new StringBuilder("Class ").append(str3).append(" is not found.");
        } catch (IllegalAccessException unused3) {
            new StringBuilder("Could not instantiate ").append(str3).append(".");
        } catch (InstantiationException unused4) {
            new StringBuilder("Could not instantiate ").append(str3).append(".");
        } catch (NoSuchMethodException unused5) {
            "Could not instantiate ".concat(str3);
        } catch (InvocationTargetException unused6) {
            "Could not instantiate ".concat(str3);
        }
        return null;
    }

    /**
     * Logs the outcome with the network name and forwards the flag to the current native ad's
     * AdChoices listener; nothing is logged or forwarded when there is no listener.
     */
    public void onAdChoicesIconLoaded(boolean z) {
        CommonUtils.logDebug(null, "MyTargetNativeBannerAdAdapter$AdListener: AdChoices icon downloading successfully");
        HolderWrapper holderWrapper = (HolderWrapper) this.first;
        LoaderCache adChoicesListener = ((MediationEngine) holderWrapper.engine).nativeAd.adChoicesListener;
        if (adChoicesListener == null) {
            return;
        }
        String str = ((AdNetworkRequest) holderWrapper.network).networkName;
        if (z) {
            CommonUtils.logDebug(null, "MediationNativeBannerAdEngine: AdChoices icon from" + str + " ad network loaded successfully");
        } else {
            CommonUtils.logDebug(null, "MediationNativeBannerAdEngine: AdChoices icon from" + str + " hasn't loaded");
        }
        adChoicesListener.onAdChoicesIconLoaded(z);
    }

    public void onCloseAutomatically(NativeAdHandle handle) {
        CommonUtils.logDebug(null, "MyTargetNativeAdAdapter: the ad [" + handle + "] should close automatically");
        NativeAdHandle nativeAd = ((MediationEngine) ((HolderWrapper) this.first).engine).nativeAd;
        LoaderCache closeListener = nativeAd.closeListener;
        if (closeListener == null) {
            return;
        }
        closeListener.onCloseAutomatically(nativeAd);
    }

    /**
     * Removes and returns the head, or null when the queue is empty; taking the last node also
     * clears the tail, which keeps head and tail null together.
     */
    public synchronized QueueNode dequeueNode() {
        QueueNode queueNode = (QueueNode) this.first;
        if (queueNode != null && (this.first = queueNode.next) == null) {
            this.second = null;
        }
        return queueNode;
    }

    /**
     * Returns and clears the pre-layout info for flag 4 or the post-layout info for flag 8; any
     * other flag that is set on the entry raises an illegal-state error. It returns null when the
     * item has no entry or the bit is not set.
     */
    public androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo takeFlaggedEntry(androidx.recyclerview.widget.RecyclerView.ViewHolder key, int flag) {
        SimpleArrayMap map = (SimpleArrayMap) this.first;
        int index = map.indexOfKey(key);
        if (index >= 0) {
            PreLayoutEntry preLayoutEntry = (PreLayoutEntry) map.valueAt(index);
            if (preLayoutEntry != null) {
                int flags = preLayoutEntry.flags;
                if ((flags & flag) != 0) {
                    int remaining = preLayoutEntry.flags = flags & ~flag;
                    androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo result;
                    if (flag == 4) {
                        result = preLayoutEntry.preInfo;
                    } else {
                        if (flag != 8) {
                            Logger2.throwIllegalState("Must provide flag PRE or POST");
                            return null;
                        }
                        result = preLayoutEntry.postInfo;
                    }
                    // The entry is removed and returned to the pool once neither bit 4 nor bit 8
                    // remains; bit 1 does not keep it alive. For example, flags 12: taking 4
                    // leaves 8, so the entry stays; taking 8 then leaves 0, so it is recycled.
                    if ((remaining & 0xc) == 0) {
                        map.removeAt(index);
                        preLayoutEntry.flags = 0;
                        preLayoutEntry.preInfo = null;
                        preLayoutEntry.postInfo = null;
                        PreLayoutEntry.POOL.release(preLayoutEntry);
                    }
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Clears only bit 1 of an existing entry, leaving its stored infos and other bits untouched;
     * an unknown item is ignored.
     */
    public void clearPreFlag(androidx.recyclerview.widget.RecyclerView.ViewHolder key) {
        PreLayoutEntry preLayoutEntry = (PreLayoutEntry) ((SimpleArrayMap) this.first).get(key);
        if (preLayoutEntry == null) {
            return;
        }
        preLayoutEntry.flags &= ~1;
    }

    /**
     * Searches the ElementList from the end and marks only the first match with the shared REMOVED
     * marker, setting the garbage flag instead of shifting elements. It then drops and recycles
     * the item's map entry, if it has one.
     */
    public void takeRemovedEntry(androidx.recyclerview.widget.RecyclerView.ViewHolder key) {
        ElementList elementList = (ElementList) this.second;
        int index = elementList.size() - 1;
        while (index >= 0) {
            if (key != elementList.valueAt(index)) {
                index--;
                continue;
            }
            Object[] values = elementList.values;
            Object current = values[index];
            Object removed = CoroutineUtils.REMOVED;
            if (current != removed) {
                values[index] = removed;
                elementList.garbage = true;
            }
            break;
        }
        PreLayoutEntry preLayoutEntry = (PreLayoutEntry) ((SimpleArrayMap) this.first).remove(key);
        if (preLayoutEntry != null) {
            preLayoutEntry.flags = 0;
            preLayoutEntry.preInfo = null;
            preLayoutEntry.postInfo = null;
            PreLayoutEntry.POOL.release(preLayoutEntry);
        }
    }

    /**
     * Defaults to automatic closing when the current native ad has no close listener; otherwise
     * that listener decides.
     */
    public boolean shouldCloseAutomatically() {
        CommonUtils.logDebug(null, "MyTargetNativeAdAdapter: call 'shouldCloseAutomatically' for the ad");
        LoaderCache closeListener = ((MediationEngine) ((HolderWrapper) this.first).engine).nativeAd.closeListener;
        if (closeListener == null) {
            return true;
        }
        return closeListener.shouldCloseAutomatically();
    }

    /**
     * Wraps the token and runtime extras into an action for the processor and runs it on the
     * executor's task thread, not on the caller's thread.
     */
    public void scheduleAction(androidx.work.impl.StartStopToken token, androidx.work.WorkerParameters.RuntimeExtras scheduleRequest) {
        PendingAction pendingAction = new PendingAction((androidx.work.impl.Processor) this.first, token, scheduleRequest);
        ((androidx.work.impl.utils.taskexecutor.TaskExecutor) this.second).executeOnTaskThread(pendingAction);
    }

    /**
     * Queues the capture action for the same processor on the task thread, passing false together
     * with the given reason.
     */
    public void scheduleCapture(androidx.work.impl.StartStopToken token, int reason) {
        ((androidx.work.impl.utils.taskexecutor.TaskExecutor) this.second).executeOnTaskThread(new CaptureAction((androidx.work.impl.Processor) this.first, token, false, reason));
    }

    /**
     * Reuses the item's entry or takes a pooled one, then records the post-layout info and sets
     * bit 8 while keeping any pre-layout info and other bits.
     */
    public void setPostAction(androidx.recyclerview.widget.RecyclerView.ViewHolder key, androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo info) {
        SimpleArrayMap map = (SimpleArrayMap) this.first;
        PreLayoutEntry preLayoutEntry = (PreLayoutEntry) map.get(key);
        if (preLayoutEntry == null) {
            preLayoutEntry = PreLayoutEntry.obtain();
            map.put(key, preLayoutEntry);
        }
        preLayoutEntry.postInfo = info;
        preLayoutEntry.flags |= 8;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    /**
     * Parses one table section. It acts only when the first byte is 0 and the next byte has its
     * top bit set, then skips 6 bytes and treats the rest as 4-byte entries. For example, 12 bytes
     * left gives 3 entries.
     */
    @Override
    public void consume(ParsableBytes byteReader) {
        TransportStreamReader extractor = (TransportStreamReader) this.second;
        SparseArray readers = extractor.trackPayloads;
        BitReader bitReader = (BitReader) this.first;
        if (byteReader.readUnsignedByte() == 0 && (byteReader.readUnsignedByte() & 0x80) != 0) {
            byteReader.skipBytes(6);
            int count = byteReader.bytesLeft() / 4;
            for (int i = 0; i < count; i++) {
                byteReader.readBytes(0, 4, bitReader.data);
                bitReader.setPosition(0);
                // Each entry holds a 16-bit program number, 3 skipped bits and a 13-bit id;
                // entries with program number 0 have their id skipped.
                int programNumber = bitReader.readBits(16);
                bitReader.skipBits(3);
                if (programNumber == 0) {
                    bitReader.skipBits(13);
                } else {
                    int pid = bitReader.readBits(13);
                    // A reader is added only for an id not yet registered, so repeated ids neither
                    // replace readers nor raise the remaining count.
                    if (readers.get(pid) == null) {
                        readers.put(pid, new SectionAssembler(new TsPayloadReader(extractor, pid)));
                        extractor.remainingPmtCount++;
                    }
                }
            }
            // In every mode except 2, the reader at key 0 is removed after the section has been
            // handled.
            if (extractor.mode != 2) {
                readers.remove(0);
            }
        }
    }

    /**
     * Fades the dialog frame in over 300 ms and fills it with the page view, rounded with a radius
     * of 16 converted to pixels. It adds a 36 by 36 close button with an 8-unit margin, slides the
     * page view up from a full screen height below over 500 ms, and then opens the stored page
     * URL.
     */
    @Override
    public void attachToDialog(ExpandDialog expandDialog, FrameLayout frameLayout) {
        frameLayout.setBackground(new ColorDrawable(1711276032));
        frameLayout.setAlpha(0.0F);
        frameLayout.animate().alpha(1.0F).setDuration(300L).start();
        DisplayMetrics displayMetrics = frameLayout.getContext().getResources().getDisplayMetrics();
        int radius = (int) TypedValue.applyDimension(1, 16.0F, displayMetrics);
        RoundedImageView roundedImageView = (RoundedImageView) this.second;
        roundedImageView.setOutlineProvider(new CornerOutline(radius));
        frameLayout.addView(roundedImageView, -1, -1);
        View closeButton = new CloseButtonView(frameLayout.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) TypedValue.applyDimension(1, 36.0F,
                displayMetrics), (int) TypedValue.applyDimension(1, 36.0F, displayMetrics));
        layoutParams.gravity = 8388661;
        int margin = (int) TypedValue.applyDimension(1, 8.0F, displayMetrics);
        layoutParams.setMargins(0, margin, margin, 0);
        frameLayout.addView(closeButton, layoutParams);
        // The close button's click handler is built around this instance with mode 2.
        closeButton.setOnClickListener(new ClickListenerAdapter(this, (byte) 2));
        int heightPixels = roundedImageView.getContext().getResources().getDisplayMetrics().heightPixels;
        Animation translateAnimation = new TranslateAnimation(0.0F, 0.0F, heightPixels, 0.0F);
        translateAnimation.setDuration(500L);
        translateAnimation.setFillAfter(true);
        roundedImageView.startAnimation(translateAnimation);
        roundedImageView.openPage(roundedImageView.pageUrl);
    }

    public SupportedResult computeBindings(int surfaceConfig, DataHolder dataHolder, ArrayList list, ArrayList attachedUseCases, Object cameraFlags, Range frameRateRange, boolean isStrict) {
        throw new UnsupportedOperationException("CameraX camera-camera2 internals");
    }

    /**
     * Resets the shared scratch buffer to an empty byte array, so no bytes from an earlier search
     * remain after a seek.
     */
    @Override
    public void onSeekFinished() {
        ErrorInfo buffer = (ErrorInfo) this.second;
        byte[] empty = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
        buffer.resetData(empty.length, empty);
    }

    /**
     * Reports the failure only for the attempt that is still current. It passes the holder's
     * original key and the fetcher's data source, and ignores stale attempts.
     */
    @Override
    public void onLoadFailed(Exception exception) {
        FetchResultHolder holder = (FetchResultHolder) this.second;
        FetchResult result = (FetchResult) this.first;
        FetchResult current = holder.currentResult;
        if (current != null && current == result) {
            DataCallback dataCallback = holder.callback;
            Key key = holder.originalKey;
            FetcherInfo fetcherInfo = result.fetcher;
            dataCallback.onFetcherFailed(key, exception, fetcherInfo, fetcherInfo.getDataSource());
        }
    }

    /**
     * Builds a new task queue from a new database object of kind 28, a clock reading elapsed
     * realtime, the default retry target, the factory supplied by the provider in first, and the
     * provider in second itself.
     */
    @Override
    public Object get() {
        AppLockDatabase database = new AppLockDatabase((byte) 28);
        WallClock valueHolder = android.os.SystemClock::elapsedRealtime;
        Object provided = ((VpaidListener) this.first).get();
        VpaidListener provider = (VpaidListener) this.second;
        ProviderFactory factory = (ProviderFactory) provided;
        RetryTarget target = RetryTarget.DEFAULT;
        return new TaskQueue2(database, valueHolder, target, factory, provider);
    }

    /**
     * Scans at most 20000 bytes ahead of the reader position for timestamps around
     * targetTimestamp. It returns -1 with the found time when the first timestamp is already past
     * the target, 0 with a byte position once the target is reached or closely approached, -2 with
     * the last time seen when every timestamp falls short, and SeekTarget.NONE when none is found.
     */
    @Override
    public SeekTarget searchForTimestamp(ExtractorInput seekableReader, long targetTimestamp) {
        long position = seekableReader.getPosition();
        // Scans no further than 20000 bytes or the end of the input; for example, position 5000
        // with length 12000 gives a 7000-byte window, which is peeked without moving the reader.
        int bytesToSearch = (int) Math.min(20000L, seekableReader.getLength() - position);
        ErrorInfo buffer = (ErrorInfo) this.second;
        buffer.resetTo(bytesToSearch);
        seekableReader.peekFully(0, bytesToSearch, buffer.data);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        long lastTimestamp = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.data;
            // The window is scanned one byte at a time until a four-byte value equal to 442 marks
            // a pack.
            if (ByteUtils.peekInt(buffer.position, data) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = ClockUtil.readScr(buffer);
            // Packs without a readable clock value still have their bodies skipped below but do
            // not change lastTimestamp.
            if (scr != -9223372036854775807L) {
                long adjusted = ((AdRequest3) this.first).adjustTimestamp(scr);
                if (adjusted > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekTarget(-1, adjusted, position);
                    }
                    return new SeekTarget(0, -9223372036854775807L, position + lastPackStart);
                }
                lastTimestamp = adjusted;
                lastPackStart = buffer.position;
                // Stops early once a value lies within 100000 below the target. For example, with
                // a target of 1,000,000, a value of 950,000 gives 1,050,000, which is greater, so
                // the position just after that timestamp is returned.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return new SeekTarget(0, -9223372036854775807L, position + lastPackStart);
                }
            }
            // Skips the rest of the pack; whenever the bytes left are too few for a length or
            // field, the buffer jumps to its limit, which ends the outer loop.
            int limit = buffer.limit;
            skipPack: {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // The low three bits of this byte give the number of stuffing bytes to skip.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] headerData = buffer.data;
                            // An optional block marked by 443 is skipped using its two-byte
                            // length.
                            if (ByteUtils.peekInt(buffer.position, headerData) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            while (buffer.bytesLeft() >= 4) {
                                byte[] packetData = buffer.data;
                                int startCode = ByteUtils.peekInt(buffer.position, packetData);
                                // Skips packets with a two-byte length, clamped to the buffer
                                // limit. It stops at the next 442 or 441 marker or at any value
                                // whose upper 24 bits are not 1.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Remembered so that, if the loop ends without reaching the target, the result points
            // just past the last pack scanned.
            lastPackEnd = buffer.position;
        }
        // Every timestamp found was below the target, so the last one is returned with the end of
        // the scanned packs; with no timestamps at all, NONE is returned.
        if (lastTimestamp != -9223372036854775807L) {
            return new SeekTarget(-2, lastTimestamp, position + lastPackEnd);
        }
        return SeekTarget.NONE;
    }

    @Override
    public void onActivityStart() {

    }

    /**
     * Level 40 and above trims the strong cache to -1, below any size. Levels 10 to 19 halve the
     * current size, for example 8 MB to 4 MB. All other levels leave the cache unchanged.
     */
    @Override
    public void onMemoryTrim(int level) {
        if (level >= 40) {
            ((CacheLoaderCallback) this.second).trimToSize(-1);
            return;
        }
        if (10 <= level && level < 20) {
            LruCacheBase cache = (CacheLoaderCallback) this.second;
            int size;
            synchronized (cache.lock) {
                // The size is read under the cache lock; the trim itself runs after the lock is
                // released.
                size = cache.size;
            }
            cache.trimToSize(size / 2);
            return;
        }
    }

    /**
     * Called when a long file operation ends; kind 10 and every other kind finish differently.
     */
    @Override
    public void onFinished() {
        switch (kind) {
            case 10: {
                FolderDialog fragment = (FolderDialog) this.second;
                try {
                    // When the fragment is no longer active, the method returns from inside the
                    // try, so the delayed finish task below is not posted either.
                    if (!fragment.isActive()) {
                        return;
                    }
                    if (fragment.getHostActivity() != null && fragment.getHostActivity().getSupportFragmentManager() != null) {
                        try {
                            // Pops the back stack before marking the work finished and cleaning
                            // up. A failure to pop is swallowed separately so the cleanup still
                            // runs, and the finish task is posted 500 ms later.
                            fragment.getHostActivity().getSupportFragmentManager().popBackStack();
                        } catch (Exception e) {
                        }
                    }
                    fragment.finished = true;
                    if (BackgroundTaskState.running) {
                        BackgroundTaskState.task.cancel();
                    }
                    KeepAwake.release();
                    fragment.dismissProgress();
                    fragment.refreshList(false);
                } catch (Exception e) {
                }
                ThreadUtils.postDelayed(new FinishTask(this, (byte) 0), 500L);
                return;
            }
            default:
                // When the view is no longer showing, the refresh is deferred through
                // FolderDialog.needsReload instead of being done now.
                if (!((FolderDialog) this.second).isViewAttached((View) this.first)) {
                    FolderDialog.needsReload = true;
                } else {
                    ((FolderDialog) this.second).dismissProgress();
                    ((FolderDialog) this.second).refreshList(true);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ListRefreshEvent());
                    AppUtils.showToastById(2131886965, ((FolderDialog) this.second).getContextSafe());
                    LockApplication application = LockApplication.instance;
                    // Reads the application instance and then triggers a media refresh with the
                    // application context.
                    MediaRefresher.refresh(AppContextProvider.appContext());
                }
                return;
        }
    }

    /**
     * Only the adapter currently used by the mediation engine may report a show; it sends a "show"
     * statistic and then forwards to the native ad's listener.
     */
    @Override
    public void onShow() {
        CommonUtils.logDebug(null, "MyTargetNativeBannerAdAdapter$AdListener: Ad shown");
        HolderWrapper holderWrapper = (HolderWrapper) this.first;
        AdListenerHolder adListenerHolder = (AdListenerHolder) this.second;
        MediationEngine engine = (MediationEngine) holderWrapper.engine;
        if (engine.currentAdapter == adListenerHolder) {
            Preconditions4.sendEvent(((AdNetworkRequest) holderWrapper.network).stats, "show", 1, null);
            NativeBannerAdListener listener = engine.nativeAd.listener;
            if (listener != null) {
                listener.onShow();
            }
        }
    }

    /**
     * Returns false only after stepping back in the web view's history. A missing browser or inner
     * web view, no history to go back to, or an error all return true.
     */
    @Override
    public boolean onBackPressed() {
        BrowserView browserView = (BrowserView) this.second;
        if (browserView != null) {
            SafeWebView safeWebView = browserView.webView;
            try {
                WebView webView = safeWebView.innerWebView;
                if (webView == null) {
                    return true;
                }
                if (!webView.canGoBack()) {
                    return true;
                }
            } catch (Throwable e) {
                SafeWebView.logError(e);
                return true;
            }
            WebView webView = ((BrowserView) this.second).webView.innerWebView;
            if (webView != null) {
                try {
                    webView.goBack();
                } catch (Throwable e) {
                    SafeWebView.logError(e);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void onActivityAttached(MyTargetActivity activity) {

    }

    /**
     * Marks the buffer as full by setting count to the capacity of its item array, under the
     * buffer's own lock.
     */
    @Override
    public void markFull() {
        BoundedBuffer buffer = (BoundedBuffer) this.first;
        synchronized (buffer) {
            buffer.count = buffer.items.length;
        }
    }

    /**
     * Kind 6 reports a click for an interstitial, tagged with its ad unit id; every other kind
     * reports a click for a native card, tagged with its slot id. Both are passed the context from
     * first and are skipped when no listener is set.
     */
    @Override
    public void onAdClicked() {
        switch (kind) {
            case 6: {
                LockServiceController.getDefaultInstance();
                Context context = (Context) this.first;
                PangleInterstitialAdapter ad = (PangleInterstitialAdapter) this.second;
                LockServiceController.logMessage("PangleInterstitial:onAdClicked");
                AdErrorReporter listener = ad.listener;
                if (listener != null) {
                    listener.onAdClicked(context, new AdClickEvent("PG", "I", ad.adUnitId));
                }
                return;
            }
            default: {
                LockServiceController logger = LockServiceController.getDefaultInstance();
                Context context = (Context) this.first;
                StringBuilder builder = new StringBuilder();
                PangleNativeCard ad = (PangleNativeCard) this.second;
                LockServiceController.logMessage(builder.append(ad.tag).append(":onAdClicked").toString());
                AdErrorReporter listener = ad.listener;
                if (listener != null) {
                    listener.onAdClicked(context, new AdClickEvent("PG", "NC", ad.slotId));
                }
                return;
            }
        }
    }

    /**
     * Both kinds log the dismissal and report the ad as closed to the listener, if one is set.
     */
    @Override
    public void onAdDismissed() {
        switch (kind) {
            case 6: {
                LockServiceController.getDefaultInstance();
                PangleInterstitialAdapter ad = (PangleInterstitialAdapter) this.second;
                LockServiceController.logMessage("PangleInterstitial:onAdDismissed");
                AdErrorReporter listener = ad.listener;
                if (listener != null) {
                    listener.onAdClosed();
                }
                return;
            }
            default: {
                LockServiceController logger = LockServiceController.getDefaultInstance();
                StringBuilder builder = new StringBuilder();
                PangleNativeCard ad = (PangleNativeCard) this.second;
                LockServiceController.logMessage(builder.append(ad.tag).append(":onAdDismissed").toString());
                AdErrorReporter listener = ad.listener;
                if (listener != null) {
                    listener.onAdClosed();
                }
                return;
            }
        }
    }

    /**
     * Both kinds report an impression with the context from first; the log line uses a fixed label
     * for kind 6 and the card's tag otherwise.
     */
    @Override
    public void onAdShowed() {
        switch (kind) {
            case 6: {
                LockServiceController.getDefaultInstance();
                Context context = (Context) this.first;
                PangleInterstitialAdapter ad = (PangleInterstitialAdapter) this.second;
                LockServiceController.logMessage("PangleInterstitial:onAdShowed");
                AdErrorReporter listener = ad.listener;
                if (listener != null) {
                    listener.onAdImpression(context);
                }
                return;
            }
            default: {
                LockServiceController logger = LockServiceController.getDefaultInstance();
                Context context = (Context) this.first;
                StringBuilder builder = new StringBuilder();
                PangleNativeCard ad = (PangleNativeCard) this.second;
                LockServiceController.logMessage(builder.append(ad.tag).append(":onAdShowed").toString());
                AdErrorReporter listener = ad.listener;
                if (listener != null) {
                    listener.onAdImpression(context);
                }
                return;
            }
        }
    }

    /**
     * Clears the shared showing-dialog flag and asks the activity to finish with no delay; nothing
     * happens without a dismiss callback.
     */
    @Override
    public void onDismiss() {
        DismissCallback callback = ((NotificationAppAdapter) this.second).dismissCallback;
        if (callback != null) {
            NotificationLockManagerActivity activity = callback.activity;
            boolean showing = NotificationLockManagerActivity.isShowing;
            NotificationLockState.showingDialog = false;
            activity.scheduleFinish(0L);
        }
    }

    /**
     * Completes the holder in first with null and checks the result of that completion with
     * checkState.
     */
    @Override
    public void onSuccess(Object result) {
        Preconditions2.checkState(null, ((CompleterFutureHolder) this.first).set(null));
    }

    @Override
    public void onActivityStop() {

    }

    /**
     * Removes the item from first, then collects every remaining unlocked item and clears its
     * favorite flag.
     */
    @Override
    public void onDeleteConfirmed() {
        ArrayList selected = new ArrayList<>();
        NotificationAppAdapter adapter = (NotificationAppAdapter) this.second;
        adapter.items.remove((AppItem) this.first);
        ArrayList items = adapter.items;
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            AppItem appItem = (AppItem) item;
            if (!appItem.locked) {
                appItem.favorite = false;
                selected.add(appItem);
            }
        }
        SelectionListener selectionListener = adapter.selectionListener;
        if (selectionListener != null) {
            // The listener receives the unlocked items with false, and every row of the shortened
            // list is marked as changed.
            selectionListener.onListUpdated(selected, false);
        }
        adapter.notifyItemRangeChanged(0, items.size());
    }

    @Override
    public void onCancel() {

    }

    /**
     * Logs the failure message and lets the wrapper handle it for this adapter holder.
     */
    @Override
    public void onNoAd(AdFailure error) {
        CommonUtils.logDebug(null, "MyTargetNativeBannerAdAdapter$AdListener: No ad (" + ((AdLoadError) error).message + ")");
        ((HolderWrapper) this.first).onNoAd(error, (AdListenerHolder) this.second);
    }

    /**
     * Ignores results from adapters other than the engine's current one. The context comes from a
     * reference that may have been cleared, and in that case no statistics task is started.
     */
    @Override
    public void onLoad(NativeBannerAd ad) {
        Context context = null;
        CommonUtils.logDebug(null, "MyTargetNativeBannerAdAdapter$AdListener: Ad loaded");
        HolderWrapper holderWrapper = (HolderWrapper) this.first;
        AdListenerHolder adListenerHolder = (AdListenerHolder) this.second;
        AdNetworkRequest network = (AdNetworkRequest) holderWrapper.network;
        MediationEngine engine = (MediationEngine) holderWrapper.engine;
        if (engine.currentAdapter == adListenerHolder) {
            String networkName = network.networkName;
            CommonUtils.logDebug(null, "MediationNativeBannerAdEngine: Data from " + networkName + " ad network loaded successfully");
            Reference contextRef = engine.contextRef;
            if (contextRef != null) {
                context = (Context) contextRef.get();
            }
            // A statistics task runs only outside test mode, when the server parameter "lg" is not
            // "0", and when a context is still available.
            if (!network.isTestMode() && !"0".equals(network.getServerParams().get("lg")) && context != null) {
                AdThreads.execute(new NetworkLoadedStatTask(networkName, ad, context));
            }
            // The network is recorded as successful and the loaded ad is stored before the
            // listener hears about it.
            engine.onNetworkResult(network, true);
            engine.loadedAd = ad;
            NativeBannerAdListener listener = engine.nativeAd.listener;
            if (listener != null) {
                listener.onLoad(ad);
            }
        }
    }

    /** The strong cache's image under key with its extras, or null. */
    public CachedValue get(MemoryCacheKey key) {
        CacheEntry entry = (CacheEntry) ((CacheLoaderCallback) this.second).get(key);
        return entry == null ? null : new CachedValue(entry.data, entry.metadata);
    }

    /**
     * Bitmaps no larger than the strong cache's maximum go into that cache. Larger ones are
     * removed from it and given to the fallback store in first; for example, with a 10 MB maximum
     * a 12 MB bitmap goes to the fallback.
     */
    @Override
    public void storeImage(MemoryCacheKey fetchKey, Bitmap bitmap, Map extras) {
        int size = CoroutineUtils.getAllocationSize(bitmap);
        LruCacheBase cache = (CacheLoaderCallback) this.second;
        int maxSize;
        synchronized (cache.lock) {
            // The maximum is read under the cache's lock.
            maxSize = cache.maxSize;
        }
        LruCacheBase strongCache = (CacheLoaderCallback) this.second;
        if (size <= maxSize) {
            strongCache.put(fetchKey, new CacheEntry(bitmap, extras, size));
            return;
        }
        strongCache.remove(fetchKey);
        ((LoadErrorInfo) this.first).store(fetchKey, bitmap, extras, size);
    }

    /**
     * If decoding recorded an exception, the bitmap is returned to the pool first and then the
     * exception is rethrown, so a failed decode does not keep the bitmap.
     */
    @Override
    public void onDecodeComplete(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool recycler, Bitmap bitmap) {
        try {
            IOException exception = ((DecodeResult) this.second).exception;
            if (exception != null) {
                if (bitmap != null) {
                    recycler.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Detaches the chrome client, releases the web view and clears second. After that, a second
     * call does nothing and onBackPressed returns true.
     */
    @Override
    public void onDestroy() {
        BrowserView browserView = (BrowserView) this.second;
        if (browserView == null) {
            return;
        }
        SafeWebView webView = browserView.webView;
        webView.setWebChromeClient(null);
        webView.release(0);
        this.second = null;
    }

    @Override
    public void onProgress(int current, int total) {
        switch (kind) {
            case 10: {
                FolderDialog fragment = (FolderDialog) this.second;
                if (fragment.isActive() && !fragment.paused) {
                    ThreadUtils.mainHandler.post(new ProgressUpdateTask(this, current, total, (byte) 0));
                }
                return;
            }
            default: {
                FolderDialog fragment = (FolderDialog) this.second;
                if (fragment.isViewAttached((View) this.first)) {
                    PrivatePortProgressDialog dialog = fragment.progressDialog;
                    if (dialog != null) {
                        dialog.updateProgress(current, total);
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds the browser screen from code: a toolbar with a close button, a title and an
     * open-outside button, then a thin progress bar, a divider and the web view, before loading
     * the URL in first.
     */
    @Override
    public void onActivityCreate(MyTargetActivity activity, Intent intent, FrameLayout layout) {
        activity.setTheme(android.R.style.Theme_Light_NoTitleBar);
        Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(-12232092);
        BrowserView created;
        // If the browser view cannot be created, the error is logged, the activity is finished and
        // setup stops.
        try {
            created = new BrowserView(activity);
            this.second = created;
        } catch (Throwable e) {
            CommonUtils.logError(null, "ClickHandler: Error - " + e.getMessage());
            activity.finish();
            return;
        }
        layout.addView(created);
        BrowserView browserView = (BrowserView) this.second;
        SafeWebView webView = browserView.webView;
        WebSettings settings = webView.getSettings();
        if (settings != null) {
            // JavaScript and DOM storage are turned on, while cross-origin and universal access
            // from file URLs are turned off.
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setDomStorageEnabled(true);
        }
        webView.setWebViewClient(new BrowserWebViewClient(browserView, (byte) 3));
        webView.setWebChromeClient(new BrowserChromeClient(browserView, (byte) 3));
        View divider = browserView.divider;
        FrameLayout openFrame = browserView.openFrame;
        FrameLayout closeFrame = browserView.closeFrame;
        ProgressBar progressBar = browserView.progressBar;
        TextView urlView = browserView.urlView;
        RelativeLayout toolbar = browserView.toolbar;
        LinearLayout titleLayout = browserView.titleLayout;
        ImageButton closeButton = browserView.closeButton;
        TextView titleView = browserView.titleView;
        ImageButton openButton = browserView.openButton;
        browserView.setOrientation(1);
        browserView.setGravity(16);
        ViewClickHandler clickHandler = new ViewClickHandler(browserView, (byte) 20);
        webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        TypedValue value = new TypedValue();
        DimensionHelper dimensions = browserView.dimensions;
        // The bar height starts at 50 converted to pixels and is replaced by the theme's action
        // bar size when that attribute resolves.
        int barHeight = dimensions.toPx(50.0F);
        if (browserView.getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            barHeight = TypedValue.complexToDimensionPixelSize(value.data, browserView.getResources().getDisplayMetrics());
        }
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(-1, barHeight));
        closeFrame.setLayoutParams(new LinearLayout.LayoutParams(barHeight, barHeight));
        int closeFrameId = BrowserView.CLOSE_FRAME_ID;
        closeFrame.setId(closeFrameId);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(-1, -1);
        closeParams.gravity = 17;
        closeButton.setLayoutParams(closeParams);
        // The close icon is a quarter of the bar height; for example, a 200-pixel bar gives a
        // 50-pixel square drawn with a 2-unit stroke.
        int iconSize = barHeight / 4;
        int strokeWidth = dimensions.toPx(2.0F);
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        ViewGroup group = toolbar;
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(-7829368);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.STROKE);
        float edge = iconSize;
        // Draws the "X" of the close button
        canvas.drawLine(0.0F, 0.0F, edge, edge, paint);
        canvas.drawLine(0.0F, edge, edge, 0.0F, paint);
        closeButton.setImageBitmap(bitmap);
        closeButton.setContentDescription("Close");
        closeButton.setOnClickListener(clickHandler);
        RelativeLayout.LayoutParams openFrameParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        openFrameParams.addRule(21);
        openFrame.setLayoutParams(openFrameParams);
        int openFrameId = BrowserView.OPEN_FRAME_ID;
        openFrame.setId(openFrameId);
        FrameLayout.LayoutParams openParams = new FrameLayout.LayoutParams(-1, -1);
        openParams.gravity = 17;
        openButton.setLayoutParams(openParams);
        browserView.getContext();
        byte[] iconBytes = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAGAAAABgCAQAAABIkb+zAAAAAmJLR0QAAKqNIzIAAAAJcEhZcwAACxMAAAsTAQCanBgAAAAHdElNRQfgAR0KGztQKbC4AAAA8UlEQVR42u2aQQ6EMAzE6IhH8wR+DfeVoCAySRfs82plQ0FNxTQBAAAAAMBXab0frFut4NIeBFTLX4lo4+ufJ+i1z8BI1//sHvz9HSCAAAIIIIAAAiqZo/bl0Vzdi7GECCCAAAJGDlg392wtr77/eEBufXeC/PreBGXoOxOUo+9LUJa+K0F5+p4EZeo7EpSrH5+gbP3oBOXrxyaoQj8yQTX6cQmq0o9KUJ1+TML89A+Ozot+1VznSkxkBBBAAAEEEEAAAQQQ4J8HeqPH3f3+UDMxS4iAgDXt5cVf7iruvVJx/Tuv0aWN//k9AAAAAAB8lx0xVUXCRDTw+wAAAABJRU5ErkJggg==",
                0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The embedded icon is decoded as if drawn for density 640 and scaled to the device
        // density.
        options.inDensity = 640;
        options.inTargetDensity = DisplayDensity.densityDpi;
        openButton.setImageBitmap(BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length, options));
        openButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        openButton.setContentDescription("Open outside");
        openButton.setOnClickListener(clickHandler);
        DimensionHelper.applyPressedBackground(closeButton, 0, -3355444);
        DimensionHelper.applyPressedBackground(openButton, 0, -3355444);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
        titleParams.addRule(15, -1);
        // The title block is positioned relative to the close and open frame ids, which is why
        // both frames receive ids before this point.
        titleParams.addRule(1, closeFrameId);
        titleParams.addRule(0, openFrameId);
        titleLayout.setLayoutParams(titleParams);
        titleLayout.setOrientation(1);
        titleLayout.setPadding(dimensions.toPx(4.0F), dimensions.toPx(4.0F), dimensions.toPx(4.0F), dimensions.toPx(4.0F));
        LinearLayout.LayoutParams titleViewParams = new LinearLayout.LayoutParams(-2, -2);
        titleView.setVisibility(8);
        titleView.setLayoutParams(titleViewParams);
        titleView.setTextColor(-16777216);
        titleView.setTextSize(2, 18.0F);
        titleView.setSingleLine();
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.MIDDLE;
        titleView.setEllipsize(truncateAt);
        urlView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        urlView.setSingleLine();
        urlView.setTextSize(2, 12.0F);
        urlView.setEllipsize(truncateAt);
        ColorDrawable progressColor = new ColorDrawable(-16537100);
        // The progress layer clips a solid color according to the current progress, and the
        // background layer is another solid color.
        ClipDrawable progressClip = new ClipDrawable(progressColor, 8388611, 1);
        ColorDrawable backgroundColor = new ColorDrawable(-1968642);
        LayerDrawable progressDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        progressDrawable.setDrawableByLayerId(android.R.id.background, backgroundColor);
        progressDrawable.setDrawableByLayerId(android.R.id.progress, progressClip);
        progressBar.setProgressDrawable(progressDrawable);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(-1, dimensions.toPx(2.0F)));
        progressBar.setProgress(0);
        titleLayout.addView(titleView);
        titleLayout.addView(urlView);
        closeFrame.addView(closeButton);
        openFrame.addView(openButton);
        group.addView(closeFrame);
        group.addView(titleLayout);
        group.addView(openFrame);
        ViewGroup root = browserView;
        root.addView(group);
        divider.setBackgroundColor(-5592406);
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(-1, 1);
        divider.setVisibility(8);
        divider.setLayoutParams(dividerParams);
        // Children are added in this order, so the toolbar sits above the progress bar, the
        // divider and then the web view.
        root.addView(progressBar);
        root.addView(divider);
        root.addView(webView);
        ((BrowserView) this.second).setUrl((String) this.first);
        ((BrowserView) this.second).setListener(new FinishListener(activity, (byte) 3));
    }

    /**
     * Only the current adapter may report a click; it sends a "click" statistic and then forwards
     * to the native ad's listener.
     */
    @Override
    public void onClick() {
        CommonUtils.logDebug(null, "MyTargetNativeBannerAdAdapter$AdListener: Ad clicked");
        HolderWrapper holderWrapper = (HolderWrapper) this.first;
        AdListenerHolder adListenerHolder = (AdListenerHolder) this.second;
        MediationEngine engine = (MediationEngine) holderWrapper.engine;
        if (engine.currentAdapter == adListenerHolder) {
            Preconditions4.sendEvent(((AdNetworkRequest) holderWrapper.network).stats, "click", 2, null);
            NativeBannerAdListener listener = engine.nativeAd.listener;
            if (listener != null) {
                listener.onClick();
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so any Throwable, checked or not, leaves
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
