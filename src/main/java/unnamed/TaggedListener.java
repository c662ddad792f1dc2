/*
 * Adapts one target object to many callback interfaces. Each callback casts the stored target to
 * the type it expects. Callbacks shared by several uses switch on the tag byte to pick a branch,
 * while the rest ignore the tag. Tag and target are final and set once in the constructor, so an
 * instance only works through callbacks whose cast matches its target; any other fails at runtime.
 * Several branches read or write the static PreviewDialogs.pendingAlbums collection: both the
 * saved-bundle restore for tag 27 and the drag range selection change it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.FakeCrashSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;

import com.zennolix.common.dialog.BaseBottomSheetDialog;
import com.google.ads.mediation.moloco.MolocoMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;

import dev.in.common.core.activity.PolicyActivity;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Shared callback implementation; the tag selects which behaviour runs for the wrapped target.
 */
public final class TaggedListener implements AsyncTransform, ValueConsumer, ActivityResultHandler, ActionCallback,
        ShowCallback, ItemClickListener, TimeConverter, RefreshListener, SaveStateCallback, CompletionCallback, AdmobInitCallback,
        Scorer, TaskCallback, ImageCloseListener, MolocoBidTokenListener, WindowInsetsListener3, DragSelectListener,
        razerdp.basepopup.BasePopupWindow.OnPopupWindowShowListener {
    /**
     * Branch selector read only by toTargetTime, score, onSaveState, onInitResult, invoke and
     * onRefresh; every other callback depends on the target's type alone.
     */
    public final byte tag;

    /**
     * Wrapped object that each callback casts to its own expected type, so its runtime type
     * decides which callbacks can be used.
     */
    public final Object target;

    public TaggedListener(Object obj, byte b) {
        this.tag = b;
        this.target = obj;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        // Hands the insets to PolicyActivity.applyInsets with the target as the activity and
        // returns its result unchanged.
        return PolicyActivity.applyInsets((PolicyActivity) this.target, view, insetsCompat);
    }

    /**
     * Converts a position in microseconds to a sample index: sampleRate × positionUs is divided by
     * 1,000,000, then bounded to 0 through totalSamples − 1. Multiplying first keeps sub-second
     * precision; for example 44100 Hz at 500000 µs gives 22050.
     */
    @Override
    public long toTargetTime(long positionUs) {
        byte b = this.tag;
        StreamMetadata streamMetadata = (StreamMetadata) this.target;
        switch (b) {
            case 8:
                // Tag 8 bounds with media3's Util.constrainValue, so a position past the end maps
                // to the last sample; any other tag passes the same value and bounds to
                // PlayerUtil.clamp.
                return androidx.media3.common.util.Util.constrainValue((streamMetadata.sampleRate * positionUs) / 1000000, 0L, streamMetadata.totalSamples - 1L);
            default:
                return PlayerUtil.clamp((streamMetadata.sampleRate * positionUs) / 1000000, 0L, streamMetadata.totalSamples - 1L);
        }
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        // The target's result is cast to ListenableFuture, so a ResultFunction returning another
        // type fails here.
        return (com.google.common.util.concurrent.ListenableFuture) ((ResultFunction) this.target).invoke(obj);
    }

    /**
     * Whatever the tag, returns 1 when the codec's MIME type equals the track format's
     * sampleMimeType or CodecUtil's alternative MIME type and the codec also accepts the format
     * with the false flag; otherwise returns 0.
     */
    @Override
    public int score(Object obj) {
        byte b = this.tag;
        Object obj2 = this.target;
        switch (b) {
            case 18:
                Entry2 trackFormat = (Entry2) obj2;
                CodecInfo codecInfo = (CodecInfo) obj;
                String str = codecInfo.mimeType;
                // Example: a codec matching only the alternative MIME type still scores 1 if it
                // supports the format, while a matching type whose isFormatSupported check fails
                // scores 0.
                return (!str.equals(trackFormat.sampleMimeType) && !str.equals(CodecUtil.alternativeMimeType(trackFormat)) || !codecInfo.isFormatSupported(trackFormat, false)) ? 0 : 1;
            default:
                Entry2 legacyTrackFormat = (Entry2) obj2;
                CodecInfo legacyCodecInfo = (CodecInfo) obj;
                String str2 = legacyCodecInfo.mimeType;
                return (!str2.equals(legacyTrackFormat.sampleMimeType) && !str2.equals(CodecUtil.alternativeMimeType(legacyTrackFormat)) || !legacyCodecInfo.isFormatSupported(legacyTrackFormat, false)) ? 0 : 1;
        }
    }

    public void onComplete(boolean z) {
        // Subscribes a new AdOnClickHandler for the activity to the lock callback's state, with
        // the activity passed as the owner.
        HomeActivity homeActivity = (HomeActivity) this.target;
        String tag = HomeActivity.TAG;
        applock.lockapps.fingerprint.password.locker.activity.LockCallback viewModel = homeActivity.getLockCallback();
        viewModel.getState().observe(homeActivity, new helpers.AdOnClickHandler(homeActivity));
    }

    /**
     * Reads a saved Bundle back into the target. Tag 14 rebuilds the knock-code setup screen, tag
     * 27 refills the pending media collection, and any other tag hands the bundle to a
     * FolderDialog.
     */
    @Override
    public void onSaveState(Bundle bundle) {
        byte b = this.tag;
        Object obj = this.target;
        // Shared loop counter, starting at 0, for the digit loop of tag 14 and the list loop of
        // tag 27.
        int i = 0;
        switch (b) {
            case 14:
                KnockSettingActivity knockSettingActivity = (KnockSettingActivity) obj;
                // A null bundle skips the restore, but updateViews below still runs.
                if (bundle != null) {
                    PatternLockLayout patternLockLayout = knockSettingActivity.codeLayout;
                    String patternViewText = "";
                    if (patternLockLayout != null) {
                        // The restored hint passcode also sets the pin view's length; a missing
                        // entry gives length 0.
                        String passcode = bundle.getString(StringUtils.decodeString("", ""));
                        patternLockLayout.hintText = passcode;
                        QuadrantPinView quadrantPinView = patternLockLayout.patternView;
                        quadrantPinView.setPwdLength(passcode != null ? passcode.length() : 0);
                        String sequence = bundle.getString(StringUtils.decodeString("", ""), "");
                        // Both a missing entry and a null value become an empty sequence, so
                        // getClickSequence is never null here.
                        quadrantPinView.clickSequence = sequence == null ? "" : sequence;
                        quadrantPinView.invalidate();
                        // Clearing the dots first keeps a repeated restore from stacking duplicate
                        // dots.
                        patternLockLayout.dotContainer.removeAllViews();
                        String clickSequence = quadrantPinView.getClickSequence();
                        int length = clickSequence.length();
                        // Adds one dot per character, so "3104" adds dots 3, 1, 0 and 4 in order.
                        // A non-digit throws IllegalArgumentException partway, leaving the dots
                        // already added and skipping the rest of the restore.
                        while (i < length) {
                            char charAt = clickSequence.charAt(i);
                            int digit = Character.digit(charAt, 10);
                            if (digit >= 0) {
                                patternLockLayout.addNormalDot(digit);
                                i++;
                            } else {
                                throw new IllegalArgumentException("Char " + charAt + " is not a decimal digit");
                            }
                        }
                        patternLockLayout.setFinished(bundle.getBoolean(StringUtils.decodeString("", "")));
                    }
                    // The assignment stores the confirming flag and branches on it in one step;
                    // when not confirming, firstSequence resets to an empty string.
                    if (knockSettingActivity.confirming = bundle.getBoolean(StringUtils.decodeString("", ""))) {
                        String string = bundle.getString(StringUtils.decodeString("", ""), "");
                        patternViewText = string;
                    }
                    knockSettingActivity.firstSequence = patternViewText;
                    // In confirm mode the second-step state is shown: new title text, the
                    // description made INVISIBLE (4) so it keeps its space, and the second step
                    // marked selected.
                    if (knockSettingActivity.confirming) {
                        ((KnockSettingBinding) knockSettingActivity.getBinding()).title.setText(2131886373);
                        ((KnockSettingBinding) knockSettingActivity.getBinding()).description.setVisibility(4);
                        ((KnockSettingBinding) knockSettingActivity.getBinding()).secondStep.setBackgroundResource(R.drawable.bg_step_selected);
                    }
                }
                // Runs with or without a bundle, so the views always reflect the current fields.
                KnockSettingActivity.updateViews(knockSettingActivity);
                return;
            case 27:
                Set set = (LinkedHashSet) obj;
                if (bundle != null) {
                    AbstractCollection pendingAlbums = PreviewDialogs.pendingAlbums;
                    // Set equality compares content, so this also passes for a different set
                    // holding the same elements.
                    if (set.equals(pendingAlbums)) {
                        // The "media" entry must be an ArrayList or absent; any other serializable
                        // type fails the cast.
                        ArrayList list = (ArrayList) bundle.getSerializable("media");
                        // Cleared before the null check, so a bundle without "media" leaves the
                        // collection empty.
                        pendingAlbums.clear();
                        if (list != null) {
                            int size = list.size();
                            while (i < size) {
                                Object obj2 = list.get(i);
                                i++;
                                // Entries of any other type are dropped silently.
                                if (obj2 instanceof MediaItem2) {
                                    PreviewDialogs.pendingAlbums.add((MediaItem2) obj2);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                FolderDialog privateHomeFragment = (FolderDialog) obj;
                // When the select mode has already changed, the bundle is dropped; otherwise it is
                // kept as pendingState and the selection is restored from it.
                if (!privateHomeFragment.selectModeChanged) {
                    privateHomeFragment.pendingState = bundle;
                    privateHomeFragment.restorePendingSelection();
                }
                return;
        }
    }

    @Override
    public void onItemClick(View view, Object obj, int i) {
        BrowserFragment fragment = (BrowserFragment) this.target;
        GateItem shortcut = (GateItem) obj;
        // The event is logged first, even when the binding is gone.
        EventLogger.log("browser_home", "browser_shortcut");
        // The binding is fetched and null-checked separately for each step, so loading the URL and
        // showing the web view (VISIBLE, 0) are each skipped when no binding exists.
        ProgressOverlay binding = fragment.getBinding();
        if (binding != null) {
            binding.webView.loadUrl(shortcut.url);
        }
        ProgressOverlay binding2 = fragment.getBinding();
        if (binding2 != null) {
            binding2.webView.setVisibility(0);
        }
    }

    @Override
    public void onInitResult(long j, boolean z) {
        // Tag 16 reaches the activity through the DeferredAction's own target. Any other tag
        // reloads the MultiLockAppActivity app list whatever the result.
        byte b = this.tag;
        Object obj = this.target;
        switch (b) {
            case 16:
                LockEmptyActivity lockEmptyActivity = (LockEmptyActivity) ((DeferredAction) obj).target;
                // Only a successful result (z) while the activity is in the foreground can show
                // the ad or log anything.
                if (z && lockEmptyActivity.isForeground()) {
                    if (lockEmptyActivity.isForeground() && LockEmptyActivity.isAdEnabled()) {
                        ThirdLockAdManager.getInstance().showAd(lockEmptyActivity, 3, LockEmptyActivity.adContainer, -1);
                    }
                    // The long value is appended to the debug message only when it is positive.
                    if (j > 0) {
                        DebugLog.log(StringUtils.decodeString("", "") + j);
                    }
                }
                return;
            default:
                MultiLockAppActivity multiLockAppActivity = (MultiLockAppActivity) obj;
                int mode = MultiLockAppActivity.unusedFlag;
                multiLockAppActivity.loadAppList();
                return;
        }
    }

    /** Drag selection on the media picker grid (tag 3, MediaPickerFragment): an item can be picked while it is not selected. */
    @Override
    public boolean isSelectable(int position) {
        VideoGridAdapter adapter = ((MediaPickerFragment) this.target).getMediaAdapter();
        // A missing adapter or item list, or a position outside 0 through size − 1, reports false,
        // so the drag cannot touch it.
        if (adapter == null || adapter.items == null || position < 0 || position >= adapter.items.size()) {
            return false;
        }
        return !VideoGridAdapter.isSelected((ListEntry) adapter.items.get(position));
    }

    /** Adds the media items from..to of the picker grid (tag 3) to the pending selection, or removes them. */
    @Override
    public void setRangeChecked(int from, int to, boolean checked) {
        VideoGridAdapter adapter = ((MediaPickerFragment) this.target).getMediaAdapter();
        if (adapter == null || adapter.items == null) {
            return;
        }
        // The range is clipped to the list, so from −2 to 10 on five items covers indices 0
        // through 4.
        int first = Math.max(from, 0);
        int last = Math.min(to, adapter.items.size() - 1);
        for (int index = first; index <= last; index++) {
            Object item = adapter.items.get(index);
            // Only MediaItem2 entries change the pending collection; other entries in the range
            // are left out.
            if (item instanceof MediaItem2) {
                if (checked) {
                    PreviewDialogs.pendingAlbums.add((MediaItem2) item);
                } else {
                    PreviewDialogs.pendingAlbums.remove(item);
                }
            }
        }
        // The counter gets the collection's size after all changes, together with the adapter's
        // all-selected flag.
        if (adapter.selectionListener != null) {
            adapter.selectionListener.updateCounter(PreviewDialogs.pendingAlbums.size(), adapter.areAllSelected());
        }
        // An empty list clips to first 0 and last −1, so no refresh is posted; otherwise the count
        // is last − first + 1.
        if (last >= first) {
            adapter.notifyItemRangeChanged(first, last - first + 1);
        }
    }

    @Override
    public void onImageClose(ImageReaderHandle imageReaderHandle) {
        SafeImageReader reader = (SafeImageReader) this.target;
        // Only the counter update holds the reader's lock; handleClosed runs after the lock is
        // released.
        synchronized (reader.lock) {
            reader.closedCount++;
        }
        reader.handleClosed(imageReaderHandle);
    }

    @Override
    public void invoke(Object listener) {
        // Tags 0 and 1 send the player's current mediaMetadata, read at dispatch time, to the new
        // or legacy listener type. Tag 2 and every other tag pass the target itself as
        // TimedMetadata.
        byte b = this.tag;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((PlayerListener) listener).onMediaMetadataChanged(((MediaPlayer2) obj).mediaMetadata);
                return;
            case 1:
                ((LegacyPlayerListener) listener).onMediaMetadataChanged(((MediaPlayer2) obj).mediaMetadata);
                return;
            case 2:
                ((PlayerListener) listener).onMetadata((TimedMetadata) obj);
                return;
            default:
                ((LegacyPlayerListener) listener).onMetadata((TimedMetadata) obj);
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        FakeCrashSettingActivity fakeCrashSettingActivity = (FakeCrashSettingActivity) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        boolean firstLaunch = FakeCrashSettingActivity.isFirstLaunch;
        // Only a RESULT_OK (−1) result does anything; a null or cancelled result leaves the
        // dialogs and settings as they are.
        if (result != null && result.getResultCode() == -1) {
            Dialog typeDialog = fakeCrashSettingActivity.typeDialog;
            if (typeDialog != null && typeDialog.isShowing()) {
                BaseBottomSheetDialog typeSheet = fakeCrashSettingActivity.typeDialog;
                if (typeSheet != null) {
                    typeSheet.dismiss();
                }
            }
            Dialog tipDialog = fakeCrashSettingActivity.tipDialog;
            if (tipDialog != null && tipDialog.isShowing()) {
                BaseBottomSheetDialog tipSheet = fakeCrashSettingActivity.tipDialog;
                if (tipSheet != null) {
                    tipSheet.dismiss();
                }
            }
            // The static enabling flag is cleared at once, so only the first OK result after an
            // enable goes down this path.
            if (FakeCrashSettingActivity.isEnabling) {
                FakeCrashSettingActivity.isEnabling = false;
                AppLockManager.getInstance(fakeCrashSettingActivity);
                // The event is logged only for users without a subscription.
                if (!AppLockManager.isSubscribed(fakeCrashSettingActivity)) {
                    EventLogger.log(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                }
                fakeCrashSettingActivity.applySettings();
                // A nonzero stored time is kept, so the first enable's timestamp survives later
                // enables.
                if (VaultPreferences.getInstance().getFakeCrash24Hour(fakeCrashSettingActivity) == 0L) {
                    VaultPreferences.getInstance().setFakeCrash24Hour(fakeCrashSettingActivity, System.currentTimeMillis());
                }
            } else {
                fakeCrashSettingActivity.applySettings();
                // The non-enabling path always overwrites the stored time with 1.
                VaultPreferences.getInstance().setFakeCrash24Hour(fakeCrashSettingActivity, 1L);
            }
            // A used fake-crash type longer than two characters picks the first message; an empty
            // or shorter type, such as "ab", picks the second.
            if (!TextUtils.isEmpty(VaultPreferences.getInstance().getUsedFakeCrashType(fakeCrashSettingActivity)) && VaultPreferences.getInstance().getUsedFakeCrashType(fakeCrashSettingActivity).length() > 2) {
                AppUtils.showToastMessage(fakeCrashSettingActivity, fakeCrashSettingActivity.getString(2131887379));
                return;
            }
            AppUtils.showToastMessage(fakeCrashSettingActivity, fakeCrashSettingActivity.getString(2131887562));
        }
    }

    @Override
    public void onAction() {
        MenuItemHolder holder = (MenuItemHolder) this.target;
        View itemLayout = (LinearLayout) holder.itemLayout;
        if (itemLayout != null) {
            // callOnClick runs the layout's click listener without press feedback, and the
            // background is cleared right after; a null layout skips both.
            itemLayout.callOnClick();
            itemLayout.setBackground(null);
        }
    }

    @Override
    public void onShown() {
        throw new UnsupportedOperationException("InputDialogFragment");
    }

    @Override
    public void onBidTokenResult(String bidToken, MolocoAdError.ErrorType errorType) {
        SignalCallbacks signalCallbacks = (SignalCallbacks) this.target;
        MolocoMediationAdapter.Companion companion = MolocoMediationAdapter.Companion;
        // A non-null error type means failure: its code and description become an AdError with the
        // SDK domain, and no token is passed on.
        if (errorType != null) {
            signalCallbacks.onFailure(new AdError(errorType.getErrorCode(), errorType.getDescription(), "com.moloco.sdk", null));
            return;
        }
        signalCallbacks.onSuccess(bidToken);
    }

    @Override
    public void onRefresh() {
        // Only tag 10 acts, calling updateVisibility(false) on the controller view; every other
        // tag returns without effect.
        byte b = this.tag;
        Object obj = this.target;
        switch (b) {
            case 10:
                ((ControllerView) obj).updateVisibility(false);
                return;
            default:
                return;
        }
    }

    /** Tag 6: the relock popup of the settings view is showing, so its menu anchor shows. */
    @Override
    public final void onShowing() {
        // Ignores the tag; the target must be a FeatureSearchView, and its menu anchor is made
        // visible through DisplayHelper.
        DisplayHelper.setViewsVisible(true, ((FeatureSearchView) this.target).menuAnchor);
    }
}
