/*
 * Serves as one adapter object for many unrelated callback interfaces across the lock, vault, ad
 * and settings screens. Each instance holds a role code in type and one target object. Most
 * callbacks cast target to the screen, dialog, ad holder or helper of their role and forward the
 * event there, so calling one on an instance built for another role fails with a
 * ClassCastException. Only dismiss, updateSelection, onTabTypeChanged and onNotificationAction
 * branch on type. The selection callbacks share the FolderDialog's selectedIds set: selectRange
 * and setRangeChecked change it, and shouldSelect reads it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.viewpager2.widget.ViewPager2;

import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;

import com.zennolix.common.dialog.BaseBottomSheetDialog;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.talvelor.notification.activity.NotificationLockMainActivity;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.UninstallProtectionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import razerdp.basepopup.BasePopupWindow;

public class MultiActionListener implements RelockTimeListener, AuthenticationCallback, LockEventListener, SettingsListener, TaskListener, PAGAppOpenAdInteractionListener, AdStateListener, ThemeListener, PasswordListener, NetworkListener, ResourceTranscoderRegistrar, FileHandler, CheckListener, OnCompleteListener, BannerListener, ClickableViewFilter, DragSelectListener, android.widget.NumberPicker.OnValueChangeListener {
    /**
     * Role code fixed at construction. It picks the branch in the switch-based callbacks; for
     * example, 10 routes dismiss and onNotificationAction to NotificationLockMainActivity.
     */
    public final byte type;
    /**
     * The object the callbacks forward to. Its class depends on the role, and it may be null,
     * which hideSoftInput, requestViewFocus and shouldUseTorchFor3aUpdate check for.
     */
    public Object target;

    public MultiActionListener(ResourceEncoderRegistry resourceEncoderSpecializedRegistry) {
        this.type = (byte) 27;
        // The quirk taken from the registry may be null; shouldUseTorchFor3aUpdate treats null as
        // false.
        this.target = (TorchFlashRequiredFor3aUpdateQuirk) resourceEncoderSpecializedRegistry.get(TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    public MultiActionListener(String str, String str2, Locale locale) {
        this.type = (byte) 1;
        this.target = locale;
    }

    public MultiActionListener(ConfigResult configResult) {
        this.type = (byte) 23;
        // getClass() here only forces a NullPointerException for a null configResult before it is
        // stored.
        configResult.getClass();
        this.target = configResult;
    }

    public MultiActionListener(UUID uuid, int i, byte[] bytes) {
        this.type = (byte) 14;
        this.target = uuid;
    }

    private final void doNothing() {
    }

    private final void idle() {
    }

    private final void skip() {
    }

    private final void noOp() {
    }

    private final void emptyAction() {
    }

    private final void ignore() {
    }

    public static void log(String str, Object... args) {
        String.format(Locale.US, str, args);
    }

    public MultiActionListener(byte b) {
        this.type = b;
        // Only role 15 starts with an empty HashSet as target; every other code leaves target
        // null.
        if (b != 15) {
            return;
        }
        this.target = new HashSet();
    }

    public MultiActionListener(String str, ActionDispatcher dispatcher) {
        this.type = (byte) 19;
        // The given dispatcher is not stored directly but wrapped in a new ActionDispatcher built
        // with byte 6.
        this.target = new ActionDispatcher(dispatcher, (byte) 6);
    }

    public MultiActionListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public DataLoader build(MultiTypeHolder factories) {
        // Pairs the Resources target with the Uri-to-AssetFileDescriptor model loader obtained
        // from factories, so this role needs target to be a Resources object.
        return new ResourceDataLoader((Resources) this.target, factories.getModelLoader(Uri.class, AssetFileDescriptor.class));
    }

    public void onAudioSinkError(Exception exc) {
        // Always throws; this listener does not handle audio sink errors.
        throw new UnsupportedOperationException("MediaCodecAudioRenderer internals");
    }

    @Override
    public void dismiss() {
        // Only role 10 has something to dismiss: the notification lock screen's bottom sheet, when
        // one exists. All other roles return.
        switch (this.type) {
            case 10:
                BaseBottomSheetDialog bottomSheetDialog = ((NotificationLockMainActivity) this.target).bottomSheetDialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onListChanged() {
        MultiLockAppActivity multiLockAppActivity = (MultiLockAppActivity) this.target;
        int i = MultiLockAppActivity.unusedFlag;
        // Every list change is forwarded to the multi-lock screen's refreshSelectedList.
        multiLockAppActivity.refreshSelectedList();
    }

    /** The selection count or the select-all state changed: shows them (see updateSelection). */
    public void updateCounter(int count, boolean allSelected) {
        updateSelection(count, allSelected);
    }

    public void updateSelection(int i, boolean z) {
        // Role 7 updates a media picker only once its UI is ready, so earlier calls are dropped.
        // Every other role treats target as an AdContainerView.
        switch (this.type) {
            case 7:
                MediaPickerFragment selectionListFragment = (MediaPickerFragment) this.target;
                if (selectionListFragment.isUiReady()) {
                    selectionListFragment.updateSelectCount(i);
                    DisplayHelper.setCheckboxDrawable(selectionListFragment.getSelectAllView(), z);
                }
                return;
            default:
                AdContainerView adContainerView = (AdContainerView) this.target;
                // 0 is View.VISIBLE and 8 is View.GONE. With i = 3 the bottom actions show and the
                // title reads 3; with i = 0 they disappear and the title reads 0.
                adContainerView.bottomActions.setVisibility(i > 0 ? 0 : 8);
                adContainerView.setTitleText(String.valueOf(i));
                DisplayHelper.setCheckboxDrawable(adContainerView.selectAllView, z);
                return;
        }
    }

    public boolean shouldUseTorchFor3aUpdate() {
        TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk) this.target;
        boolean z = false;
        // True only when a quirk exists and it demands torch mode; a null quirk gives false.
        if (quirk != null && quirk.isFlashModeTorchRequired()) {
            z = true;
        }
        CameraLog.isLoggable(3, "UseFlashModeTorchFor3aUpdate");
        return z;
    }

    public void hideSoftInput() {
        View view = (View) this.target;
        // With a null target nothing happens. Otherwise the keyboard is hidden for the view's
        // window token with flags 0.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public File getLibraryFile(Context context) {
        // Only builds a path and neither creates nor loads the file. System.mapLibraryName gives
        // the platform file name (libpl_droidsonroids_gif.so on Android), placed in the private
        // directory that Context.getDir returns, creating it if needed, for the name lib in mode
        // 0.
        String libraryName = System.mapLibraryName("pl_droidsonroids_gif");
        return new File(context.getDir("lib", 0), libraryName);
    }

    @Override
    public SqlDatabase openDatabase(String str) {
        // The database name is only checked for null, since getClass throws on null. The
        // connection always comes from the ConfigResult target's writable database.
        str.getClass();
        return new SqlDatabaseImpl(((ConfigResult) this.target).getWritableDatabase());
    }

    @Override
    public boolean handleFile(Object obj, File file, com.bumptech.glide.load.Options options) {
        InputStream inputStream = (InputStream) obj;
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.target;
        // Borrows a 65536-byte buffer from Glide's ArrayPool; the finally block hands it back on
        // every path, success or failure.
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Copies chunk by chunk until read returns -1. The input stream is left open for the
            // caller.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // True only after every byte was written and close succeeded; any IOException leaves
            // the result false.
            z = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            // Closes again after a successful copy, which FileOutputStream tolerates. On failure
            // this is the only close, and its own IOException is swallowed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.put(buffer);
        }
        return z;
    }

    @Override
    public void onItemClick(int i, Object obj) {
        // Starts drag selection in the recycle folder screen at the clicked position; nothing
        // happens while the adapter has no host activity.
        RecycleFolderActivity activity = ((RecycleFolderAdapter) this.target).host;
        if (activity != null) {
            activity.touchHelper.select(i);
        }
    }

    /**
     * Returns true for a folder that is not yet selected. If the adapter is null the set is not
     * consulted, so the result is true. Any exception, for example a position past the list end,
     * is printed and also yields true.
     */
    @Override
    public boolean shouldSelect(int i) {
        FolderDialog privateHomeFragment = (FolderDialog) this.target;
        boolean z = false;
        try {
            FileGroup fileGroup = (FileGroup) privateHomeFragment.folders.get(i);
            if (privateHomeFragment.adapter != null) {
                z = privateHomeFragment.selectedIds.contains(fileGroup.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !z;
    }

    @Override
    public boolean isClickableView(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerAccessibilityHelper accessibilityHelper = (PagerAccessibilityHelper) this.target;
        // Moves one page back from the passed view's current page, for example from page 2 to 1,
        // with a smooth scroll. It does this on the helper's own pager and only while that pager
        // accepts user input; the click counts as handled either way.
        int item = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) accessibilityHelper.viewPager;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(item, true);
        }
        return true;
    }

    @Override
    public void checkActivityAlive() {
        Activity activity = (ThemeDownloadActivity) this.target;
        if (!activity.isDestroyed()) {
            activity.isFinishing();
        }
    }

    @Override
    public void onTabTypeChanged() {
        // Role 3 calls dismissConfirm(true) on the lock screen view and role 4 on the check
        // fragment; all other roles ignore the event.
        switch (this.type) {
            case 3:
                ((LockScreenView) this.target).dismissConfirm(true);
                return;
            case 4:
                ((CheckFragment) this.target).dismissConfirm(true);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        // Forwards PAG app-open ad events to the AdMob mediation callback held by the AdHolder;
        // each event is dropped while that callback is null.
        MediationAdCallback mediationAdCallback = ((AdHolder) this.target).adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.f();
        }
    }

    @Override
    public void onAdDismissed() {
        MediationAdCallback mediationAdCallback = ((AdHolder) this.target).adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdClosed();
        }
    }

    @Override
    public void onAdShowed() {
        AdHolder adHolder = (AdHolder) this.target;
        MediationAdCallback mediationAdCallback = adHolder.adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdOpened();
            // The opened report goes first, then e() on the same callback.
            adHolder.adCallback.e();
        }
    }

    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {
        // Error codes 10, 5, 9 and 7 end here without any reaction; every other code is handled
        // like a failed fingerprint attempt.
        if (i == 10 || i == 5 || i == 9 || i == 7) {
            return;
        }
        LockAppActivity lockAppActivity = (LockAppActivity) this.target;
        String key = LockAppActivity.extraLockApp;
        lockAppActivity.onFingerprintFailed();
    }

    @Override
    public void onAuthenticationFailed() {
        LockAppActivity lockAppActivity = (LockAppActivity) this.target;
        String key = LockAppActivity.extraLockApp;
        lockAppActivity.onFingerprintFailed();
    }

    @Override
    public void onAuthenticationSucceeded(DialogContext dialogContext) {
        LockAppActivity lockAppActivity = (LockAppActivity) this.target;
        String key = LockAppActivity.extraLockApp;
        // Nothing happens unless the lock screen may still be shown. Then the unlock is finished
        // and one of two analytics events is logged, chosen by isLockMode.
        if (!lockAppActivity.canShowLock()) {
            return;
        }
        lockAppActivity.finishUnlock(StringUtils.decodeString("", ""));
        String eventName = StringUtils.decodeString("", "");
        if (lockAppActivity.isLockMode) {
            Analytics.logEvent(eventName, StringUtils.decodeString("", ""));
        } else {
            Analytics.logEvent(eventName, StringUtils.decodeString("", ""));
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCryptoSucceeded(RequestSlot requestSlot) {
        LockAppActivity lockAppActivity = (LockAppActivity) this.target;
        String key = LockAppActivity.extraLockApp;
        // Follows the same steps as onAuthenticationSucceeded: guard on canShowLock, finishUnlock,
        // then one event chosen by isLockMode.
        if (!lockAppActivity.canShowLock()) {
            return;
        }
        lockAppActivity.finishUnlock(StringUtils.decodeString("", ""));
        String eventName = StringUtils.decodeString("", "");
        if (lockAppActivity.isLockMode) {
            Analytics.logEvent(eventName, StringUtils.decodeString("", ""));
        } else {
            Analytics.logEvent(eventName, StringUtils.decodeString("", ""));
        }
    }

    @Override
    public void onDefaultAction() {
        int i = this.type;
    }

    @Override
    public void onNotificationAction() {
        switch (this.type) {
            case 10:
                NotificationLockMainActivity notificationLockMainActivity = (NotificationLockMainActivity) this.target;
                String str = NotificationLockMainActivity.extraKey;
                // Role 10 flags the screen as having opened the system notification-listener
                // settings, opens them and calls broadcastSkipSettings on the screen.
                notificationLockMainActivity.settingsOpened = true;
                notificationLockMainActivity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                AppLockManager.getInstance(MediaUtils2.getApplicationReflective()).getClass();
                AppLockManager.broadcastSkipSettings(notificationLockMainActivity);
                // After 200 ms the main thread runs ActionRunnable with byte 0. The one with byte
                // 1 goes to a new background thread, and only when checking is false, so no second
                // thread starts while it is true.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(notificationLockMainActivity, (byte) 0), 200L);
                if (!notificationLockMainActivity.checking) {
                    new Thread(new ActionRunnable(notificationLockMainActivity, (byte) 1)).start();
                    return;
                }
                return;
            default:
                // All other roles treat target as UninstallProtectionActivity. Device admin is
                // removed, three analytics events are logged and, 500 ms later, a toast with a
                // string resource is shown.
                Analytics.logEvent("set", "close_unitstall_ok", "vault");
                DeviceAdminCodecHelper.getInstance().getClass();
                UninstallProtectionActivity uninstallProtectionActivity = (UninstallProtectionActivity) this.target;
                DeviceAdminCodecHelper.removeDeviceAdmin(uninstallProtectionActivity);
                Analytics.logEvent("uninstall", "uninstall_protection_off");
                Analytics.logEvent("set", "close_unitstall_ok_toast", "vault");
                ThreadUtils.postDelayed(() -> AppUtils.showToastById(2131887565, uninstallProtectionActivity), 500L);
                return;
        }
    }

    @Override
    public void onNetworkStateChanged(int i) {
        // The state code is passed on unchanged to the multi-lock screen's ad loader; with no
        // loader it is dropped.
        AdLoader2 loader = ((MultiLockAppActivity) this.target).adLoader;
        if (loader != null) {
            loader.select(i);
        }
    }

    @Override
    public void onSetKnockClicked() {
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        PasswordSettingsActivity passwordSettingsActivity = (PasswordSettingsActivity) this.target;
        // A knock code already in use means there is nothing to do.
        if (AppLockManager.getInstance(passwordSettingsActivity).isKnockCodePassword()) {
            return;
        }
        AppLockManager.getInstance(passwordSettingsActivity).getClass();
        // Without a subscription, the static awaitingVerification flag is set and the subscription
        // screen opens instead; the knock choice is not applied.
        if (!AppLockManager.isSubscribed(passwordSettingsActivity)) {
            PasswordSettingsActivity.awaitingVerification = true;
            boolean showPromo = SubscriptionActivity.showPromo;
            SubscriptionActivity.start(passwordSettingsActivity, StringUtils.decodeString("", ""));
            return;
        }
        AppLockManager.getInstance(passwordSettingsActivity).getClass();
        // With no knock code stored, the popup closes and the knock setup screen opens. With one
        // stored, the popup closes, password type 3 is applied and an event is logged.
        boolean isEmpty = TextUtils.isEmpty(AppLockManager.getKnockCode(passwordSettingsActivity));
        BasePopupWindow popupWindow = passwordSettingsActivity.passwordTypePopup;
        if (isEmpty) {
            popupWindow.dismiss();
            String str = KnockSettingActivity.TAG;
            PageTracker.openKnockSetting(passwordSettingsActivity, "");
            return;
        }
        popupWindow.dismiss();
        passwordSettingsActivity.setPasswordType(3);
        String eventName = StringUtils.decodeString("", "");
        Analytics.logEvent(eventName, StringUtils.decodeString("", ""));
    }

    @Override
    public void onSetPasswordClicked() {
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        PasswordSettingsActivity passwordSettingsActivity = (PasswordSettingsActivity) this.target;
        // Password type 1 is applied only when a PIN code exists. Otherwise
        // InitLockPasswordActivity is started for a PIN with request code 100, and the type stays
        // unchanged here.
        if (TextUtils.isEmpty(AppLockManager.getInstance(passwordSettingsActivity).getPinCode())) {
            String str = InitLockPasswordActivity.TAG;
            Intent intent = new Intent(passwordSettingsActivity, InitLockPasswordActivity.class);
            intent.putExtra(InitLockPasswordActivity.EXTRA_PIN, true);
            passwordSettingsActivity.startActivityForResult(intent, 100);
            return;
        }
        String str2 = PasswordSettingsActivity.extraOpenPasswordType;
        passwordSettingsActivity.setPasswordType(1);
    }

    @Override
    public void onSetPatternClicked() {
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        PasswordSettingsActivity passwordSettingsActivity = (PasswordSettingsActivity) this.target;
        // This handler checks the six-digit PIN. If it is missing, setup starts with both the PIN
        // and six-digit extras and request code 104; otherwise type 2 is applied.
        if (TextUtils.isEmpty(AppLockManager.getInstance(passwordSettingsActivity).getPinCodeSix())) {
            String str = InitLockPasswordActivity.TAG;
            Intent intent = new Intent(passwordSettingsActivity, InitLockPasswordActivity.class);
            intent.putExtra(InitLockPasswordActivity.EXTRA_PIN, true);
            intent.putExtra(InitLockPasswordActivity.EXTRA_SIX_DIGIT, true);
            passwordSettingsActivity.startActivityForResult(intent, 104);
            return;
        }
        String str2 = PasswordSettingsActivity.extraOpenPasswordType;
        passwordSettingsActivity.setPasswordType(2);
    }

    @Override
    public void onSetPinClicked() {
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        PasswordSettingsActivity passwordSettingsActivity = (PasswordSettingsActivity) this.target;
        // This handler checks the lock pattern. If it is missing, setup starts with the pattern
        // extra and request code 101; otherwise type 0 is applied.
        if (TextUtils.isEmpty(AppLockManager.getInstance(passwordSettingsActivity).getLockPattern())) {
            String str = InitLockPasswordActivity.TAG;
            Intent intent = new Intent(passwordSettingsActivity, InitLockPasswordActivity.class);
            intent.putExtra(InitLockPasswordActivity.EXTRA_PATTERN, true);
            passwordSettingsActivity.startActivityForResult(intent, 101);
            return;
        }
        String str2 = PasswordSettingsActivity.extraOpenPasswordType;
        passwordSettingsActivity.setPasswordType(0);
    }

    @Override
    public void onRelockTimeDialog() {
        RelockSelectTimeDialog relockSelectTimeDialog = (RelockSelectTimeDialog) this.target;
        int i = RelockSelectTimeDialog.defaultValue;
        // Reached directly and from onValueChange; the dialog updates its confirm state through
        // updateConfirmState.
        relockSelectTimeDialog.updateConfirmState();
    }

    @Override
    public void onSettingsChanged() {
        int i = this.type;
    }

    /** The relock-time dialog of the settings: the chosen time is applied. */
    @Override
    public void onTimeSelected(int seconds) {
        onSettingsItemChanged(seconds);
    }

    @Override
    public void onSettingsItemChanged(int i) {
        // target is a TaggedDelegate whose own target is the SettingsActivity, so two objects are
        // unwrapped. The integer, which also arrives from onTimeSelected, becomes the unlock
        // style.
        SettingsActivity settingsActivity = (SettingsActivity) ((TaggedDelegate) this.target).target;
        String str = SettingsActivity.EXTRA_FROM_FAKE_ICON;
        settingsActivity.setUnlockStyle(i);
    }

    @Override
    public void onComplete(Task task) {
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        // Bridges a Play services Task into a coroutine continuation. An exception is checked
        // first and resumes with a failure; then a cancelled task cancels the continuation; only
        // otherwise is the result passed on.
        Exception h = task.getException();
        if (h != null) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(h));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }

    @Override
    public void onThemeDownloadResult() {
        ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) this.target;
        // Only a live activity gets a banner, shown with argument 4 into adContainer. A
        // ViewRunnable built with byte 6 is then posted to that container's UI queue; a null
        // container skips the post.
        if (themeDownloadActivity.isAlive()) {
            DefaultHolder.instance.showBanner(themeDownloadActivity, 4, themeDownloadActivity.adContainer);
            View view = themeDownloadActivity.adContainer;
            if (view != null) {
                view.post(new ViewRunnable(themeDownloadActivity, (byte) 6));
            }
        }
    }

    public void requestViewFocus() {
        View view = (View) this.target;
        if (view != null) {
            View view2;
            // A view in edit mode, or one that edits text, takes focus itself. Any other view
            // defers to the view already holding focus in its window, and failing that to the
            // root's android.R.id.content view.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                view2 = view;
            } else {
                view2 = view.getRootView().findFocus();
            }
            if (view2 == null) {
                view2 = view.getRootView().findViewById(android.R.id.content);
            }
            // The FocusRunnable is posted only to a view whose window has focus; otherwise nothing
            // happens.
            if (view2 == null || !view2.hasWindowFocus()) {
                return;
            }
            view2.post(new FocusRunnable(view2, (byte) 4));
        }
    }

    @Override
    public void selectRange(int i, int i2, boolean z) {
        FolderDialog privateHomeFragment = (FolderDialog) this.target;
        HashSet hashSet = privateHomeFragment.selectedIds;
        // Any exception, for example a position beyond the list end, silently abandons the rest;
        // changes already made to the set remain.
        try {
            privateHomeFragment.rangeStart = i;
            ArrayList arrayList = new ArrayList();
            // The first pass only collects the groups in i..i2 whose selected state differs from
            // z, so the toggling below cannot affect later checks. Toggling them then leaves the
            // whole range equal to z. Example: range 2..4 with only 3 selected and z true collects
            // 2 and 4, and both become selected.
            for (int i3 = i; i3 <= i2; i3++) {
                FileGroup fileGroup = (FileGroup) privateHomeFragment.folders.get(i3);
                boolean contains = privateHomeFragment.adapter != null ? hashSet.contains(fileGroup.id) : false;
                if (fileGroup != null) {
                    if (contains != z) {
                        arrayList.add(fileGroup);
                    }
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                FileGroup group = (FileGroup) it.next();
                if (hashSet.contains(group.id)) {
                    hashSet.remove(group.id);
                } else {
                    hashSet.add(group.id);
                }
            }
            privateHomeFragment.refreshSelectedIndicators();
            // The bottom bar shows whenever at least one id remains selected.
            if (hashSet.isEmpty()) {
                privateHomeFragment.setBottomBarVisible(false);
            } else {
                privateHomeFragment.setBottomBarVisible(true);
            }
            androidx.appcompat.app.ActionBar actionBarWrapper = privateHomeFragment.actionBar;
            if (actionBarWrapper != null) {
                actionBarWrapper.setTitle(privateHomeFragment.getString(2131887666, String.valueOf(hashSet.size())));
                privateHomeFragment.actionBar.setSubtitle(null);
            }
            List folders = privateHomeFragment.folders;
            // The select-all box is checked once the selected count reaches the folder count. With
            // an empty or null list the count to reach is 0, so it is checked. For example, 5 of 5
            // selected checks it and 4 of 5 clears it.
            int size = folders == null || folders.isEmpty() ? 0 : privateHomeFragment.folders.size();
            DisplayHelper.setCheckboxDrawable(privateHomeFragment.selectAllText, hashSet.size() >= size);
            // An UpdateRunnable with this range and byte 1 is posted to the RecyclerView, so it
            // runs after this call returns.
            privateHomeFragment.recyclerView.post(new UpdateRunnable(this, i, i2, (byte) 1));
        } catch (Exception unused) {
        }
    }

    /**
     * Ignores target: both icon queries read the app-wide LauncherIconManager, with the
     * application instance as context.
     */
    @Override
    public int getLauncherIconRes() {
        LauncherIconManager instance = LauncherIconManager.getInstance();
        Context context = LockApplication.instance;
        instance.getClass();
        return LauncherIconManager.getLauncherIconRes(context);
    }

    @Override
    public int getNotificationIconRes() {
        LauncherIconManager instance = LauncherIconManager.getInstance();
        Context context = LockApplication.instance;
        instance.getClass();
        return LauncherIconManager.getNotificationDrawable(context);
    }

    /** Drag selection on the vault folder grid (type 13, FolderDialog): a folder can be picked while it is not selected. */
    @Override
    public boolean isSelectable(int position) {
        return shouldSelect(position);
    }

    /** Selects or clears the folders from..to of the vault folder grid (type 13) and updates the select-mode bars. */
    @Override
    public void setRangeChecked(int from, int to, boolean checked) {
        FolderDialog folderDialog = (FolderDialog) this.target;
        java.util.List folders = folderDialog.folders;
        // A null list returns before any UI refresh.
        if (folders == null) {
            return;
        }
        // The start is clamped to 0 and the loop stops at the list end, so from -2 to 10 with 4
        // folders visits 0..3. Unlike selectRange, each id is set to checked directly, and adding
        // an id already in the set changes nothing.
        for (int index = Math.max(from, 0); index <= to && index < folders.size(); index++) {
            long id = ((FileGroup) folders.get(index)).id;
            if (checked) {
                folderDialog.selectedIds.add(id);
            } else {
                folderDialog.selectedIds.remove(id);
            }
        }
        folderDialog.refreshSelectedIndicators();
        folderDialog.setBottomBarVisible(!folderDialog.selectedIds.isEmpty());
        if (folderDialog.actionBar != null) {
            folderDialog.actionBar.setTitle(folderDialog.m(2131887666, String.valueOf(folderDialog.selectedIds.size())));
            folderDialog.actionBar.setSubtitle(null);
        }
    }

    @Override
    public String getAppLabel() {
        Context context = (LockApplication) this.target;
        LockInfo lockInfo = LauncherIconManager.getInstance().findCurrentItem(LockApplication.instance);
        // Returns the current launcher item's name, unless no item is found or its name equals
        // string resource 2131886409; in those cases string resource 2131886186 is returned. This
        // role needs target to be the LockApplication.
        return (lockInfo == null || TextUtils.equals(context.getString(2131886409), lockInfo.getName(LockApplication.instance))) ? context.getString(2131886186) : lockInfo.getName(LockApplication.instance);
    }

    /** The second picker of the relock time dialog changed. */
    @Override
    public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
        onRelockTimeDialog();
    }
}
