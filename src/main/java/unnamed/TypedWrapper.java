/*
 * A single final class implements many unrelated callback and factory interfaces, and each method
 * that needs the target casts it to the one type that method serves. The work covers image
 * memory-cache lookup and key building, cue parsing for WebVTT boxes embedded in MP4 samples,
 * reward and banner ad events, billing results, RecyclerView layout-manager geometry, file-port
 * fragment updates, settings parsing and activity confirmations. The kind byte is set by the
 * constructors and chooses behaviour only in onConfirm and onResumed. Calling a method on a
 * wrapper built around a different target type fails with a ClassCastException. Apart from its two
 * final fields the instance holds no state, so every change lands on the target or on objects
 * reached from it.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;
import applock.lockapps.fingerprint.password.locker.ads.SubscriptionLife;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.zzadd;
import com.google.android.gms.internal.ads.zzadn;
import com.google.android.gms.internal.ads.zzaek;
import com.google.android.gms.internal.ads.zzaun;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both fields are final and set exactly once by whichever constructor runs, so the object a
 * wrapper serves never changes after construction.
 */
public final class TypedWrapper implements CueParser, SourceFactory, PortTaskListener, FileSupplier, PurchaseCallback, ChildBoundsCallback, RewardAdListener, FailureListener, ValueListener, ActionListener, CardClickListener, DialogListener, zzadd, zzaun, gallery.hidepictures.photovault.lockgallery.lib.mm.views.VideoPlaySpeedView.OnSpeedChangeListener {

    /**
     * Tag separating wrapper forms; onConfirm and onResumed treat 13 specially and send every
     * other value to the theme-screen branch.
     */
    public final byte kind;
    /**
     * The object the callbacks act on; its runtime type must match the cast in whichever method is
     * invoked.
     */
    public final Object target;

