/*
 * Bundles many unrelated callbacks into one class: each instance carries a receiver, an extra
 * object and an opcode byte, and each interface method casts receiver and extra to the types it
 * expects. Some methods switch on the opcode to pick a branch, others ignore it. Nothing checks
 * the casts up front, so whoever builds an instance must pass objects whose types match the branch
 * the opcode will reach, or a ClassCastException is thrown when the callback runs. Branches cover
 * inset padding, playback analytics, track candidate lists, traced Firebase component factories,
 * remote-config fetch status and realtime connections, thumbnail delivery, paid ad logging and
 * task caching.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity;

import com.zennolix.common.view.RoundedBorderImageView;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.zzbtd;
import com.google.android.gms.internal.ads.zzbzd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import gallery.hidepictures.photovault.lockgallery.ss.activities.AudioPlayActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackDispatcher implements OnPaidEventListener, ResultCallback2, FlagsEventCallback, FlagsEventCallback2, SuccessContinuation, Continuation, SyncListener, AsyncListener, ValueConsumer, AsyncTransform, RegisteredComponent.Factory, TrackInfoFactory, TrackInfoFactory2, WindowInsetsListener3, ResizeCallback, Runnable {
    /**
     * Second constructor argument; its runtime type depends on which method and branch will read
     * it.
     */
    public final Object extra;
    /**
     * First constructor argument, usually the object the callback acts on; its type likewise
     * depends on the branch.
     */
    public final Object receiver;
    /**
     * Only apply, both createSizedRequests methods, resolveDeviceTag, invoke, then(Task),
     * onResult, onPaidEvent and run read this value; every other method runs the same code
     * whatever opcode was given.
     */
    public final byte opcode;

    /**
     * Stores the three values as given with no null checks, so a null receiver or extra only fails
     * when a branch dereferences it.
     */
    public CallbackDispatcher(Object obj, Object obj2, byte discriminator) {
        opcode = discriminator;
        this.receiver = obj;
        this.extra = obj2;
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        int bottomInset;
        int bottomPadding;
        HomeActivity homeActivity = (HomeActivity) receiver;
        View contentView = (View) extra;
        String tag = HomeActivity.TAG;
        // With edge-to-edge off the insets pass through and the content view keeps its current
        // padding.
        if (!homeActivity.edgeToEdgeEnabled) {
            return insetsCompat;
        }
        InsetsImplBase insetsImplBase = insetsCompat.impl;
        // Top padding comes from the top of the type 1 insets; the bottom comes from the type 2
        // insets only while that type is visible, otherwise 0.
        int topInset = insetsImplBase.getInsets(1).top;
        if (insetsImplBase.isVisible(2)) {
            bottomInset = insetsImplBase.getInsets(2).bottom;
        } else {
            bottomInset = 0;
        }
        AppLockManager companion = AppLockManager.getInstance(homeActivity);
        companion.getClass();
        // The bottom inset is dropped only for an upgrade user whose config hides the nav bar; for
        // example a non-upgrade user with a bottom inset of 48 gets 48, an upgrade user with
        // shouldShowNavBar false gets 0.
        bottomPadding = (!AppLockManager.isUpgradeUser(homeActivity) || ConfigUtils.shouldShowNavBar(homeActivity)) ? bottomInset : 0;
        try {
            // Left and right padding are kept; any exception from setPadding is caught so the
            // insets are still returned.
            contentView.setPadding(contentView.getPaddingLeft(), topInset, contentView.getPaddingRight(), bottomPadding);
        } catch (Exception e) {
        }
        return insetsCompat;
    }

    /**
     * Pairs the key with the collector's shared eventTimes in a snapshot and passes it, with the
     * player from extra, to the listener; obj must be a MetricsListener.
     */
    @Override
    public final void dispatch(Object obj, Key2 key2) {
        PlaybackAnalyticsCollector collector = (PlaybackAnalyticsCollector) receiver;
        MediaPlayerHandle player = (MediaPlayerHandle) extra;
        MetricsListener listener = (MetricsListener) ((AnalyticsEventListener) obj);
        EventsSnapshot events = new EventsSnapshot(key2, collector.eventTimes);

        listener.handleEvents(player, events);
    }

    /**
     * Only opcode 8 is handled: it releases the session, closes the surface, then returns the
     * session's release future so the caller can chain on it; any other opcode throws.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        int kind = opcode;
        Object extraValue = extra;
        Object target = receiver;
        switch (kind) {
            case 8:

                SessionController session = (SessionController) target;
                SurfaceSource surface = (SurfaceOutputConfig) extraValue;

                session.release();
                surface.close();
                return session.getReleaseFuture();
            default: {
                throw new UnsupportedOperationException("camera-camera2 internals");
            }
        }
    }

    /**
     * Builds one TrackCandidate per dataSet entry, passing its index, keptIndices at that index
     * and the label from extra; for example a length of 3 gives candidates for 0, 1 and 2, and a
     * length of 0 gives an empty list. keptIndices needs at least dataSet.length entries or the
     * loop throws ArrayIndexOutOfBoundsException. Opcode 21 throws instead.
     */
    @Override
    public final EmptyItemList createSizedRequests(int i, DataSet dataSet, int[] keptIndices) {
        int kind = opcode;
        Object extraValue = extra;
        TrackSelectionParams params = (TrackSelectionParams) receiver;
        switch (kind) {
            case 21: {
                throw new UnsupportedOperationException("media3 DefaultTrackSelector internals");
            }
            default:
                String label = (String) extraValue;
                CompiledQuery builder2 = AbstractImmutableList.builder();
                for (int index = 0; index < dataSet.length; index++) {
                    builder2.add(new TrackCandidate(i, dataSet, index, params, keptIndices[index], label));
                }

                EmptyItemList result2 = builder2.prepare();
                return result2;
        }
    }

    /**
     * Same as createSizedRequests but builds TrackCandidate2 items from a MediaTrackGroup; opcode
     * 22 throws.
     */
    @Override
    public final EmptyItemList createSizedRequestsAlt(int i, MediaTrackGroup eventInfo, int[] keptIndices) {
        int kind = opcode;
        Object extraValue = extra;
        TrackSelectionParams params = (TrackSelectionParams) receiver;
        switch (kind) {
            case 22: {
                throw new UnsupportedOperationException("media3 DefaultTrackSelector internals");
            }
            default:
                String label = (String) extraValue;
                CompiledQuery builder2 = AbstractImmutableList.builder();
                for (int index = 0; index < eventInfo.length; index++) {
                    builder2.add(new TrackCandidate2(i, eventInfo, index, params, keptIndices[index], label));
                }

                EmptyItemList result2 = builder2.prepare();
                return result2;
        }
    }

    /**
     * Throws UnsupportedOperationException on every call, whatever the request.
     */
    public final void updateImageFormat(FrameRequest frameRequest) {
        throw new UnsupportedOperationException("camera-core internals");
    }

    /**
     * Same flow as the Key2 overload: the result is wrapped with the collector's eventTimes and
     * handed to a MetricsListener2 along with the player.
     */
    @Override
    public final void dispatch(Object obj, Result3 result3) {
        PlaybackAnalyticsCollector collector = (PlaybackAnalyticsCollector) receiver;
        MediaPlayerHandle player = (MediaPlayerHandle) extra;
        MetricsListener2 listener = (MetricsListener2) ((AnalyticsEventListener2) obj);


        EventsSnapshot events = new EventsSnapshot(result3, collector.eventTimes);


        listener.handleEvents(player, events);
    }

    @Override
    public final Object resolveDeviceTag(com.google.firebase.components.ComponentContainer container) {
        switch (opcode) {
            // Opcode 11 runs the wrapped component's factory inside a trace section named by
            // receiver; the finally block ends the section even when the factory throws, so begin
            // and end calls stay paired.
            case 11:
                String sectionName = (String) receiver;
                RegisteredComponent component = (RegisteredComponent) extra;
                try {
                    Trace.beginSection(sectionName);
                    return component.factory.resolveDeviceTag(container);
                } finally {
                    Trace.endSection();
                }
            // Every other opcode returns a VersionTag named by receiver whose value is chosen by
            // the dispatcher's kind, resolved against the container's Context.
            default:
                String name = (String) receiver;
                MultiDispatcher dispatcher = (MultiDispatcher) extra;
                Context context = (Context) container.get(Context.class);
                // Value of the app or device attribute selected by the dispatcher's kind
                String value = "";
                switch (dispatcher.kind) {
                    // Kinds 17 and 18 report the target and minimum SDK as decimal strings; a null
                    // ApplicationInfo leaves value as initialised.
                    case 17: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 18: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    // Kind 19 tests features in a fixed order (television, watch, automotive,
                    // embedded) and the first match wins; a device with none leaves value as
                    // initialised.
                    case 19:
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    // Any other kind reports the installer package name with spaces and slashes
                    // turned into underscores, e.g. "a b/c" becomes "a_b_c"; a null installer
                    // leaves value as initialised.
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = installerPackageName.replace(' ', '_').replace('/', '_');
                        }
                        break;
                    }
                }
                return new VersionTag(name, value);
        }
    }

    @Override
    public final void invoke(Object obj) {
        int kind = opcode;
        Object extraValue = extra;
        Object target = receiver;
        switch (kind) {
            // Opcode 18 records a pending format for the listener; every other opcode does
            // nothing.
            case 18:
                EventTimeInfo eventTime = (EventTimeInfo) target;
                LoadData loadData = (LoadData) extraValue;
                MetricsListener2 listener = (MetricsListener2) ((AnalyticsEventListener2) obj);

                TaggedValue mediaItemData = eventTime.mediaPeriodId;
                // An event without a media period id has no session to attach to, so nothing is
                // recorded.
                if (mediaItemData != null) {
                    Entry2 entry2 = (Entry2) loadData.trackFormat;
                    entry2.getClass();

                    RequestTracker sessionTracker = listener.sessionTracker;
                    EventInfo timeline = eventTime.timeline;

                    mediaItemData.getClass();

                    // The session id is looked up by timeline and period id, so events from the
                    // same period share one id.
                    String sessionId = sessionTracker.getSessionId(timeline, mediaItemData);
                    TaggedDelegate2 mediaItemInfo = new TaggedDelegate2(entry2, sessionId, (byte) 1);

                    // Track types 0 and 2 fill the video slot, 1 the audio slot, 3 the text slot;
                    // any other type builds the info object but stores nothing.
                    switch (loadData.trackType) {
                        case 0: case 2:
                            listener.pendingVideoFormat = mediaItemInfo;
                            break;
                        case 1: listener.pendingAudioFormat = mediaItemInfo;
                            break;
                        case 3: listener.pendingTextFormat = mediaItemInfo;
                            break;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (opcode) {
            // Opcode 13 writes the fetch outcome under the store's lock: success stores -1 and the
            // fetch time from extra, FetchThrottledException stores 2, any other exception stores
            // 1, and a failed task with no exception writes nothing. The original task is returned
            // so the chain keeps its result.
            case 13:
                ConsentErrorReporter consentErrorReporter = (ConsentErrorReporter) receiver;
                Date date = (Date) extra;
                if (task.isSuccessful()) {
                    FetchMetadataStore store = (FetchMetadataStore) consentErrorReporter.metadataStore;
                    synchronized (store.lock) {
                        store.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof FetchThrottledException) {
                            FetchMetadataStore store = (FetchMetadataStore) consentErrorReporter.metadataStore;
                            synchronized (store.lock) {
                                store.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            FetchMetadataStore store = (FetchMetadataStore) consentErrorReporter.metadataStore;
                            synchronized (store.lock) {
                                store.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                return task;
            // Opcode 14 passes the task on to fetch with a value of 0 and the map from extra.
            case 14:
                ConsentErrorReporter consentErrorReporter2 = (ConsentErrorReporter) receiver;
                HashMap hashMap = (HashMap) extra;
                return consentErrorReporter2.fetch(task, 0L, hashMap);
            // All other opcodes handle a realtime connection attempt whose task is in extra.
            default:
                RealtimeClient client = (RealtimeClient) receiver;
                Task connectionTask = (Task) extra;
                Integer responseCode = null;
                InputStream inputStream = null;
                InputStream errorStream = null;
                try {
                    // A failed connection task becomes an IOException, so control skips to the
                    // catch with responseCode still null.
                    if (!connectionTask.isSuccessful()) {
                        throw new IOException(connectionTask.getException());
                    }
                    // The connection is kept on the client so the 403 path in the finally block
                    // can still read its error stream; the field is cleared only after that block.
                    client.httpConnection = (HttpURLConnection) connectionTask.getResult();
                    inputStream = client.httpConnection.getInputStream();
                    errorStream = client.httpConnection.getErrorStream();
                    responseCode = client.httpConnection.getResponseCode();
                    // A 200 reply resets retries to 8 and clears the backoff before auto fetch
                    // starts and the notification stream is read on this thread.
                    if (responseCode == 200) {
                        synchronized (client) {
                            client.retriesRemaining = 8;
                        }
                        client.metadataStore.setRealtimeBackoff(0, FetchMetadataStore.NO_BACKOFF_TIME);
                        ConsentErrorReporter autoFetch = client.startAutoFetch(client.httpConnection);
                        URLConnection connection = (HttpURLConnection) autoFetch.connection;
                        if (connection != null) {
                            InputStream notificationStream = null;
                            try {
                                notificationStream = connection.getInputStream();
                                autoFetch.handleNotifications(notificationStream);
                            } catch (IOException ignored) {
                            } finally {
                                // The notification stream is closed here on its own; closeStreams
                                // below only handles the two streams opened above.
                                if (notificationStream != null) {
                                    try {
                                        notificationStream.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // Failures while in the background also reset the retry count to 8.
                    if (client.inBackground) {
                        synchronized (client) {
                            client.retriesRemaining = 8;
                        }
                    }
                } finally {
                    // Runs on every path: both streams are closed and connectionRunning is cleared
                    // under the client lock before the retry decision.
                    client.closeStreams(inputStream, errorStream);
                    synchronized (client) {
                        client.connectionRunning = false;
                    }
                    // Retry in the foreground when no status was read or the status is retryable
                    boolean shouldRetry = !client.inBackground && (responseCode == null || RealtimeClient.isRetryableStatus(responseCode));
                    // For example a foreground attempt that failed before any status was read has
                    // a null code, so the backoff is updated from the current time.
                    if (shouldRetry) {
                        Date now = new Date(System.currentTimeMillis());
                        client.updateBackoff(now);
                    }
                    // For a non-200 status that is not retried, a 403 takes its message from the
                    // error stream and other codes use the formatted text; realtime is then
                    // stopped.
                    if (!shouldRetry && responseCode != null && responseCode.intValue() != 200) {
                        String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        String errorMessage = responseCode.intValue() == 403 ? RealtimeClient.parseErrorMessage(client.httpConnection.getErrorStream()) : format;
                        new RealtimeConfigException(responseCode.intValue(), 0, errorMessage);

                        client.stopRealtime();
                    } else {
                        // Reached on a 200, on a retryable status in the foreground, and whenever
                        // no status was read, including in the background.
                        client.retryConnectionWhenBackoffEnds();
                    }
                }
                client.httpConnection = null;
                // Always completes with null; the outcome is kept only in the client's state.
                return Tasks.forResult(null);
        }
    }

    @Override
    public final void updateStatusBarStyle() {
        LockGroupActivity lockGroupActivity = (LockGroupActivity) receiver;
        Dialog dialog = (Dialog) extra;
        // Hides the dialog window's nav bar only under the same condition that zeroes the bottom
        // padding in onApplyWindowInsets: nav bar not wanted and an upgrade user.
        if (!ConfigUtils.shouldShowNavBar(lockGroupActivity)) {
            AppLockManager companion = AppLockManager.getInstance(lockGroupActivity);
            companion.getClass();
            if (AppLockManager.isUpgradeUser(lockGroupActivity)) {
                Window window = dialog.getWindow();
                // getClass throws NullPointerException here if the dialog has no window, before
                // the helper is called.
                window.getClass();

                DisplayHelper.setWindowNavigationBarVisible(window, false);
            }
        }
    }

    @Override
    public final void onResult(Object obj) {
        byte kind = opcode;
        Object extraValue = extra;
        Object target = receiver;
        switch (kind) {
            // Opcodes 5 and 6 ignore the result.
            case 5:
                return;
            case 6:
                return;
            case 7:


                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) target;
                String defaultTitle = (String) extraValue;
                String title = (String) obj;

                String tag = AudioPlayActivity.TAG;
                // A late result must not touch a destroyed or finishing activity's views.
                if (audioPlayActivity.isDestroyed() || audioPlayActivity.isFinishing()) {
                    return;
                }
                // A null or empty title falls back to the default title from extra.
                if (TextUtils.isEmpty(title)) {
                    title = defaultTitle;
                }
                audioPlayActivity.binding.titleView.setText(title);
                return;
            // Opcode 25 delivers a loaded folder thumbnail to a holder; obj is the Bitmap, which
            // may be null.
            case 25:
                FolderViewHolder folderHolder = (FolderViewHolder) target;
                String iconKey = (String) extraValue;
                Bitmap bitmap = (Bitmap) obj;

                ConcurrentHashMap concurrentHashMap = FolderAdapter.pendingLoads;

                try {
                    ImageView imgGlassOverlay = folderHolder.centerIcon;
                    RoundedBorderImageView imgAva = folderHolder.imageView;

                    // The bitmap is applied only while the overlay's tag, stored under its own id,
                    // still equals this key; if the holder has since been tagged with key "B", a
                    // result for key "A" is ignored.
                    Object viewTag = imgGlassOverlay.getTag(imgGlassOverlay.getId());
                    if (TextUtils.equals(viewTag instanceof String ? (String) viewTag : null, iconKey)) {
                        // A bitmap fills the image, tags it with the key and hides the overlay; a
                        // null bitmap leaves the overlay visible.
                        if (bitmap != null) {
                            imgAva.setImageBitmap(bitmap);
                            imgAva.setTag(R.id.center_icon, iconKey);
                            imgGlassOverlay.setVisibility(View.GONE);
                        } else {
                            imgGlassOverlay.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception ex) {



                } finally {
                    // The key leaves the pending map on every path, including exceptions, so the
                    // entry does not outlive this delivery.
                    concurrentHashMap.remove(iconKey);
                }
                return;
            // Every other opcode runs the same match-then-apply logic for the grid holder's views
            // and the grid adapter's loadingThumbnails map.
            default:

                FolderViewHolder holder = (FolderViewHolder) target;
                String iconKey2 = (String) extraValue;
                Bitmap bitmap2 = (Bitmap) obj;

                ConcurrentHashMap concurrentHashMap2 = FolderGridAdapter.loadingThumbnails;

                try {
                    ImageView imgGlassOverlay = holder.placeholderIcon;
                    ImageView imgAva = holder.coverImage;

                    Object viewTag = imgGlassOverlay.getTag(imgGlassOverlay.getId());
                    if (TextUtils.equals(viewTag instanceof String ? (String) viewTag : null, iconKey2)) {
                        if (bitmap2 != null) {
                            imgAva.setImageBitmap(bitmap2);
                            imgAva.setTag(R.id.center_icon, iconKey2);
                            imgGlassOverlay.setVisibility(View.GONE);
                        } else {
                            imgGlassOverlay.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception ex) {



                } finally {
                    concurrentHashMap2.remove(iconKey2);
                }
                return;
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {

        byte kind = opcode;
        // Stays null unless a response info is found, and is then logged as null.
        String responseId = null;
        Object extraValue = extra;
        Object target = receiver;
        switch (kind) {
            // Opcode 0: banner; the response id comes from the ad view's response info when both
            // the view and the info exist.
            case 0:

                Context context = (Context) target;
                AdManagerBannerHolder bannerAd = (AdManagerBannerHolder) extraValue;

                String adUnitId = bannerAd.adUnitId;
                BaseAdView view = bannerAd.adView;
                if (view != null) {
                    ResponseInfo responseInfo = view.getResponseInfo();
                    if (responseInfo != null) {
                        responseId = responseInfo.a();
                    }
                }
                AdMobInitializer.logPaidEvent(context, adValue, adUnitId, responseId, "AdManagerBanner", bannerAd.placement);
                return;
            // Opcode 1: interstitial; the id is read through the held ad only when it is non-null.
            case 1:
                Context context2 = (Context) target;
                InterstitialAdSlot interstitialAd = (InterstitialAdSlot) extraValue;

                String adUnitId2 = interstitialAd.adUnitId;
                zzbtd interstitialHolder = interstitialAd.interstitialAd;

                AdMobInitializer.logPaidEvent(context2, adValue, adUnitId2, interstitialHolder != null ? interstitialHolder.a().a() : responseId, "AdManagerInterstitial", interstitialAd.placement);
                return;
            // Opcodes 2 and 3 take the format label from the slot rather than a fixed string; the
            // response id needs both a held ad and a non-null info.
            case 2:
                Context context3 = (Context) target;
                AdmobNativeBannerSlot nativeBannerSlot = (AdmobNativeBannerSlot) extraValue;

                String adUnitId3 = nativeBannerSlot.adUnitId;
                zzbzd containerHolder = nativeBannerSlot.nativeAd;
                if (containerHolder != null) {
                    ResponseInfo info = containerHolder.c();
                    if (info != null) {
                        responseId = info.a();
                    }
                }
                AdMobInitializer.logPaidEvent(context3, adValue, adUnitId3, responseId, nativeBannerSlot.adFormat, nativeBannerSlot.placement);
                return;
            case 3:
                Context context4 = (Context) target;
                AdmobNativeCardSlot nativeCardSlot = (AdmobNativeCardSlot) extraValue;

                String adUnitId4 = nativeCardSlot.adUnitId;
                zzbzd containerHolder2 = nativeCardSlot.nativeAd;
                if (containerHolder2 != null) {
                    ResponseInfo info = containerHolder2.c();
                    if (info != null) {
                        responseId = info.a();
                    }
                }
                AdMobInitializer.logPaidEvent(context4, adValue, adUnitId4, responseId, nativeCardSlot.adFormat, nativeCardSlot.placement);
                return;
            // Any other opcode is treated as an open ad; each branch logs context, value, unit id,
            // response id, format label and placement.
            default:
                Context context5 = (Context) target;
                AdManagerOpenAdWrapper openAdWrapper = (AdManagerOpenAdWrapper) extraValue;

                String adUnitId5 = openAdWrapper.adUnitId;
                AppOpenAd appOpenAd = openAdWrapper.appOpenAd;

                AdMobInitializer.logPaidEvent(context5, adValue, adUnitId5, appOpenAd != null ? appOpenAd.a().a() : responseId, "AdManagerOpenAd", openAdWrapper.placement);
                return;
        }
    }

    /** Opcode 5: tells the folder task's listener how the deletion went (extra is 1 when it failed). */
    @Override
    public final void run() {
        // Any other opcode makes run do nothing; extra must be an Integer for this call.
        if (opcode == 5) {
            ((MediaTaskListener) receiver).onDeleteSuccess((Integer) extra);
        }
    }

    /**
     * Ignores obj, caches a completed task holding the chunk data as the manager's pendingTask
     * under the manager's lock, then returns a separate completed task with the same data.
     */
    @Override
    public final Task then(Object obj) {
        CachedTaskLoader manager = (CachedTaskLoader) receiver;
        ChunkData chunkData = (ChunkData) extra;
        synchronized (manager) {
            manager.pendingTask = Tasks.forResult(chunkData);
        }
        return Tasks.forResult(chunkData);
    }
}
