/*
 * One adapter class implements many listener and callback interfaces and forwards each callback to
 * the single untyped target, cast to whatever object that callback expects. The byte type is fixed
 * at construction and chooses between targets only where one callback serves several, as in
 * onError, onOpen, onMessage, onClose, onCancel and toString. Elsewhere the cast alone decides, so
 * an instance must be built with the target its caller will invoke, or a ClassCastException
 * follows. Handlers read and change the target's fields directly and often post follow-up work to
 * the UI thread through ThreadUtils.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.RecoveryMethodActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.UnlockConfirmDialog;
import applock.lockapps.fingerprint.password.locker.dialog.UpdateVersionDialog;

import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback;
import com.bytedance.sdk.openadsdk.api.init.PAGBidError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.internal.play_billing.zzbw;
import com.talvelor.notification.activity.NotificationLockManagerActivity;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.common.util.concurrent.FutureCallback;

public final class MultiCallbackAdapter implements LoadListener, StatusListener, AuthenticationCallback, ResultCallback5, MediaListener, SelectionListener, PAGBidCallback, PermissionCallback, ScanListener, Transform, ResourceTranscoderRegistrar, VpaidListener, ShareListener, DialogListener, SubscriptionCallback, FutureCallback, ExitListener, ActionListener, ThemeListener, RenameListener, UpdateVersionDialog.Listener,
        com.zennolix.common.dialog.WhyApplyStorageDialog.Listener, FloatAnimations {
    // Selects which role this instance plays for callbacks shared between several targets
    public final byte type;
    /**
     * Each callback casts this to its own expected type. It is public and not final, so callers
     * may replace it after construction; the byte-only constructor leaves it null for type 5.
     */
    public Object target;

    /**
     * Plain pairing of target and role; no check ties the byte to the object's class.
     */
    public MultiCallbackAdapter(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    /**
     * Fixes type 11 and casts the delegate's target to zzbw here, so a wrong kind of target fails
     * at construction rather than at a later callback.
     */
    public MultiCallbackAdapter(TaggedDelegate taggedDelegate) {
        this.type = (byte) 11;
        this.target = (zzbw) taggedDelegate.target;
    }

    /**
     * Fixes type 24 and wraps the float in a ScaleValue built with a second argument of 0.01f; get
     * later hands back this same object.
     */
    public MultiCallbackAdapter(float f) {
        this.type = (byte) 24;
        this.target = new ScaleValue(f, 0.01f);
    }

    /**
     * Ignores the index and always returns the one ScaleValue held as target.
     */
    @Override
    public ScaleResult get(int i) {
        return (ScaleValue) this.target;
    }

    /**
     * Releases the player, then reports to the listener a playing state equal to the negation of
     * the player's mute flag. Nothing happens when no player exists.
     */
    @Override
    public void onVideoStopped() {
        InterstitialPresenter interstitialPresenter = (InterstitialPresenter) this.target;
        VideoPlayer videoPlayer = interstitialPresenter.player;
        if (videoPlayer != null) {
            videoPlayer.release();
            PlayerListener playerListener = interstitialPresenter.listener;
            if (playerListener != null) {
                playerListener.onPlayingChanged(!interstitialPresenter.player.isMuted());
            }
        }
    }

    /**
     * Reads the stream into the holder's properties; read failures propagate to the caller as
     * IOException.
     */
    @Override
    public void loadFromStream(InputStream inputStream) throws IOException {
        ((PropertiesHolder) this.target).properties.load(inputStream);
    }

    /**
     * Writes the dialog's result under one settings preference, then writes an empty value under a
     * second, both against the settings activity.
     */
    @Override
    public void onUpdateClicked(UpdateVersionDialog updateVersionDialog) {
        SettingsAdPresenter settingsAdPresenter = (SettingsAdPresenter) this.target;
        LockPrefs preferenceStore = LockPrefs.getInstance();
        SettingsActivity settingsActivity = settingsAdPresenter.activity;
        preferenceStore.writePref(settingsActivity, StringUtils.decodeString("", ""), updateVersionDialog.getResult(), false);
        LockPrefs.getInstance().writePref(settingsActivity, StringUtils.decodeString("", ""), "", false);
    }

    /**
     * Acts only when a pending view and an ad session both exist. The slot's ad listener, when
     * present, gets onResume, and the session is marked closed even when no slot or listener is
     * found.
     */
    @Override
    public void onPlaybackEnded() {
        InterstitialPresenter interstitialPresenter = (InterstitialPresenter) this.target;
        if (interstitialPresenter.pendingView != null && interstitialPresenter.adSession != null) {
            AdEntry adEntry = ((AdState) interstitialPresenter.holder.value).slot;
            if (adEntry != null) {
                InterstitialAd2 interstitialAd2 = (InterstitialAd2) adEntry.ad;
                ViewLifecycleObserver viewLifecycleObserver = interstitialAd2.listener;
                if (viewLifecycleObserver != null) {
                    viewLifecycleObserver.onResume(interstitialAd2);
                }
            }
            interstitialPresenter.adSession.closed = true;
        }
    }

    /**
     * Type 5 leaves the target null, so a Hashtable must be assigned before toString uses it.
     * Every other type gets a fresh main-thread coroutine scope from MainScope.
     */
    public MultiCallbackAdapter(byte b) {
        this.type = b;
        switch (b) {
            case 5:
                return;
            default:
                this.target = kotlinx.coroutines.CoroutineScopeKt.MainScope();
                return;
        }
    }

    /**
     * Adds each value of each key with addRequestProperty, so repeated values pile up instead of
     * replacing one another. For example, a key mapped to ["a=1", "b=2"] yields two request
     * properties with that key. Every value must be a List of Strings; a null list throws.
     */
    public static void addRequestHeaders(HttpURLConnection httpURLConnection, Map map) {
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            Iterator it = ((List) entry.getValue()).iterator();
            while (it.hasNext()) {
                httpURLConnection.addRequestProperty(str, (String) it.next());
            }
        }
    }

    /**
     * A character counts only when it lies strictly between the space character and 127, and
     * indexOf finds it absent from the checked set.
     */
    public static boolean isTokenChar(char c) {
        return c > ' ' && c < 127 && "".indexOf(c) < 0;
    }

    /**
     * Returns the first index at or after i whose character is not whitespace, or the string
     * length if none remains. Because Character.isWhitespace is used, tabs and line breaks are
     * skipped too. For example, (0, "  ab") gives 2, and an i already at or past the length comes
     * back unchanged.
     */
    public static int skipWhitespace(int i, String str) {
        int length = str.length();
        while (i < length && Character.isWhitespace(str.charAt(i))) {
            i++;
        }
        return i;
    }

    /**
     * Logs one analytics event each time the dialog appears.
     */
    @Override
    public void onDialogShown() {
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
    }

    /**
     * Relays the failure to the shared static lock callback only while the activity reports itself
     * locked. The second step runs whatever the lock state: while AppLockManager2 still counts
     * down seconds, the pending prompt held in promptHolder is cancelled.
     */
    @Override
    public void onAuthenticationFailed() {
        LockEmptyActivity lockEmptyActivity = (LockEmptyActivity) this.target;
        if (lockEmptyActivity.isLocked()) {
            AuthenticationCallback authenticationCallback = LockEmptyActivity.lockCallback;
            if (authenticationCallback != null) {
                authenticationCallback.onAuthenticationFailed();
            }
        }
        if (AppLockManager2.getInstance().secondsLeft > 0) {
            DetailActivityHolder taskHolder = (DetailActivityHolder) lockEmptyActivity.promptHolder;
            if (taskHolder != null) {
                Cancellable cancellable = (Cancellable) taskHolder.impl;
                if (cancellable != null) {
                    cancellable.cancel();
                }
            }
        }
    }

    /**
     * Builds a loader that reads resources from the Resources target and hands the resulting Uri
     * to the registry's Uri-to-InputStream loader.
     */
    @Override
    public DataLoader build(MultiTypeHolder m) {
        return new ResourceDataLoader((Resources) this.target, m.getModelLoader(Uri.class, InputStream.class));
    }

    /**
     * Clears one settings preference by writing an empty value.
     */
    @Override
    public void onShowDialog() {
        LockPrefs.getInstance().writePref(((SettingsAdPresenter) this.target).activity, StringUtils.decodeString("", ""), "", false);
    }

    /**
     * Null items are ignored. In multi-select mode, when system items are shown or the
     * notification listener is off, only the selection list and the title change. Otherwise the
     * single item is added to or removed from the adapter.
     */
    @Override
    public void onItemSelected(MediaItem mediaItem) {
        if (mediaItem == null) {
            return;
        }
        NotificationLockManagerActivity notificationLockManagerActivity = (NotificationLockManagerActivity) this.target;
        boolean z = notificationLockManagerActivity.multiSelect;
        ArrayList arrayList = notificationLockManagerActivity.selectedItems;
        if (z && (notificationLockManagerActivity.showSystem || !CommonUtils.isNotificationListenerEnabled())) {
            if (mediaItem.selected) {
                // The contains check keeps an item from being listed twice if the same selection
                // arrives again.
                if (!arrayList.contains(mediaItem)) {
                    arrayList.add(mediaItem);
                }
            } else {
                arrayList.remove(mediaItem);
            }
            // The title shows the count: with three items selected it is formatted with "3", and
            // once the list empties a different fixed string replaces it.
            if (arrayList.size() > 0) {
                ((NotificationLockManagerBinding) notificationLockManagerActivity.getBinding()).titleView.setText(notificationLockManagerActivity.getString(2131886687, String.valueOf(arrayList.size())));
                return;
            }
            ((NotificationLockManagerBinding) notificationLockManagerActivity.getBinding()).titleView.setText(notificationLockManagerActivity.getString(2131886681));
            return;
        }
        // The adapter's add and remove methods take lists, so the one item is wrapped in a list of
        // one.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(mediaItem);
        if (mediaItem.selected) {
            Analytics.logEvent("notify_selcect", "selcect_lock_click");
            NotificationLockAdapter notificationLockAdapter = notificationLockManagerActivity.adapter;
            if (notificationLockAdapter != null) {
                notificationLockAdapter.addItems(arrayList2);
            }
        } else {
            Analytics.logEvent("notify_selcect", "selcect_unlock_ok");
            NotificationLockAdapter notificationLockAdapter2 = notificationLockManagerActivity.adapter;
            if (notificationLockAdapter2 != null) {
                notificationLockAdapter2.removeItems(arrayList2);
            }
            // The list is refreshed only after a removal; additions rely on the adapter update
            // alone.
            notificationLockManagerActivity.refreshList();
        }
        // The activity hears about the change on both the add and the remove path.
        notificationLockManagerActivity.onSelectionChanged(mediaItem);
    }

    /**
     * Stores the new filter and replaces the selection list's contents in place with clear then
     * addAll. Anything else holding the same list object therefore sees the update before the
     * selection is redrawn.
     */
    @Override
    public void onItemsUpdated(AppLockManager2 appLockManager2, ArrayList arrayList) {
        NotificationLockManagerActivity notificationLockManagerActivity = (NotificationLockManagerActivity) this.target;
        notificationLockManagerActivity.filter = appLockManager2;
        ArrayList arrayList2 = notificationLockManagerActivity.selectedItems;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        notificationLockManagerActivity.refreshSelection();
    }

    /**
     * Clears one settings preference whatever the dialog's result.
     */
    @Override
    public void onLaterClicked(UpdateVersionDialog updateVersionDialog) {
        LockPrefs.getInstance().writePref(((SettingsAdPresenter) this.target).activity, StringUtils.decodeString("", ""), "", false);
        if (StringUtils.decodeString("", "").equals(updateVersionDialog.getResult())) {
            return;
        }
        StringUtils.decodeString("", "").equals(updateVersionDialog.getResult());
    }

    /**
     * Forwards the position to the host's drag helper when one exists. The object must still be a
     * FileGroup, or the cast throws before the position is used.
     */
    @Override
    public void onItemChanged(int i, Object obj) {
        FolderGridAdapter2 folderGridAdapter2 = (FolderGridAdapter2) this.target;
        FileGroup fileGroup = (FileGroup) obj;
        AdLoader2 adLoader2 = folderGridAdapter2.host.dragHelper;
        if (adLoader2 != null) {
            adLoader2.select(i);
        }
    }

    @Override
    public void onFailure(Throwable th) {
    }

    /**
     * Hands the response header fields to the CookieManager, keyed by the connection's URL.
     * URI.create runs outside the try, so a URL that is not a valid URI throws
     * IllegalArgumentException to the caller, while failures inside put are only logged.
     */
    public void storeCookies(HttpURLConnection httpURLConnection) {
        Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
        URI create = URI.create(httpURLConnection.getURL().toString());
        try {
            ((CookieManager) this.target).put(create, headerFields);
        } catch (Throwable th) {
            Logger2.logError(th, new StringBuilder("MyTargetCookieManager: Unable to set cookies from urlconnection - "), null);
        }
    }

    /**
     * Asks the CookieManager for the headers that apply to this URL, passing an empty
     * request-header map, and adds every returned value to the connection. addRequestProperty
     * throws once the connection is open, so this must run before connecting; that exception is
     * caught here and only logged.
     */
    public void loadCookies(HttpURLConnection httpURLConnection) {
        HashMap<String, List<String>> hashMap = new HashMap<>();
        URI create = URI.create(httpURLConnection.getURL().toString());
        try {
            addRequestHeaders(httpURLConnection, ((CookieManager) this.target).get(create, hashMap));
        } catch (Throwable th) {
            Logger2.logError(th, new StringBuilder("MyTargetCookieManager: Unable to set cookies to urlconnection - "), null);
        }
    }

    /**
     * Returns the negation of the item's favorite flag, so a missing item or one with the flag
     * false reports true.
     */
    @Override
    public boolean isItemChecked(int i) {
        AppItem item = ((MultiLockAppActivity) this.target).searchAdapter.getItem(i);
        return !(item != null ? item.favorite : false);
    }

    /**
     * Logs the close, then finishes the activity unless it is already finishing, so repeated close
     * requests do not call finish twice.
     */
    @Override
    public void onCloseRequested() {
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        Activity activity = (RecoveryMethodActivity) this.target;
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Marks a pending change and records the item and its package name, each at most once, so the
     * title count matches the distinct items held.
     */
    public void addNotification(MediaItem mediaItem) {
        NotificationLockManagerActivity notificationLockManagerActivity = (NotificationLockManagerActivity) this.target;
        notificationLockManagerActivity.pendingChange = true;
        ArrayList arrayList = notificationLockManagerActivity.selectedItems;
        if (!arrayList.contains(mediaItem)) {
            arrayList.add(mediaItem);
        }
        if (!notificationLockManagerActivity.pendingPackages.contains(mediaItem.packageName)) {
            notificationLockManagerActivity.pendingPackages.add(mediaItem.packageName);
        }
        ((NotificationLockManagerBinding) notificationLockManagerActivity.getBinding()).titleView.setText(notificationLockManagerActivity.getString(2131886687, String.valueOf(arrayList.size())));
    }

    /**
     * Tells the RecyclerView the child is leaving the window and stops its animation before
     * removing it. When no child sits at that index, removeViewAt is still called.
     */
    public void removeItemView(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * Batch form of onItemSelected: the flag chooses add or remove for the whole list. In
     * multi-select mode only the selection and the title change, with removeAll dropping every
     * matching item.
     */
    @Override
    public void onListUpdated(ArrayList arrayList, boolean z) {
        NotificationLockManagerActivity notificationLockManagerActivity = (NotificationLockManagerActivity) this.target;
        boolean z2 = notificationLockManagerActivity.multiSelect;
        ArrayList arrayList2 = notificationLockManagerActivity.selectedItems;
        if (z2 && (notificationLockManagerActivity.showSystem || !CommonUtils.isNotificationListenerEnabled())) {
            if (z) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    MediaItem mediaItem = (MediaItem) it.next();
                    if (!arrayList2.contains(mediaItem)) {
                        arrayList2.add(mediaItem);
                    }
                }
            } else {
                arrayList2.removeAll(arrayList);
            }
            if (arrayList2.size() > 0) {
                ((NotificationLockManagerBinding) notificationLockManagerActivity.getBinding()).titleView.setText(notificationLockManagerActivity.getString(2131886687, String.valueOf(arrayList2.size())));
                return;
            }
            ((NotificationLockManagerBinding) notificationLockManagerActivity.getBinding()).titleView.setText(notificationLockManagerActivity.getString(2131886681));
            return;
        }
        if (z) {
            NotificationLockAdapter notificationLockAdapter = notificationLockManagerActivity.adapter;
            if (notificationLockAdapter != null) {
                notificationLockAdapter.addItems(arrayList);
            }
            // The flag is written before the delayed task is posted, so the follow-up runs 500 ms
            // after the first hide-all ever and not on later ones.
            if (!VaultPreferences.getInstance().readBoolean(notificationLockManagerActivity, "click_hide_all", false)) {
                VaultPreferences.getInstance().writeBoolean(notificationLockManagerActivity, "click_hide_all", true);
                ThreadUtils.postDelayed(new NotifyRunnable(notificationLockManagerActivity, (byte) 11), 500L);
            }
        } else {
            // Unhiding mirrors hiding but also refreshes the list and keeps its own first-time
            // flag.
            Analytics.logEvent("notify_selcect", "selcect_unlock_all_ok");
            NotificationLockAdapter notificationLockAdapter2 = notificationLockManagerActivity.adapter;
            if (notificationLockAdapter2 != null) {
                notificationLockAdapter2.removeItems(arrayList);
            }
            notificationLockManagerActivity.refreshList();
            if (!VaultPreferences.getInstance().readBoolean(notificationLockManagerActivity, "click_un_hide_all", false)) {
                VaultPreferences.getInstance().writeBoolean(notificationLockManagerActivity, "click_un_hide_all", true);
                ThreadUtils.postDelayed(new NotifyRunnable(notificationLockManagerActivity, (byte) 12), 500L);
            }
        }
        // Runs after either adapter path so the activity sees the whole batch and its direction.
        notificationLockManagerActivity.onBatchChanged(arrayList, z);
    }

    /**
     * Plays the next media item while any remain. For example, with three items and currentIndex
     * 1, and the presenter not exhausted, it moves on. Otherwise it dismisses the ad view, stops
     * the progress task, resets the retry count and marks the ad state ready. A warning is logged
     * either way.
     */
    @Override
    public void onVideoError() {
        InterstitialPresenter interstitialPresenter = (InterstitialPresenter) this.target;
        List list = interstitialPresenter.mediaList;
        if (interstitialPresenter.adView != null) {
            if (list.size() > interstitialPresenter.currentIndex && !interstitialPresenter.isExhausted()) {
                interstitialPresenter.playNext();
            } else {
                interstitialPresenter.adView.dismiss();
                interstitialPresenter.uiHandler.removeCallbacks(interstitialPresenter.progressTask);
                interstitialPresenter.retryCount = 0;
                ((AdState) interstitialPresenter.holder.value).ready = true;
            }
        }
        // The logged URL is taken from the current index unless the presenter reports exhausted,
        // in which case null is logged.
        Logger2.logWarning(new StringBuilder("DoubleInterstitialPromoPresenter.InterstitialMediaPresenterImpl: Failed playing video "), interstitialPresenter.isExhausted() ? null : ((StateHolder) list.get(interstitialPresenter.currentIndex)).owner.url, null);
    }

    /**
     * Three cases: a playing video pauses; a stopped one with a position past zero resumes from
     * it; one at position zero starts afresh. Listener calls follow only pause and resume. The
     * controls are redrawn even when no player exists.
     */
    @Override
    public void onPlayPauseClicked() {
        InterstitialPresenter interstitialPresenter = (InterstitialPresenter) this.target;
        VideoPlayer videoPlayer = interstitialPresenter.player;
        if (videoPlayer != null) {
            if (videoPlayer.isPlaying()) {
                interstitialPresenter.pausePlayback();
                PlayerListener playerListener = interstitialPresenter.listener;
                if (playerListener != null) {
                    playerListener.onPaused();
                }
            } else if (interstitialPresenter.player.getPosition() > 0L) {
                interstitialPresenter.resumePlayback();
                PlayerListener playerListener2 = interstitialPresenter.listener;
                if (playerListener2 != null) {
                    playerListener2.onResumed();
                }
            } else {
                interstitialPresenter.startPlayback();
            }
        }
        interstitialPresenter.updateControls();
    }

    /**
     * Acts only when the UI is ready and a group is given. It copies the new name into the folder
     * data, redraws the title and sets pinChanged to TRUE so observers react.
     */
    @Override
    public void onRename(FileGroup fileGroup) {
        AdContainerView adContainerView = (AdContainerView) this.target;
        if (adContainerView.isUiReady() && fileGroup != null) {
            adContainerView.folderData.name = fileGroup.name;
            adContainerView.updateTitle();
            adContainerView.listViewModel.pinChanged.setValue(Boolean.TRUE);
        }
    }

    /**
     * Sends message 101 only when showing is allowed and none is already queued, so repeated calls
     * leave at most one pending message.
     */
    @Override
    public void onShow() {
        UnlockConfirmDialog unlockConfirmDialog = (UnlockConfirmDialog) this.target;
        Handler handler = unlockConfirmDialog.handler;
        if (unlockConfirmDialog.canShow && !handler.hasMessages(101)) {
            handler.sendEmptyMessage(101);
        }
    }

    /**
     * Analytics run only when a source is known; the events sent depend on whether a purchase was
     * requested. With no selected plan the product id is null and string concatenation writes it
     * as "null". Ads are destroyed and the closing task is posted in every case.
     */
    @Override
    public void onSubscriptionClosed() {
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
        String str = subscriptionActivity.sourceFrom;
        if (str != null) {
            boolean z = subscriptionActivity.purchaseRequested;
            if (z) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), str);
            } else {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                String str3 = StringUtils.decodeString("", "");
                String str4 = StringUtils.decodeString("", "");
                SubscriptionPlan selectedPlan = subscriptionActivity.selectedPlan;
                String str2 = selectedPlan != null ? selectedPlan.productId : null;
                Analytics.logEvent(str3, str4, str + StringUtils.decodeString("", "") + str2);
            }
            if (z) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            }
        }
        AdHelper2.destroyAds(subscriptionActivity);
        ThreadUtils.runOnUiThread(new SubscriptionTask(subscriptionActivity, (byte) 3));
    }

    /**
     * Opens the system settings page for this app from the private folder screen.
     */
    @Override
    public void refreshFolder() {
        ConfigUtils.openAppDetailsSettings((PrivateFolderActivity) this.target);
    }

    /**
     * This supplier is not meant to be called; every call throws UnsupportedOperationException.
     */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("transport-runtime internals");
    }

    @Override
    public void onAnimationEnd() {
    }

    /**
     * Clears the verifying flag and posts a UI task. finishUnlock then runs at once on the calling
     * thread, so it runs before that posted task.
     */
    @Override
    public void onHide() {
        UnlockConfirmDialog unlockConfirmDialog = (UnlockConfirmDialog) this.target;
        unlockConfirmDialog.verifying = false;
        ThreadUtils.runOnUiThread(new TaskRunnable3((byte) 10, unlockConfirmDialog, false));
        unlockConfirmDialog.finishUnlock(true);
    }

    /**
     * Posts the denial handling to the UI thread as subscription task 5.
     */
    @Override
    public void onSubscriptionDenied() {
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
        ThreadUtils.runOnUiThread(new SubscriptionTask(subscriptionActivity, (byte) 5));
    }

    /**
     * Type 0 releases the lock screen's capture; any other type posts the check fragment's lock
     * event. onOpen does the same.
     */
    @Override
    public void onError() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((LockScreenView) obj).releaseIntruderCapture();
                return;
            default:
                ((CheckFragment) obj).postLockEvent();
                return;
        }
    }

    @Override
    public void onRequestDismiss() {
        ((SettingsAdPresenter) this.target).getClass();
    }

    /**
     * Relays a successful crypto result to the shared static callback only while the activity is
     * locked.
     */
    @Override
    public void onCryptoSucceeded(RequestSlot requestSlot) {
        if (((LockEmptyActivity) this.target).isLocked()) {
            AuthenticationCallback authenticationCallback = LockEmptyActivity.lockCallback;
            if (authenticationCallback != null) {
                authenticationCallback.onCryptoSucceeded(requestSlot);
            }
        }
    }

    /**
     * Fails fast if no output surface is set. When the event handler has a handler, it posts a
     * render task stamped with the elapsed-realtime clock read now. surfaceReady is set even when
     * nothing was posted.
     */
    @Override
    public void onDone() {
        VideoRenderer videoRenderer = (VideoRenderer) this.target;
        Checks.checkStateNotNull(videoRenderer.outputSurface);
        MultiAdapter multiAdapter = videoRenderer.eventHandler;
        Surface surface = videoRenderer.outputSurface;
        Handler handler = (Handler) multiAdapter.primary;
        if (handler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new RenderTask((byte) 3, elapsedRealtime, multiAdapter, surface));
        }
        videoRenderer.surfaceReady = true;
    }

    /**
     * Relays a successful authentication only while the activity is locked; no prompt is cancelled
     * here.
     */
    @Override
    public void onAuthenticationSucceeded(DialogContext unlockResult) {
        if (((LockEmptyActivity) this.target).isLocked()) {
            AuthenticationCallback authenticationCallback = LockEmptyActivity.lockCallback;
            if (authenticationCallback != null) {
                authenticationCallback.onAuthenticationSucceeded(unlockResult);
            }
        }
    }

    /**
     * Passes the collected bidding token straight to the signal callbacks.
     */
    @Override
    public void onBiddingTokenCollected(String str) {
        ((SignalCallbacks) this.target).d(str);
    }

    /**
     * Copies the bid error's code and message into an AdError and reports it as the signal
     * failure.
     */
    @Override
    public void onBiddingTokenFailed(PAGBidError pAGBidError) {
        AdError adError = new AdError(pAGBidError.getCode(), pAGBidError.getMessage(), "", null);
        ((SignalCallbacks) this.target).e(adError);
    }

    /**
     * Type 2 resets the static cancelled flag and relays the cancel while locked. Any other type
     * finishes the private folder screen when fewer than one request was made, or when the
     * preference, true by default, reads false. For example, requestCount 0 finishes, while 2 with
     * the preference true keeps the screen open.
     */
    @Override
    public void onCancel() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 2:
                LockEmptyActivity.cancelled = false;
                if (((LockEmptyActivity) obj).isLocked()) {
                    AuthenticationCallback authenticationCallback = LockEmptyActivity.lockCallback;
                    if (authenticationCallback != null) {
                        authenticationCallback.onCancel();
                    }
                }
                return;
            default:
                PrivateFolderActivity privateFolderActivity = (PrivateFolderActivity) obj;
                if (privateFolderActivity.requestCount < 1 || !VaultPreferences.getInstance().readBoolean(privateFolderActivity, "is_show_all_file_plan", true)) {
                    privateFolderActivity.finish();
                }
                return;
        }
    }

    @Override
    public void onDismiss() {
    }

    /**
     * The argument must be null or a Void, or the cast throws before the pending action runs.
     */
    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        ((PendingAction) this.target).run();
    }

    /**
     * Both branches record an intruder from the message, lazily create the mailer, and gather
     * records. With a last mail time above zero they take everything stored since then, otherwise
     * just the new record. A successful send schedules a follow-up after the configured delay. Any
     * Throwable is printed and swallowed, so a failure partway leaves later steps undone.
     */
    @Override
    public void onMessage(String str) {
        switch (this.type) {
            case 0:
                try {
                    StringUtils.decodeString("", "");
                    System.currentTimeMillis();
                    DebugLog.trace();
                    AppRepo appRepo = AppRepo.getInstance();
                    LockScreenView lockScreenView = (LockScreenView) this.target;
                    IntruderRecord createIntruderRecord = appRepo.createIntruderRecord(lockScreenView.lockedPackageName, lockScreenView.lockLabel, str);
                    LockScreenView lockScreenView2 = (LockScreenView) this.target;
                    if (lockScreenView2.cachedFrame == null) {
                        lockScreenView2.cachedFrame = new IntruderMailer((byte) 8);
                    }
                    ArrayList arrayList = new ArrayList();
                    LockApplication lockApplication = LockApplication.instance;
                    // The last mail time is read once to choose the case and again as the lower
                    // bound of the query.
                    if (AppLockManager.getInstance(AppUtils4.getAppContext()).getLastSendMailTime(AppUtils4.getAppContext()) > 0) {
                        arrayList.addAll(AppLockDatabase.getInstance().loadIntrudersSince(AppUtils4.getAppContext(), AppLockManager.getInstance(AppUtils4.getAppContext()).getLastSendMailTime(AppUtils4.getAppContext())));
                    } else {
                        arrayList.add(createIntruderRecord);
                    }
                    LockScreenView lockScreenView4 = (LockScreenView) this.target;
                    if (lockScreenView4.cachedFrame.sendIntruderEmail(lockScreenView4.context, arrayList)) {
                        ThreadUtils.getThreadHandler().postDelayed(new TaskRunnable(this, (byte) 14), ConfigUtils.getIntruderMailDelay(AppUtils4.getAppContext()));
                    }
                    LockScreenView lockScreenView3 = (LockScreenView) this.target;
                    lockScreenView3.intruderHandled = false;
                    // The unlocked check is only a quick filter; the capture is checked again
                    // under intruderLock because another thread may clear it between the two
                    // reads.
                    if (AppLockManager.getInstance(lockScreenView3.context).isFaceIdEnabled(((LockScreenView) this.target).context) && ((LockScreenView) this.target).isErrorShown && ((LockScreenView) this.target).intruderCapture != null) {
                        synchronized (((LockScreenView) this.target).intruderLock) {
                            try {
                                if (((LockScreenView) this.target).intruderCapture != null) {
                                    CameraController cameraController = ((LockScreenView) this.target).intruderCapture;
                                    ThreadUtils.runOnUiThread(new CameraControllerTask(cameraController, (byte) 3));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        ((LockScreenView) this.target).isErrorShown = false;
                    }
                    // Without a parent view the capture is released at once instead of waiting for
                    // the view.
                    if (!((LockScreenView) this.target).hasParentView()) {
                        ((LockScreenView) this.target).releaseIntruderCapture();
                    }
                    StringUtils.decodeString("", "");
                    DebugLog.trace();
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            // Mirrors the type 0 branch for a check fragment, but without a lock. retryPending is
            // cleared only when a camera exists.
            default:
                CheckFragment checkFragment = (CheckFragment) this.target;
                try {
                    StringUtils.decodeString("", "");
                    System.currentTimeMillis();
                    DebugLog.trace();
                    IntruderRecord createIntruderRecord2 = AppRepo.getInstance().createIntruderRecord(checkFragment.lockedApp, checkFragment.packageName, str);
                    if (checkFragment.cachedFrame == null) {
                        checkFragment.cachedFrame = new IntruderMailer((byte) 8);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    LockApplication lockApplication2 = LockApplication.instance;
                    if (AppLockManager.getInstance(AppUtils4.getAppContext()).getLastSendMailTime(AppUtils4.getAppContext()) > 0) {
                        arrayList2.addAll(AppLockDatabase.getInstance().loadIntrudersSince(AppUtils4.getAppContext(), AppLockManager.getInstance(AppUtils4.getAppContext()).getLastSendMailTime(AppUtils4.getAppContext())));
                    } else {
                        arrayList2.add(createIntruderRecord2);
                    }
                    if (checkFragment.cachedFrame.sendIntruderEmail(checkFragment.context, arrayList2)) {
                        ThreadUtils.getThreadHandler().postDelayed(new TaskRunnable(this, (byte) 16), ConfigUtils.getIntruderMailDelay(AppUtils4.getAppContext()));
                    }
                    checkFragment.intruderAlerted = false;
                    if (AppLockManager.getInstance(checkFragment.context).isFaceIdEnabled(checkFragment.context) && checkFragment.retryPending) {
                        CameraController cameraController = checkFragment.intruderCamera;
                        if (cameraController != null) {
                            if (cameraController != null) {
                                try {
                                    ThreadUtils.runOnUiThread(new CameraControllerTask(cameraController, (byte) 3));
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                            checkFragment.retryPending = false;
                        }
                    }
                    if (!checkFragment.hasParentView()) {
                        checkFragment.postLockEvent();
                    }
                    StringUtils.decodeString("", "");
                    DebugLog.trace();
                    return;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Takes a photo to a new path from the intruder settings. Type 0 holds intruderLock and checks
     * the capture inside it; the default branch checks the fragment's camera without locking.
     */
    @Override
    public void onClose() {
        switch (this.type) {
            case 0: {
                StringUtils.decodeString("", "");
                System.currentTimeMillis();
                DebugLog.trace();
                synchronized (((LockScreenView) this.target).intruderLock) {
                    if (((LockScreenView) this.target).intruderCapture != null) {
                        CameraController cameraController = ((LockScreenView) this.target).intruderCapture;
                        AppRepo appRepo = AppRepo.getInstance();
                        Context context = ((LockScreenView) this.target).getContext();
                        cameraController.takePicture(IntruderSettings.getInstance(context).createPhotoPath(context));
                        System.currentTimeMillis();
                    }
                }
                return;
            }
            default: {
                StringUtils.decodeString("", "");
                System.currentTimeMillis();
                CheckFragment checkFragment = (CheckFragment) this.target;
                DebugLog.trace();
                CameraController cameraController2 = checkFragment.intruderCamera;
                if (cameraController2 != null) {
                    AppRepo appRepo2 = AppRepo.getInstance();
                    Context context2 = checkFragment.getContext();
                    cameraController2.takePicture(IntruderSettings.getInstance(context2).createPhotoPath(context2));
                    System.currentTimeMillis();
                }
                return;
            }
        }
    }

    /**
     * Sets the favorite flag to z on every non-hidden item from i to i2 inclusive. For example,
     * i=2 and i2=5 touch four items and call notifyItemRangeChanged(2, 4). When either end sits at
     * a section end the adapter's selection is cleared instead of notified, and the selected list
     * is rebuilt in both cases.
     */
    @Override
    public void setRangeChecked(int i, int i2, boolean z) {
        MultiLockAppActivity multiLockAppActivity = (MultiLockAppActivity) this.target;
        int i3 = i;
        AppGridAdapter appListAdapter;
        while (true) {
            appListAdapter = multiLockAppActivity.searchAdapter;
            // The adapter is read again on each pass, so after the loop it holds the current
            // search adapter used by the checks below.
            if (i3 > i2) {
                break;
            }
            AppItem item = appListAdapter.getItem(i3);
            if (item != null && item.favorite != z && !item.hidden) {
                item.favorite = z;
            }
            i3++;
        }
        if (!appListAdapter.isSectionEnd(i2) && !multiLockAppActivity.searchAdapter.isSectionEnd(i)) {
            AppGridAdapter appListAdapter2 = multiLockAppActivity.searchAdapter;
            appListAdapter2.notifyItemChanged(appListAdapter2.getAdapterPos(i2));
            AppGridAdapter appListAdapter3 = multiLockAppActivity.searchAdapter;
            appListAdapter3.notifyItemChanged(appListAdapter3.getAdapterPos(i));
            multiLockAppActivity.searchAdapter.notifyItemRangeChanged(i, (i2 - i) + 1);
        } else {
            multiLockAppActivity.searchAdapter.clearSelection();
        }
        multiLockAppActivity.refreshSelectedList();
    }

    /**
     * Same dispatch as onError: type 0 releases the capture, and any other type posts the lock
     * event.
     */
    @Override
    public void onOpen() {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((LockScreenView) obj).releaseIntruderCapture();
                return;
            default:
                ((CheckFragment) obj).postLockEvent();
                return;
        }
    }

    /**
     * Resets the renderer's buffers with arguments 0 and 1.
     */
    @Override
    public void onCancel2() {
        ((VideoRenderer) this.target).resetBuffers(0, 1);
    }

    /**
     * Type 5 writes each Hashtable entry as "; key=value" in the table's own enumeration order,
     * starting from room for 16 characters per entry. A space is not a token character, so {a: "x
     * y"} gives ; a="x y". Keys and values must be Strings. Other types fall back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 5:
                StringBuffer stringBuffer = new StringBuffer();
                Hashtable hashtable = (Hashtable) this.target;
                stringBuffer.ensureCapacity(hashtable.size() * 16);
                Enumeration keys = hashtable.keys();
                while (keys.hasMoreElements()) {
                    String str = (String) keys.nextElement();
                    stringBuffer.append("; ");
                    stringBuffer.append(str);
                    stringBuffer.append('=');
                    String str2 = (String) hashtable.get(str);
                    int length = str2.length();
                    boolean z = false;
                    int i = 0;
                    // Values holding any non-token character are written as a quoted string
                    while (i < length && !z) {
                        if (isTokenChar(str2.charAt(i))) {
                            i++;
                        } else {
                            z = true;
                        }
                    }
                    if (z) {
                        StringBuffer stringBuffer2 = new StringBuffer();
                        // Room for half the length again covers the backslashes that escaping may
                        // add.
                        stringBuffer2.ensureCapacity((int) (length * 1.5d));
                        stringBuffer2.append('\"');
                        for (int i2 = 0; i2 < length; i2++) {
                            char charAt = str2.charAt(i2);
                            // Backslashes and double quotes are escaped with a backslash so the
                            // quoted value ends only at its closing quote.
                            if (charAt == '\\' || charAt == '\"') {
                                stringBuffer2.append('\\');
                            }
                            stringBuffer2.append(charAt);
                        }
                        stringBuffer2.append('\"');
                        str2 = stringBuffer2.toString();
                    }
                    stringBuffer.append(str2);
                }
                return stringBuffer.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Hands the input to the wrapped function and returns its result unchanged.
     */
    @Override
    public Object apply(TransformInput input) {
        return ((TransformFunction) this.target).invoke(input);
    }

    /**
     * Acts only while the activity is active. A list of two entries disables the three-day offer
     * and posts task 6; a list of three marks a pending purchase, enables the offer and posts task
     * 7; any other size changes neither. The capture task gets the list in every active case.
     */
    @Override
    public void onSubscriptionsUpdated(CopyOnWriteArrayList copyOnWriteArrayList) {
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
        if (subscriptionActivity.isActive()) {
            if (copyOnWriteArrayList.size() == 2) {
                LockPrefs.getInstance().setCanUse3DaySubscription(subscriptionActivity, false);
                ThreadUtils.runOnUiThread(new SubscriptionTask(subscriptionActivity, (byte) 6));
            } else if (copyOnWriteArrayList.size() == 3) {
                subscriptionActivity.hasPendingPurchase = true;
                LockPrefs.getInstance().setCanUse3DaySubscription(subscriptionActivity, true);
                ThreadUtils.runOnUiThread(new SubscriptionTask(subscriptionActivity, (byte) 7));
            }
            ThreadUtils.runOnUiThread(new CaptureTask(copyOnWriteArrayList, subscriptionActivity, (byte) 5));
        }
    }

    @Override
    public void onCleared() {
    }

    /**
     * Posts the check result to the UI thread only while the activity is active.
     */
    @Override
    public void onSubscriptionChecked(boolean z) {
        BaseLockActivity baseLockActivity = (SubscriptionActivity) this.target;
        if (baseLockActivity.isActive()) {
            ThreadUtils.runOnUiThread(new DeferredTask((byte) 11, baseLockActivity, z));
        }
    }

    /**
     * Posts the cancellation handling to the UI thread as subscription task 4.
     */
    @Override
    public void onSubscriptionCancelled() {
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
        ThreadUtils.runOnUiThread(new SubscriptionTask(subscriptionActivity, (byte) 4));
    }

    /**
     * Same two steps as onAuthenticationFailed, but passes the error code and message on to the
     * static callback.
     */
    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {
        LockEmptyActivity lockEmptyActivity = (LockEmptyActivity) this.target;
        if (lockEmptyActivity.isLocked()) {
            AuthenticationCallback authenticationCallback = LockEmptyActivity.lockCallback;
            if (authenticationCallback != null) {
                authenticationCallback.onAuthenticationError(i, charSequence);
            }
        }
        if (AppLockManager2.getInstance().secondsLeft > 0) {
            DetailActivityHolder taskHolder = (DetailActivityHolder) lockEmptyActivity.promptHolder;
            if (taskHolder != null) {
                Cancellable cancellable = (Cancellable) taskHolder.impl;
                if (cancellable != null) {
                    cancellable.cancel();
                }
            }
        }
    }
}