    public TypedWrapper(Object target, Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kind 1 wraps an image loader, the form that getCachedBitmap and createCacheKey expect.
     */
    public TypedWrapper(RealImageLoader loader, LinkHolder holder) {
        this.kind = (byte) 1;
        this.target = loader;
    }

    /**
     * Kind 2 owns one fresh byte reader that parseWebvtt resets and reuses for every sample, so
     * one instance must not parse two samples at the same time.
     */
    public TypedWrapper() {
        this.kind = (byte) 2;
        this.target = new ParsableBytes();
    }

    public TypedWrapper(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 4 holds a list backed by a new int array, so it starts with size zeros; for example, 3
     * gives [0, 0, 0], and a negative size throws NegativeArraySizeException.
     */
    public TypedWrapper(int size) {
        this.kind = (byte) 4;
        this.target = kotlin.collections.ArraysKt.asList(new int[size]);
    }

    /**
     * Does nothing when the controller has no opacity state, and writes the field only when the
     * stored opacity compares as different from the new one.
     */
    public void setOpacity(float opacity) {
        AdViewController controller = (AdViewController) this.target;
        OpacityState state = controller.opacityState;
        if (state != null) {
            String identifier = ((CreativeGroup) controller.content).identifier;
            if (Floats.compare(state.opacity, opacity) != 0) {
                state.opacity = opacity;
            }
        }
    }

    /**
     * Kind 5 copies the source's items into a new ArrayList at construction, so later additions or
     * removals on either list are not seen by the other.
     */
    public TypedWrapper(ItemSource source) {
        this.kind = (byte) 5;
        this.target = new java.util.ArrayList(source.getItems());
    }

    private void idleStep() {}

    private void idleTick() {}

    /**
     * Turns a memory-cache hit into a success result without decoding anything. The cached bitmap
     * is wrapped in a BitmapDrawable using the request context's resources. Two extras entries
     * supply the disk-cache key and the sampled flag, and each is used only if it has the expected
     * type: a missing or wrongly typed key becomes null, and a missing flag becomes false. The
     * placeholder flag is false whenever no chain is given.
     */
    public static SuccessResult buildDrawableResult(InterceptorChain chain, ImageRequestConfig request, MemoryCacheKey key, CachedValue cached) {
        Bitmap bitmap = cached.bitmap;
        Resources resources = request.context.getResources();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        Map map = cached.extras;
        Object keyValue = map.get("");
        Boolean sampled = null;
        String diskCacheKey = keyValue instanceof String ? (String) keyValue : null;
        Object sampledValue = map.get("");
        if (sampledValue instanceof Boolean) {
            sampled = (Boolean) sampledValue;
        }
        boolean isSampled = sampled != null ? sampled.booleanValue() : false;
        Bitmap.Config config = Bitmaps.defaultConfig;
        boolean placeholderCached = chain != null && chain.isPlaceholderCached;
        return new SuccessResult(bitmapDrawable, request, 1, key, diskCacheKey, isSampled, placeholderCached);
    }

    private void idlePass() {}

    private void idleWait() {}

    private void idleRest() {}

    private void idleHold() {}

    @Override
    public void onConfirm() {
        byte kind = this.kind;
        Object target = this.target;
        // Kind 13 marks the permission screen as having asked, then requests with code 102. Any
        // other kind clears the theme screen's pending-apply flag before applying the theme, so
        // the flag is already false while applyTheme runs.
        switch (kind) {
            case 13:
                {
                    SecurityPermissionActivity activity = (SecurityPermissionActivity) target;
                    activity.permissionRequested = true;
                    // The getClass call only forces a null check on the singleton; the request
                    // itself goes through a static method.
                    PermissionRequester.getInstance().getClass();
                    PermissionRequester.requestPermission(activity, 102);
                    return;
                }
            default:
                {
                    ThemeDetailActivity activity = (ThemeDetailActivity) target;
                    activity.applyPending = false;
                    activity.applyTheme();
                    return;
                }
        }
    }

    public boolean isEnabled() {
        return false;
    }

    /**
     * Returns a new loader that wraps this wrapper; the factory argument is never consulted.
     */
    @Override
    public com.bumptech.glide.load.model.ModelLoader createLoader(com.bumptech.glide.load.model.MultiModelLoaderFactory context) {
        return new WrappedLoader(this);
    }

    /**
     * Runs only when a reward callback is attached. If a theme screen is waiting and the reward is
     * not yet handled, the reward is marked handled, the screen's rewardEarned flag is set only if
     * the loader reports the reward granted, and the screen's reward state is reset. In every case
     * the showing flags are cleared, the host is released and the pending reference is dropped.
     */
    @Override
    public void destroyAd() {
        RewardCallback callback = (RewardCallback) ((RewardAdManager) this.target).callback;
        if (callback != null) {
            String tag = StringUtils.decodeString("", "");
            String format = StringUtils.decodeString("", "");
            RewardAdState state = callback.state;
            EventLog.logTagged(tag, String.format(format, RewardAdState.summary()));
            ActivityRef pending = state.pending;
            // onRewardEarned sets rewardHandled and also nulls pending, so either test stops the
            // same reward from being applied to the screen a second time.
            if (pending != null && !state.rewardHandled) {
                state.rewardHandled = true;
                ThemeDetailActivity activity = (ThemeDetailActivity) pending.target;
                if (RewardAdLoader.INSTANCE.rewardGranted) {
                    activity.rewardEarned = true;
                }
                ThemeDetailActivity.rewardShowing = false;
                activity.rewardState = RewardState.NONE;
            }
            RewardAdState.showing = false;
            state.release(callback.host);
            // With pending gone, a later destroy or reward event finds no screen to update.
            state.pending = null;
        }
    }

    /**
     * Bottom edge of the area children may occupy, computed as height minus bottom padding; for
     * example, height 800 with bottom padding 16 gives 784.
     */
    @Override
    public int getVisibleHeight() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    /**
     * Builds a data fetcher for the uri and uses the target as its ContentResolver, so this form
     * needs a resolver target.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher createSource(Uri uri) {
        return new ContentUriSource((byte) 1, uri, (ContentResolver) target);
    }

    /**
     * Logs an analytics event only when the subscription has a non-empty source, and notifies the
     * callback with the message only when a callback is set. The message is written to the event
     * log unconditionally.
     */
    @Override
    public void onPurchaseFailed(String message) {
        SubscriptionLife subscription = (SubscriptionLife) ((BillingSession) target).subscription;
        if (!TextUtils.isEmpty(subscription.source)) {
            Analytics.logEvent(subscription.source, StringUtils.decodeString("", ""));
        }
        if (subscription.callback != null) {
            subscription.notifyError(message, true);
        }
        EventLog.log(StringUtils.decodeString("", "").concat(message));
    }

    /**
     * The task reference is cleared before the activity check, so it is dropped even when the
     * fragment is no longer active. Only an active fragment reloads, passing false with its
     * current directory and items.
     */
    @Override
    public void refreshState() {
        PortFragment fragment = (PortFragment) this.target;
        fragment.portTask = null;
        if (fragment.isActive()) {
            fragment.reload(false, fragment.targetDir, fragment.items);
        }
    }

    /**
     * Every pending call is cancelled while the connection lock is held. The list is then nulled,
     * so a repeated failure finds nothing left to cancel.
     */
    @Override
    public void onFailure(Exception error) {
        Connection connection = (Connection) this.target;
        synchronized (connection.lock) {
            List calls = connection.pendingCalls;
            if (calls != null) {
                for (PendingCall call : (List<PendingCall>) calls) {
                    call.cancel();
                }
                connection.pendingCalls = null;
            }
        }
        // The timer is cancelled and the pool released outside the connection lock; only the
        // removal from the active set takes the pool's own lock.
        connection.timer.cancel();
        ConnectionPool pool = connection.pool;
        pool.release(connection);
        synchronized (pool.lock) {
            ((LinkedHashSet) pool.active).remove(connection);
        }
    }

    @Override
    public File getFile() {
        return (File) this.target;
    }

    /**
     * Forwards the show to the ad first. When a callback exists, it clears the manager's loading
     * state and marks the shared state shown and not loading before calling the listener, so the
     * listener already sees the updated flags.
     */
    @Override
    public void onAdShown(Context context, View view, AdInfo info) {
        RewardAdManager manager = (RewardAdManager) this.target;
        BaseAd ad = (RewardAd) manager.ad;
        if (ad != null) {
            ad.onShown(context);
        }
        if ((RewardCallback) manager.callback != null) {
            manager.clearLoading();
            RewardCallback callback = (RewardCallback) manager.callback;
            callback.getClass();
            String tag = StringUtils.decodeString("", "");
            String format = StringUtils.decodeString("", "");
            RewardAdState state = callback.state;
            EventLog.logTagged(tag, String.format(format, RewardAdState.summary()));
            state.shown = true;
            state.loading = false;
            callback.listener.onShown();
        }
    }

    /**
     * Handles the event as a failure: it logs the error text, tells the ad it failed, and then
     * starts a new load with the manager's host context, so every call triggers another load
     * attempt.
     */
    @Override
    public void onEventTracked(Context context, AdFailure error) {
        RewardAdManager manager = (RewardAdManager) this.target;
        AdErrorLog errorLog = AdErrorLog.getInstance();
        String description = error.toString();
        errorLog.getClass();
        AdErrorLog.logError(description);
        BaseAd ad = (RewardAd) manager.ad;
        if (ad != null) {
            ad.onFailed(context, error.toString());
        }
        manager.loadAd(manager.getHostContext());
    }

    /**
     * Parses one sample covering data from offset to offset plus length into a single Cue group.
     * Each top-level box is read as a 4-byte size followed by a 4-byte type. Cue boxes are walked
     * child by child, and any other box is skipped whole. The output receives exactly one call,
     * with an empty list if no cue box was found.
     */
    @Override
    public void parseWebvtt(byte[] data, int offset, int length, OutputOptions options, CueConsumer output) {
        ParsableBytes reader = (ParsableBytes) this.target;
        // The reader is reset to end at offset plus length, so bytesLeft counts only this sample;
        // for example, offset 10 and length 40 leave 40 bytes after setPosition.
        reader.reset(length + offset, data);
        reader.setPosition(offset);
        ArrayList cues = new ArrayList<>();
        while (reader.bytesLeft() > 0) {
            // A box header needs 8 bytes, and fewer remaining bytes fail the input check.
            Texts.checkInput("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8);
            // remaining starts as the whole box size, header included.
            int remaining = reader.readInt();
            // 'vttc' box: a single cue
            if (reader.readInt() == 1987343459) {
                // Subtracts the 8-byte header already read, leaving the payload length of the cue
                // box.
                remaining -= 8;
                CharSequence text = null;
                CueBuilder builder = null;
                while (remaining > 0) {
                    Texts.checkInput("Incomplete vtt cue box header found.", remaining >= 8);
                    int boxSize = reader.readInt();
                    int boxType = reader.readInt();
                    remaining -= 8;
                    // A child's payload is its size minus its own 8-byte header; for example, a
                    // 20-byte text box carries 12 bytes.
                    int payloadLength = boxSize - 8;
                    byte[] bytes = reader.data;
                    int position = reader.position;
                    int sdkInt = Platform.sdkInt;
                    // Every child payload is decoded as UTF-8 and skipped whatever its type, so
                    // children of unknown types are passed over while remaining still shrinks.
                    String payload = new String(bytes, position, payloadLength, TextCharsets.UTF_8);
                    reader.skipBytes(payloadLength);
                    remaining -= payloadLength;
                    // 'sttg' box: cue settings
                    if (boxType == 1937011815) {
                        VttCueInfoBuilder infoBuilder = new VttCueInfoBuilder();
                        VttCueParser.parseSettings(payload, infoBuilder);
                        // A settings box yields the cue builder; continue skips the text test,
                        // since one box cannot have both types.
                        builder = infoBuilder.build();
                        continue;
                    }
                    // 'payl' box: cue text
                    if (boxType == 1885436268) {
                        // Text is trimmed before parsing. If several text boxes appear, the last
                        // one wins, and the same holds for settings boxes.
                        text = VttCueParser.parseText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue with no text box gets empty text rather than null.
                if (text == null) {
                    text = "";
                }
                SubtitleCue cue;
                // Without settings, a default info builder carries the text, so each cue box
                // yields exactly one cue.
                if (builder != null) {
                    builder.text = text;
                    cue = builder.build();
                } else {
                    Pattern pattern = VttCueParser.CUE_PATTERN;
                    VttCueInfoBuilder infoBuilder = new VttCueInfoBuilder();
                    infoBuilder.text = text;
                    cue = infoBuilder.build().build();
                }
                cues.add(cue);
                continue;
            }
            // For any other box, only the header is subtracted and the rest is skipped; for
            // example, a 16-byte box skips 8 more bytes.
            remaining -= 8;
            reader.skipBytes(remaining);
        }
        output.accept(new Cue(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public void onShow() {
        byte kind = this.kind;
    }

    /**
     * The index follows the layout manager's attached-child order, not the adapter position.
     */
    @Override
    public View getChildViewAt(int index) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    /**
     * The task reference is cleared before the activity check. Only an active fragment then hides
     * loading, clears its selection and shows a one-button dialog, and the positive button is
     * given no listener.
     */
    @Override
    public void showErrorDialog() {
        PortFragment fragment = (PortFragment) this.target;
        fragment.portTask = null;
        if (!fragment.isActive()) {
            return;
        }
        fragment.hideLoading();
        fragment.clearSelection();
        DialogBuilder builder = new DialogBuilder(fragment.obtainContext());
        builder.setTitle(2131886416);
        DialogParams params = builder.params;
        params.message = params.context.getText(2131886417);
        builder.setPositiveButton(2131886117, null).show();
    }

    /**
     * When both an ad and a context exist, the stats singleton is initialised if its state is -1,
     * and the show is logged with type "reward" unless the state is 0. Then, if a callback exists,
     * the reward is marked handled, a waiting theme screen gets rewardEarned and a reset state,
     * and pending is dropped, so destroyAd will not update that screen again.
     */
    @Override
    public void onRewardEarned(Context context) {
        RewardAdManager manager = (RewardAdManager) this.target;
        BaseAd ad = (RewardAd) manager.ad;
        if (ad != null && context != null) {
            AdStats stats = AdStats.getInstance();
            // init runs only for state -1, so the next check reads the state after initialisation.
            if (stats.state == -1) {
                stats.init();
            }
            if (stats.state != 0) {
                AdStats statsInstance = AdStats.getInstance();
                String adId = ad.getAdId();
                statsInstance.getClass();
                AdStats.logShow(context, adId, "reward");
            }
        }
        RewardCallback callback = (RewardCallback) manager.callback;
        if (callback != null) {
            String tag = StringUtils.decodeString("", "");
            String format = StringUtils.decodeString("", "");
            RewardAdState state = callback.state;
            EventLog.logTagged(tag, String.format(format, RewardAdState.summary()));
            state.rewardHandled = true;
            ActivityRef pending = state.pending;
            if (pending != null) {
                ThemeDetailActivity activity = (ThemeDetailActivity) pending.target;
                activity.rewardEarned = true;
                activity.rewardState = RewardState.NONE;
            }
            state.pending = null;
        }
    }

    /**
     * Forwards to the ad's onClicked when an ad is held; nothing else happens.
     */
    @Override
    public void onPrepared(Context context) {
        BaseAd ad = (RewardAd) ((RewardAdManager) this.target).ad;
        if (ad != null) {
            ad.onClicked(context);
        }
    }

    /**
     * Decorated bottom plus the bottom margin gives the outer bottom edge; for example, 300 plus 8
     * gives 308. The cast requires RecyclerView layout params on the view.
     */
    @Override
    public int getChildBottom(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    /**
     * Notifies the ad, clears loading if a callback is attached, and reloads in every case, so a
     * close is always followed by a new ad request.
     */
    @Override
    public void onAdClosed(Context context, AdInfo info) {
        RewardAdManager manager = (RewardAdManager) this.target;
        BaseAd ad = (RewardAd) manager.ad;
        if (ad != null) {
            ad.onClosed(context);
        }
        if ((RewardCallback) manager.callback != null) {
            manager.clearLoading();
            ((RewardCallback) manager.callback).getClass();
        }
        manager.reloadAd(context);
    }

    /**
     * Only settings_version 3 gets its own transform; any other value logs an error and falls back
     * to default values. A missing or non-integer version makes getInt throw JSONException before
     * any transform is chosen. The target is passed to the transform as its time source.
     */
    public AppSettings parseSettings(JSONObject object) throws JSONException {
        int version = object.getInt("settings_version");
        SettingsTransform transform;
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new FallbackTransform((byte) 15);
        } else {
            transform = new TimeSource((byte) 25);
        }
        return transform.buildFromJson((TimeSource) this.target, object);
    }

    @Override
    public void reportViewClick(View view, ClickInfo info) {
        ViewParent parent;
        // Walks up from the clicked view to the nearest CardContainer ancestor; when there is
        // none, parent ends as null and no click is reported.
        for (parent = view.getParent(); parent != null && !(parent instanceof CardContainer); parent = parent.getParent()) {}
        CardListView listView = (CardListView) this.target;
        CardClickHandler handler = listView.cardClickHandler;
        if (handler != null) {
            ArrayList cards = listView.cards;
            if (cards != null && parent != null) {
                // The container's position in the layout manager indexes the cards list, so that
                // list has to follow the adapter's order.
                Card card = (Card) cards.get(listView.getCardLayoutManager().getPosition((View) parent));
                CardClickTarget holder = (CardClickTarget) ((ClickAdapter) handler).target;
                CallbackHolder callbacks = (CallbackHolder) holder.callbacks;
                if (callbacks != null) {
                    // Passes the card, click type 2 and the type converted from info, using the
                    // fragment view's context, so the fragment must have a view at this point.
                    callbacks.reportClick(card, null, 2, ClickTypes.from(info), ((CardFragment) holder.fragment).getView().getContext());
                }
            }
        }
    }

    /**
     * The closedByUser event with code 999 goes out for the banner's ad id before the callbacks
     * check, so it is sent even when no callbacks are attached.
     */
    @Override
    public void onCloseClicked() {
        BannerController controller = (BannerController) this.target;
        AdEvents.send(((BannerConfig) controller.config).adId, "closedByUser", 999, null);
        CallbackHolder callbacks = (CallbackHolder) controller.callbacks;
        if (callbacks == null) {
            return;
        }
        ((AdListenerProxy) callbacks.target).onClosed();
    }

    /**
     * Mirror of getChildBottom: decorated top minus the top margin; for example, 120 minus 8 gives
     * 112.
     */
    @Override
    public int getChildTop(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedTop(view) - layoutParams.topMargin;
    }

    /**
     * Overwrites the value e on player.C0.b and calls b(false) only when the stored value differs;
     * v0(player.L) runs on every call, whether or not the value changed.
     */
    public void e(float e) {
        zzadn player = (zzadn) this.target;
        zzaek audioFocus = player.C0.b;
        if (audioFocus.e != e) {
            audioFocus.e = e;
            audioFocus.b(false);
        }
        player.v0(player.L);
    }

    /**
     * Passes both the reward and the ad itself to the ad's listener; with no listener the reward
     * is dropped.
     */
    public void deliverReward(RewardInfo reward) {
        RewardedAd ad = (RewardedAd) this.target;
        RewardListener listener = ad.listener;
        if (listener != null) {
            listener.onReward(reward, ad);
        }
    }

    public void onValue(Object value) {
        ((ValueSink) this.target).accept(value);
    }

    @Override
    public void onHide() {
        byte kind = this.kind;
    }

    /**
     * Notifies the session listener, refreshes the controller, then replaces the current ad view
     * inside its parent with a view built for the creative's type: HTML, video or nested group.
     * Nothing is rebuilt unless a creative exists and the current view sits in a ViewGroup. For
     * HTML and video, layout mode 3 builds a tracker-bound bundle and other modes build a
     * renderer. The controller keeps only a weak reference to what it builds.
     */
    public void attachAdView() {
        AdViewController controller = (AdViewController) this.target;
        OpacityState state = controller.opacityState;
        if (state != null) {
            String identifier = ((CreativeGroup) controller.content).identifier;
            AdSession session = (AdSession) state.owner;
            AdSessionListener listener = session.listener;
            if (listener != null) {
                listener.onSessionShown(session);
            }
        }
        controller.refresh();
        Creative creative = ((CreativeGroup) controller.content).creative;
        // The parent is read from the current view before that view is destroyed below, and it
        // becomes the container for the replacement.
        AdView currentView = controller.currentView();
        ViewParent parent;
        if (currentView != null) {
            parent = currentView.getView().getParent();
        } else {
            parent = null;
        }
        if (creative != null && parent instanceof ViewGroup) {
            int layoutMode = ((CreativeGroup) controller.content).layoutMode;
            ViewGroup group = (ViewGroup) parent;
            AdView oldView = controller.currentView();
            if (oldView != null) {
                // The old view is destroyed before the container is cleared and refilled.
                oldView.destroy();
            }
            if (creative instanceof HtmlCreative) {
                group.removeAllViews();
                ViewabilityTracker tracker = controller.tracker;
                if (layoutMode == 3) {
                    if (tracker != null) {
                        tracker.finish();
                    }
                    // A previous tracker is finished first; the new one is stored on the
                    // controller and also bound into the bundle.
                    ViewabilityTracker newTracker = controller.tracker = ViewabilityTracker.create(creative, 2, null, group.getContext());
                    Context context = group.getContext();
                    TrackerBinding binding = new TrackerBinding(newTracker, context, (byte) 0);
                    HtmlCreative htmlCreative = (HtmlCreative) creative;
                    CallbackHolder callbacks = new CallbackHolder(controller, (byte) 24);
                    CreativeViewBundle bundle = new CreativeViewBundle(binding, htmlCreative, callbacks);
                    controller.viewRef = new WeakReference<>(bundle);
                    // -1 by -1 is MATCH_PARENT for both dimensions, so the new view fills the
                    // container.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                    group.addView((HtmlAdView) bundle.htmlView, params);
                    return;
                }
                if (tracker != null) {
                    tracker.finish();
                }
                controller.tracker = ViewabilityTracker.create(creative, 2, null, group.getContext());
                CreativeRenderer renderer;
                // An apiFramework of "mraid" selects the MRAID renderer; anything else, including
                // null, uses the plain HTML renderer.
                if ("mraid".equals(creative.apiFramework)) {
                    Context context = group.getContext();
                    renderer = new MraidRenderer(context);
                } else {
                    Context context = group.getContext();
                    renderer = new HtmlRenderer(context);
                }
                controller.viewRef = new WeakReference<>(renderer);
                renderer.setCallback(new CallbackHolder(controller, (byte) 24));
                renderer.render((HtmlCreative) creative);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                group.addView(renderer.getView(), params);
                return;
            }
            if (creative instanceof VideoCreative) {
                group.removeAllViews();
                ViewabilityTracker tracker = controller.tracker;
                if (layoutMode == 3) {
                    VideoCreative videoCreative = (VideoCreative) creative;
                    if (tracker != null) {
                        tracker.finish();
                    }
                    // The video path repeats the HTML steps, with the bundle's video view added to
                    // the container.
                    ViewabilityTracker newTracker = controller.tracker = ViewabilityTracker.create(videoCreative, 2, null, group.getContext());
                    Context context = group.getContext();
                    TrackerBinding binding = new TrackerBinding(newTracker, context, (byte) 0);
                    CallbackHolder callbacks = new CallbackHolder(controller, (byte) 24);
                    CreativeViewBundle bundle = new CreativeViewBundle(binding, videoCreative, callbacks);
                    controller.viewRef = new WeakReference<>(bundle);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                    group.addView(bundle.videoView, params);
                    return;
                }
                VideoCreative videoCreative = (VideoCreative) creative;
                if (tracker != null) {
                    tracker.finish();
                }
                controller.tracker = ViewabilityTracker.create(videoCreative, 2, null, group.getContext());
                Context context = group.getContext();
                CallbackHolder callbacks = new CallbackHolder(controller, (byte) 24);
                VideoPlayerView playerView;
                // The player view is created inline, handed to the renderer, and then added to the
                // container itself.
                VideoCreativeRenderer renderer = new VideoCreativeRenderer(playerView = new VideoPlayerView(context), callbacks);
                controller.viewRef = new WeakReference<>(renderer);
                renderer.render(videoCreative);
                group.addView(playerView, new FrameLayout.LayoutParams(-1, -1));
                return;
            }
            // A nested group clears the container and lets the controller attach the group's
            // contents; no tracker is created on this path.
            if (creative instanceof CreativeGroup) {
                group.removeAllViews();
                controller.attachNested((CreativeGroup) creative, group);
            }
        }
    }

    /**
     * Returns a cache entry only when memory reads are enabled, the entry is found, and it still
     * fits the request; otherwise it returns null. The strong cache is tried first. On a miss, the
     * weak cache's list for the key is scanned for the first entry whose bitmap has not been
     * collected.
     */
    public CachedValue getCachedBitmap(ImageRequestConfig request, MemoryCacheKey key, NoneResult size, int scale) {
        if (CachePolicies.readEnabled(request.memoryCachePolicy)) {
            MemoryCache memoryCache = (MemoryCache) ((RealImageLoader) this.target).getMemoryCacheLazy().getValue();
            CachedValue cached;
            lookup: {
                if (memoryCache != null) {
                    cached = memoryCache.strongCache.get(key);
                    if (cached == null) {
                        WeakCache weakCache = memoryCache.weakCache;
                        synchronized (weakCache) {
                            // The weak-cache scan holds that cache's lock; each key maps to its
                            // own list of entries.
                            List entries = (ArrayList) ((LinkedHashMap) weakCache.entries).get(key);
                            if (entries != null) {
                                int count = entries.size();
                                int index = 0;
                                while (true) {
                                    if (index >= count) {
                                        cached = null;
                                        break;
                                    }
                                    WeakEntry entry = (WeakEntry) entries.get(index);
                                    Bitmap bitmap = (Bitmap) entry.bitmap.get();
                                    if (bitmap != null) {
                                        cached = new CachedValue(bitmap, entry.extras);
                                    } else {
                                        cached = null;
                                    }
                                    if (cached != null) {
                                        break;
                                    }
                                    index++;
                                }
                                // The counter is compared before it is incremented, so starting
                                // from 0, the eleventh lookup that finds a list triggers cleanUp.
                                if (weakCache.operations++ >= 10) {
                                    weakCache.cleanUp();
                                }
                                // Leaves with the scan's result, which is null if every weak
                                // reference was cleared, instead of falling through to the null
                                // assignment below.
                                break lookup;
                            }
                        }
                        cached = null;
                    }
                } else {
                    cached = null;
                }
            }
            if (cached != null) {
                Bitmap bitmap = cached.bitmap;
                Bitmap.Config config = bitmap.getConfig();
                boolean valid;
                decide: {
                    // A bitmap with no config is checked as ARGB_8888.
                    if (!LinkHolder.isConfigValid(request, config == null ? Bitmap.Config.ARGB_8888 : config)) {
                        valid = false;
                    } else {
                        Object sampledValue = cached.extras.get("");
                        Boolean sampled;
                        if (sampledValue instanceof Boolean) {
                            sampled = (Boolean) sampledValue;
                        } else {
                            sampled = null;
                        }
                        boolean booleanValue;
                        if (sampled != null) {
                            booleanValue = sampled;
                        } else {
                            booleanValue = false;
                        }
                        // For the original size, only an unsampled bitmap fits.
                        if (Constants2.areEqual(size, NoneResult.original)) {
                            if (!booleanValue) {
                                valid = true;
                            } else {
                                valid = false;
                            }
                        } else {
                            // When the key recorded a size string, the match is exact on the
                            // size's string form and pixel dimensions are not compared.
                            String sizeKey = (String) key.extras.get("");
                            if (sizeKey != null) {
                                valid = sizeKey.equals(size.toString());
                            } else {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                PixelFormatUtils widthDimension = size.width;
                                int targetWidth;
                                if (widthDimension instanceof FixedPixelSize) {
                                    targetWidth = ((FixedPixelSize) widthDimension).px;
                                } else {
                                    // A dimension that is not a fixed pixel size becomes
                                    // Integer.MAX_VALUE, which the exact check treats as
                                    // unconstrained.
                                    targetWidth = Integer.MAX_VALUE;
                                }
                                PixelFormatUtils heightDimension = size.height;
                                int targetHeight;
                                if (heightDimension instanceof FixedPixelSize) {
                                    targetHeight = ((FixedPixelSize) heightDimension).px;
                                } else {
                                    targetHeight = Integer.MAX_VALUE;
                                }
                                double multiplier = Scales.multiplier(width, height, targetWidth, targetHeight, scale);
                                boolean inexact = SizeRules.allowInexactSize(request);
                                if (inexact) {
                                    double d;
                                    // With inexact sizes allowed, the multiplier is capped at 1
                                    // and one dimension within 1 pixel is enough. For example,
                                    // target width 200, bitmap 400 by 300 and multiplier 0.5 give
                                    // 200 minus 200, which is 0, so the entry passes.
                                    if (multiplier > 1.0) {
                                        d = 1.0;
                                    } else {
                                        d = multiplier;
                                    }
                                    if (Math.abs(targetWidth - width * d) <= 1.0 || Math.abs(targetHeight - d * height) <= 1.0) {
                                        valid = true;
                                        break decide;
                                    }
                                } else if ((targetWidth == Integer.MIN_VALUE || targetWidth == Integer.MAX_VALUE
                                        || Math.abs(targetWidth - width) <= 1) && (targetHeight == Integer.MIN_VALUE
                                        || targetHeight == Integer.MAX_VALUE || Math.abs(targetHeight - height) <= 1)) {
                                    // Exact mode needs both dimensions to be unconstrained or
                                    // within 1 pixel; for example, a 100 by 100 target accepts a
                                    // 101 by 99 bitmap.
                                    valid = true;
                                    break decide;
                                }
                                // Fallback when no dimension matched: the entry is accepted if the
                                // multiplier is exactly 1 or sizes are inexact, unless the
                                // multiplier is above 1 and the bitmap was sampled.
                                if ((multiplier == 1.0 || inexact) && (!(multiplier > 1.0) || !booleanValue)) {
                                    valid = true;
                                } else {
                                    valid = false;
                                }
                            }
                        }
                    }
                }
                if (valid) {
                    return cached;
                }
            }
        }
        return null;
    }

    /**
     * Like onPurchaseFailed but without notifying the callback: it logs the analytics event when a
     * source is set and writes str to the event log.
     */
    @Override
    public void onError2(String str) {
        SubscriptionLife subscription = (SubscriptionLife) ((BillingSession) this.target).subscription;
        if (!TextUtils.isEmpty(subscription.source)) {
            Analytics.logEvent(subscription.source, StringUtils.decodeString("", ""));
        }
        EventLog.log(StringUtils.decodeString("", "").concat(str));
    }

    /**
     * Builds a string key with the first registered keyer whose class accepts the data's runtime
     * class, and returns null when no keyer matches.
     */
    public MemoryCacheKey createCacheKey(ImageRequestConfig request, Object data, DecodeOptions options, RequestListener listener) {
        request.getClass();
        List keyers = ((RealImageLoader) this.target).getComponentRegistry().keyers;
        int size = keyers.size();
        int i = 0;
        String key;
        while (true) {
            if (i >= size) {
                key = null;
                break;
            }
            TypedPair pair = (TypedPair) keyers.get(i);
            Keyer keyer = (Keyer) pair.first;
            // Registration order decides the winner, because every matching keyer produces a
            // non-null key and the loop ends there.
            if (((Class) pair.second).isAssignableFrom(data.getClass())) {
                keyer.getClass();
                // Kind 0 keys a file by path and last-modified time, for example /x/a.jpg:12345,
                // so editing the file changes its key. Other kinds key by the uri.
                switch (keyer.kind) {
                    case 0:
                        {
                            File file = (File) data;
                            key = file.getPath() + ":" + file.lastModified();
                            break;
                        }
                    default:
                        {
                            Uri uri = (Uri) data;
                            // Resource uris get the mode bits appended, so the same uri yields a
                            // key ending in -32 or -16 depending on that mode.
                            if (Constants2.areEqual(uri.getScheme(), "android.resource")) {
                                String uriText = String.valueOf(uri);
                                Configuration configuration = options.context.getResources().getConfiguration();
                                Bitmap.Config config = Bitmaps.defaultConfig;
                                // resource keys depend on the night-mode bits of the configuration
                                key = uriText + "-" + (configuration.uiMode & 0x30);
                                break;
                            }
                            key = uri.toString();
                            break;
                        }
                }
                if (key != null) {
                    break;
                }
            }
            i++;
        }
        if (key == null) {
            return null;
        }
        Map parameters = request.parameters.entries;
        boolean empty = parameters.isEmpty();
        Map emptyMap = EmptyMaps.EMPTY;
        Map map;
        if (empty) {
            map = emptyMap;
        } else {
            map = new LinkedHashMap<>();
            Iterator iterator = parameters.entrySet().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getValue().getClass();
                Logger3.notImplemented();
                return null;
            }
        }
        // An empty map reuses the shared empty instance; otherwise the map is copied into a fresh
        // LinkedHashMap owned by the key.
        if (map.isEmpty()) {
            return new MemoryCacheKey(key, emptyMap);
        }
        LinkedHashMap extras = new LinkedHashMap<>(map);
        return new MemoryCacheKey(key, extras);
    }

    /**
     * Acts only while the apply-permission dialog is showing. It dismisses the dialog and
     * refreshes lock state, settings and notifications, then returns early if a required
     * permission is still missing. Only after that check does it show the toast, store the flag
     * and hide the warning, so the warning stays visible while the permission is absent.
     */
    @Override
    public void onPermissionConfirmed() {
        SettingsActivity activity = (SettingsActivity) this.target;
        if (activity.applyPermissionDialog.isShowing()) {
            activity.applyPermissionDialog.dismiss();
            LockManager.getInstance().refresh(activity);
            activity.refreshSettings();
            LockNotifier.notifyChanged(activity);
            if (PermissionChecker.getInstance().isRequired()) {
                if (!PermissionChecker.getInstance().isGranted(activity)) {
                    return;
                }
            }
            AppUtils.showToastById(2131887129, activity);
            LockPrefs.getInstance().writeBoolean(activity, StringUtils.decodeString("", ""), true);
            // 8 is View.GONE, so the warning takes no space in the layout.
            activity.solveProblemWarning.setVisibility(8);
        }
    }

    public void onError(Throwable th) {
        // The throwable is only logged with a fixed tag and is not rethrown.
        Logger.error("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }

    public void onSuccess(Object result) {
        // The cast accepts null but throws ClassCastException for any other result.
        Void ignored = (Void) result;
    }

    @Override
    public int getVisibleTop() {
        // Top padding is where the usable area starts; with getVisibleHeight it bounds the region,
        // for example from 16 to 784.
        return ((RecyclerView.LayoutManager) this.target).getPaddingTop();
    }

    @Override
    public void onAttached() {
        PortFragment fragment = (PortFragment) this.target;
        // Only an active fragment hides loading and gives its task an observer; an existing
        // observer is kept, so repeated calls do not replace it.
        if (fragment.isActive()) {
            fragment.hideLoading();
            PortTask task = fragment.portTask;
            if (task != null && task.observer == null) {
                task.observer = new TaskObserver(task.source);
            }
        }
    }

    public void onResumed() {
        // Kind 13 does nothing. Any other kind shows the reward ad for a theme screen whose reward
        // is pending and resets the state to NONE, so a later resume does not show it again.
        switch (kind) {
            case 13:
                break;
            default:
                {
                    ThemeDetailActivity activity = (ThemeDetailActivity) this.target;
                    if (activity.rewardState == RewardState.PENDING) {
                        String placement = RewardAdState.placement;
                        RewardAdLoader.INSTANCE.show(activity);
                        activity.rewardState = RewardState.NONE;
                    }
                    break;
                }
        }
    }

    @Override
    public void onProgressChanged(int i, int i2) {
        PortFragment fragment = (PortFragment) this.target;
        // Both progress values reach the dialog unchanged, but only while the fragment is active
        // and the dialog exists.
        if (fragment.isActive()) {
            PrivatePortProgressDialog privatePortProgressDialog = fragment.progressDialog;
            if (privatePortProgressDialog != null) {
                privatePortProgressDialog.updateProgress(i, i2);
            }
        }
    }

    public void onComplete() {}

    @Override
    public void onResult(List list) {
        BillingSession session = (BillingSession) this.target;
        Activity activity = (Activity) session.activity;
        ProductInfo product = (ProductInfo) session.product;
        SubscriptionLife subscription = (SubscriptionLife) session.subscription;
        if (list != null && !list.isEmpty() && BillingSession.isValid((Purchase) list.get(0))) {
            if (!TextUtils.isEmpty(subscription.source)) {
                Analytics.logEvent(subscription.source, StringUtils.decodeString("", ""));
            }
            EventLog.log(StringUtils.decodeString("", ""));
            SubscriptionPrefs.getInstance().putString(subscription.context, "subscription_sku", product.sku, false);
            // The start time is wall-clock milliseconds at the moment this result arrives.
            SubscriptionPrefs.getInstance().putLong(subscription.context, "subscription_start_time", System.currentTimeMillis());
            PremiumPrefs userState = PremiumPrefs.get(subscription.context);
            Context context = subscription.context;
            userState.getClass();
            PremiumPrefs.setPremium(context, true);
            if (TextUtils.equals(StringUtils.decodeString("", ""), product.period)) {
                LockPrefs.getInstance().setSubscriptionType(1, subscription.context);
            } else {
                LockPrefs.getInstance().setSubscriptionType(0, subscription.context);
            }
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                SubscriptionCallback listener = subscription.callback;
                if (listener != null) {
                    listener.onSubscriptionClosed();
                }
            }
        }
    }

    /**
     * Kind 22: the speed ruler of a VideoPlaySpeedDialog (target) moved to speed. As with the
     * preset buttons, a new speed is handed to the dialog's listener and shown on the buttons.
     */
    @Override
    public void onSpeedChanged(float speed) {
        VideoPlaySpeedDialog dialog = (VideoPlaySpeedDialog) this.target;
        // Exact float equality means a repeated speed does nothing. dialog.speed is updated before
        // the listener runs, so the listener already sees the new value on the dialog.
        if (speed == dialog.speed) {
            return;
        }
        dialog.speed = speed;
        ProgressSetter progressSetter = dialog.listener;
        if (progressSetter != null) {
            progressSetter.setProgress2(speed);
        }
        dialog.highlightSpeed(speed);
    }
}
