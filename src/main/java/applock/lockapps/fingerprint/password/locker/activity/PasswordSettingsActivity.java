/*
 * Runs the lock's credential settings screen: choosing the password type, changing the password or
 * knock code, toggling fingerprint and face ID unlock, and opening recovery settings. onCreate
 * binds the rows to onClick and fills them from AppLockManager, LockPrefs and VaultPreferences.
 * onResume re-syncs the switches, the face ID row and the fingerprint unlock dialog after the user
 * returns from other screens. Boolean intent extras, read in onCreate and onNewIntent, post a
 * delayed message 14 to the main-looper handler. The static awaitingVerification flag carries the
 * knock-code change across SubscriptionActivity: onClick sets it, and whichever of onResume and
 * the LockGroupState handler runs first acts on it and clears it.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyFingerprintUnlockDialog;
import applock.lockapps.fingerprint.password.locker.dialog.FaceIdCloseDialog;
import applock.lockapps.fingerprint.password.locker.dialog.FaceIdOpenDialog;
import applock.lockapps.fingerprint.password.locker.dialog.NoFingerprintLockingDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;
import applock.lockapps.fingerprint.password.locker.view.PasswordTypePopup;

import com.zennolix.common.dialog.ThanksFeedbackDialog;
import com.zennolix.common.view.RippleView;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.AppContext2;
import unnamed.AppContext3;
import unnamed.AppLockManager;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.CallbackBridge;
import unnamed.PopupShowCallback;
import unnamed.DebugLog;
import unnamed.DelayKt;
import unnamed.DismissListener3;
import unnamed.DisplayHelper;
import unnamed.FaceIdHelper;
import unnamed.FingerprintStateEvent;
import unnamed.FingerprintSwitchEvent;
import unnamed.KnockSettingLauncher;
import unnamed.LanguageHelper;
import unnamed.LockGroupState;
import unnamed.LockPrefs;
import unnamed.LockScreenView;
import unnamed.MenuRefreshEvent;
import unnamed.MessageRouter;
import unnamed.MultiActionListener;
import unnamed.MultiAdapter;
import unnamed.NavigationBarUtils;
import unnamed.PasswordSettingsTask;
import unnamed.PasswordTypePopupListener;
import unnamed.VaultPreferences;
import unnamed.SecurityQuestion;
import unnamed.StatusBarUtils;
import unnamed.StringUtils;
import unnamed.TaggedAction;
import unnamed.ThanksFeedbackEvent;
import unnamed.ThreadUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click listener for the six views registered in onCreate. It inherits the
 * skipResumeCheck field and the consumeSkipResumeCheck hook from AppContext3.
 */
public class PasswordSettingsActivity extends AppContext3 implements View.OnClickListener {
    /** Whether the screen was opened from the settings search. */
    public static boolean fromSearch;

    public static final String TAG = "PasswordSettingsActivity";
    /**
     * Keys for boolean extras, computed once at class load through StringUtils.decodeString.
     * handleIntentExtras reads the first seven; extraShowUpdateVersion is read only in onCreate,
     * to reveal the update-version row.
     */
    public static final String extraOpenPasswordType = StringUtils.decodeString("", "");
    public static final String extraOpenFingerprint = StringUtils.decodeString("", "");
    public static final String extraOpenFaceId = StringUtils.decodeString("", "");
    public static final String extraOpenSecurityQuestions = StringUtils.decodeString("", "");
    public static final String extraOpenChangePassword = StringUtils.decodeString("", "");
    public static final String extraOpenKnock = StringUtils.decodeString("", "");
    public static final String extraOpenPatternType = StringUtils.decodeString("", "");
    public static final String extraShowUpdateVersion = StringUtils.decodeString("", "");

    /**
     * Static, so it outlives this activity instance. It is set to true only in onClick, when a
     * user without a subscription taps change password while a knock code is the lock type. It is
     * cleared at the end of every onResume and every LockGroupState event.
     */
    public static boolean awaitingVerification = false;

    public ScrollView scrollView;
    public Toolbar toolbar;
    public View securityQuestionsLayout;
    public View faceIdPointIcon;
    public View fingerprintLayout;
    public View passwordTypeArrow;
    public TextView fingerprintTips;
    public TextView passwordTypeResult;
    public ImageView passwordTypeNewIcon;
    public ImageView noSecurityQuestionsIcon;
    public SwitchCompat fingerprintSwitch;
    public SwitchCompat faceIdSwitch;
    public ApplyFingerprintUnlockDialog fingerprintUnlockDialog;
    public FaceIdOpenDialog faceIdOpenDialog;
    /**
     * Created by AppUtils3.createStarted in onCreate and passed to every canUseFingerprintAuth
     * call and to each ApplyFingerprintUnlockDialog. onPause and onDestroy cancel it but keep the
     * reference, so onResume creates a new one only if the field is still null.
     */
    public AppContext2 fingerprintCallback;

    /**
     * Set in onCreate from AppLockManager.hasUsageAccess. When it is false, the fingerprint row is
     * dimmed and made unclickable, and refreshFingerprintSwitch forces the switch off.
     */
    public boolean fingerprintAvailable;
    /**
     * Recomputed in onCreate and on every onResume; together with FaceIdHelper it decides whether
     * the face ID row is visible.
     */
    public boolean fingerprintUnlockEnabled;
    public boolean hasPasswordTypeExtra;
    public boolean hasFingerprintExtra;
    public boolean hasFaceIdExtra;
    public boolean hasSecurityQuestionsExtra;
    public boolean hasChangePasswordExtra;
    public boolean hasPatternTypeExtra;
    public boolean hasKnockExtra;

    /**
     * Lazy cache of the "is_first_switch_fingerprint" pref. Null means the pref has not been read
     * yet in this instance.
     */
    public Boolean isFirstSwitchFingerprint;
    public PasswordTypePopup passwordTypePopup;
    /**
     * Bound to the main looper, so message 14 from handleIntentExtras runs on the UI thread. It
     * runs only after the current lifecycle callback returns.
     */
    public final MessageRouter handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 16);

    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ThanksFeedbackEvent event) {
        // Sets the inherited skipResumeCheck flag before showing the dialog.
        // consumeSkipResumeCheck below passes it on to the superclass unless the fingerprint
        // dialog is showing.
        skipResumeCheck = true;
        new ThanksFeedbackDialog(this, R.style.BottomSheetDialog).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MenuRefreshEvent event) {
        // Rebuilds the toolbar options menu so it reflects the current state.
        supportInvalidateOptionsMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FingerprintStateEvent event) {
        // Both branches post a PasswordSettingsTask after 200 ms. They differ only in the byte
        // code: 2 when the event reports enabled, 3 otherwise.
        if (event.enabled) {
            ThreadUtils.postDelayed(new PasswordSettingsTask(this, (byte) 2), 200L);
        } else {
            ThreadUtils.postDelayed(new PasswordSettingsTask(this, (byte) 3), 200L);
        }
    }

    /**
     * Shows one of two toasts picked by enabled, updates the switch and persists "enable_face_id".
     * In both directions it then hides the fingerprint tips and records them as not shown. Any
     * exception is printed and the remaining steps are skipped; for example, if the switch throws,
     * the pref is never written.
     */
    public final void setFaceIdEnabled(boolean enabled) {
        try {
            if (enabled) {
                AppUtils.showToastById(2131887566, this);
            } else {
                AppUtils.showToastById(2131887565, this);
            }
            faceIdSwitch.setChecked(enabled);
            AppLockManager.getInstance(this);
            LockPrefs.getInstance().writeBoolean(this, "enable_face_id", enabled);
            fingerprintTips.setVisibility(View.GONE);
            LockPrefs.getInstance().setFingerprintTipsShown(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null intent leaves all flags untouched. Otherwise every flag is overwritten, so a new
     * intent without extras resets them all to false. Message 14 is sent once, 100 ms later, only
     * if at least one of the seven flags is true. extraShowUpdateVersion never triggers it.
     */
    public final void handleIntentExtras(Intent intent) {
        if (intent != null) {
            hasPasswordTypeExtra = intent.getBooleanExtra(extraOpenPasswordType, false);
            hasFingerprintExtra = intent.getBooleanExtra(extraOpenFingerprint, false);
            hasFaceIdExtra = intent.getBooleanExtra(extraOpenFaceId, false);
            hasSecurityQuestionsExtra = intent.getBooleanExtra(extraOpenSecurityQuestions, false);
            hasChangePasswordExtra = intent.getBooleanExtra(extraOpenChangePassword, false);
            hasPatternTypeExtra = intent.getBooleanExtra(extraOpenPatternType, false);
            hasKnockExtra = intent.getBooleanExtra(extraOpenKnock, false);
            if (hasPasswordTypeExtra || hasFingerprintExtra || hasFaceIdExtra
                || hasSecurityQuestionsExtra || hasChangePasswordExtra
                || hasPatternTypeExtra || hasKnockExtra) {
                handler.sendEmptyMessageDelayed(14, 100L);
            }
        }
    }

    /**
     * Has three outcomes. Not available: the switch goes off. Auth usable: the switch mirrors the
     * stored fingerprint setting. Otherwise the switch goes off and the stored setting is also
     * cleared, so the saved state never stays on while auth cannot be used.
     */
    public final void refreshFingerprintSwitch() {
        try {
            StringUtils.decodeString("", "");
            StringUtils.decodeString("", "");
            if (!fingerprintAvailable) {
                fingerprintSwitch.setChecked(false);
                return;
            }
            if (AppUtils3.canUseFingerprintAuth(this, fingerprintCallback)) {
                fingerprintSwitch.setChecked(AppLockManager.getInstance(this).isFingerprintEnabled());
            } else {
                fingerprintSwitch.setChecked(false);
                AppLockManager.getInstance(this).setFingerprintEnabled(this, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The checks run in order (pattern, PIN, six-digit PIN) and the first match wins; any other
     * type gets the fallback text. The two PIN branches format the same string resource with a
     * decoded argument.
     */
    public final void refreshPasswordTypeText() {
        try {
            if (AppLockManager.getInstance(this).isPatternPassword()) {
                passwordTypeResult.setText(2131887121);
            } else if (AppLockManager.getInstance(this).isPinPassword()) {
                passwordTypeResult.setText(getString(2131886827,
                    StringUtils.decodeString("", "")));
            } else if (AppLockManager.getInstance(this).isPinSixPassword()) {
                passwordTypeResult.setText(getString(2131886827,
                    StringUtils.decodeString("", "")));
            } else {
                passwordTypeResult.setText(2131886768);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The target is the view's screen Y minus the scroll view's height, plus the current scroll
     * offset. If that difference is negative, it scrolls to the top instead. Example: view at
     * y=1500, height 1200, scrollY 300 gives 300+300=600; a view at y=800 gives -400, so 0. The
     * view then gets a ripple.
     */
    public final void scrollToView(View view) {
        try {
            if (scrollView == null) {
                // Looked up lazily because the field is not bound in onCreate.
                scrollView = (ScrollView) findViewById(R.id.scroll_view);
            }
            int[] position = new int[2];
            view.getLocationOnScreen(position);
            int adjustedY = position[1] - scrollView.getMeasuredHeight();
            int scrollY = adjustedY < 0 ? 0 : adjustedY + scrollView.getScrollY();
            scrollView.smoothScrollTo(0, scrollY);
            RippleView.startRipple(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the requested type is already active, so reselecting the current type
     * shows no toast and stores nothing.
     */
    public final void setPasswordType(int type) {
        if (AppLockManager.getInstance(this).getPasswordType() != type) {
            AppLockManager.getInstance(this).setPasswordType(type, this);
            AppUtils.showToastById(2131887259, this);
            refreshPasswordTypeText();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request codes 100, 101, 104 or 105 shows the saved toast and
        // refreshes the type label. Every other result is ignored.
        if (resultCode == RESULT_OK && (requestCode == 100 || requestCode == 101
            || requestCode == 104 || requestCode == 105)) {
            try {
                AppUtils.showToastById(2131887259, this);
                refreshPasswordTypeText();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both the type row and its result text open the type popup.
        if (view.getId() == R.id.password_type_result || view.getId() == R.id.password_type_layout) {
            // The badge pref defaults to isSubscriptionSupported. It is written false only while
            // it reads true, and once cleared the badge stays off. The icon is hidden either way.
            if (VaultPreferences.getInstance().getBoolean(this, "is_show_setting_password_type_new",
                AppLockManager.getInstance(this).isSubscriptionSupported(this))) {
                VaultPreferences.getInstance().putBoolean(this, "is_show_setting_password_type_new", false);
            }
            passwordTypeNewIcon.setVisibility(View.GONE);
            // A new popup is built on each tap, replacing the field. The LockGroupState handler
            // dismisses it through this reference.
            passwordTypePopup = new PasswordTypePopup(this, new MultiActionListener(this, (byte) 12));
            passwordTypePopup.setOnPopupWindowShowListener(new PopupShowCallback(this, (byte) 9));
            passwordTypePopup.setOnDismissListener(new PasswordTypePopupListener(this, (byte) 1));
            View menuAnchorView = findViewById(R.id.pwdtype_menu_anchor_view);
            View menuAnchorViewTop = findViewById(R.id.pwdtype_menu_anchor_view_top);
            int[] location = new int[2];
            menuAnchorView.getLocationOnScreen(location);
            int locationY = location[1];
            DisplayHelper displayHelper = DisplayHelper.getInstance();
            displayHelper.updateScreenMetrics(this);
            // Chooses where the popup opens: if the anchor sits below 70% of the screen height, it
            // opens above the top anchor. Example: on a 2000px screen the threshold is 1400, so an
            // anchor at 1500 shows above and one at 1200 shows below.
            if ((double) locationY > (double) displayHelper.screenHeight * 0.7) {
                passwordTypePopup.showAbove(menuAnchorViewTop);
            } else {
                passwordTypePopup.showBelow(menuAnchorView);
            }
        } else if (view.getId() == R.id.change_password_layout) {
            // Clears the static groupInfo on SetSecurityQuestionsDialog before either change flow
            // starts.
            SetSecurityQuestionsDialog.groupInfo = null;
            // Changing a knock code requires a subscription. Without one, the code sets
            // awaitingVerification and opens SubscriptionActivity; onResume or the LockGroupState
            // event then continues to knock setup once the subscription exists.
            if (AppLockManager.getInstance(this).isKnockCodePassword()) {
                boolean isSubscribed = AppLockManager.getInstance(this).isSubscribed(this);
                if (isSubscribed) {
                    String from = KnockSettingActivity.TAG;
                    Intent intent = new Intent(this, KnockSettingActivity.class);
                    intent.putExtra(KnockSettingActivity.EXTRA_CHANGE_KNOCK, true);
                    startActivity(intent);
                } else {
                    awaitingVerification = true;
                    boolean showPromo = SubscriptionActivity.showPromo;
                    SubscriptionActivity.start(this, StringUtils.decodeString("", ""));
                }
            } else {
                // Every non-knock type opens InitLockPasswordActivity flagged as a change made
                // from settings, not a first setup.
                String source = InitLockPasswordActivity.TAG;
                Intent intent = new Intent(this, InitLockPasswordActivity.class);
                intent.putExtra(InitLockPasswordActivity.EXTRA_CHANGE_PASSWORD, true);
                intent.putExtra(InitLockPasswordActivity.EXTRA_FIRST_SETUP, false);
                intent.putExtra(InitLockPasswordActivity.EXTRA_FROM_SETTINGS, true);
                startActivity(intent);
            }
            // Logged after either branch, whether or not a screen was actually changed.
            Analytics.logEvent(
                StringUtils.decodeString("", ""),
                StringUtils.decodeString("", ""));
        } else if (view.getId() == R.id.enable_fingerprint_layout) {
            // The "hot" badge is cleared permanently on the first tap, before the availability
            // check.
            LockPrefs.getInstance().writeBoolean(this, "setting_hot", false);
            findViewById(R.id.fingerprint_hot).setVisibility(View.GONE);
            if (!fingerprintAvailable) {
                new NoFingerprintLockingDialog(this).show();
                return;
            }
            if (AppUtils3.canUseFingerprintAuth(this, fingerprintCallback)) {
                // Reads the switch before toggling it, so FingerprintSwitchEvent is posted only
                // when fingerprint is being turned on.
                if (!fingerprintSwitch.isChecked()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FingerprintSwitchEvent());
                }
                fingerprintSwitch.setChecked(!fingerprintSwitch.isChecked());
                // Tips appear only when fingerprint has just been turned off while face ID stays
                // on. Every other combination hides them, and the choice is persisted through
                // setFingerprintTipsShown.
                if (!fingerprintSwitch.isChecked() && faceIdSwitch.isChecked()) {
                    fingerprintTips.setVisibility(View.VISIBLE);
                    LockPrefs.getInstance().setFingerprintTipsShown(this, true);
                } else {
                    fingerprintTips.setVisibility(View.GONE);
                    LockPrefs.getInstance().setFingerprintTipsShown(this, false);
                }
                // Stores the new switch state. A successful enable also marks the no-fingerprint
                // tip as shown.
                AppLockManager.getInstance(this).setFingerprintEnabled(this, fingerprintSwitch.isChecked());
                fingerprintSwitch.isChecked();
                if (AppLockManager.getInstance(this).isFingerprintEnabled()) {
                    AppLockManager.getInstance(this).setNoFingerprintTipShown(this);
                }
                // The first-ever toggle is logged once, with a label chosen by the new switch
                // state. The cached Boolean avoids re-reading prefs, and writing the pref false
                // stops the event repeating in later launches.
                Boolean isFirst = isFirstSwitchFingerprint;
                if (isFirst == null) {
                    isFirst = LockPrefs.getInstance().readBoolean(this, "is_first_switch_fingerprint", true);
                    isFirstSwitchFingerprint = isFirst;
                }
                if (isFirst) {
                    isFirstSwitchFingerprint = false;
                    Analytics.logEvent(
                        StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""),
                        fingerprintSwitch.isChecked()
                            ? StringUtils.decodeString("", "")
                            : StringUtils.decodeString("", ""));
                    LockPrefs.getInstance().writeBoolean(this, "is_first_switch_fingerprint", false);
                }
            } else {
                // When fingerprint auth cannot be used, this dialog opens instead of toggling. The
                // reference is kept so onResume can restart it and onDestroy can dismiss it. Its
                // dismiss listener is attached after show().
                fingerprintUnlockDialog = new ApplyFingerprintUnlockDialog(this, fingerprintCallback);
                fingerprintUnlockDialog.show();
                fingerprintUnlockDialog.setOnDismissListener(new DismissListener3(this, (byte) 4));
            }
        } else if (view.getId() == R.id.security_questions_layout) {
            // Opens RecoveryMethodActivity, passing a source through EXTRA_FROM.
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            Intent intent = new Intent(this, RecoveryMethodActivity.class);
            intent.putExtra(RecoveryMethodActivity.EXTRA_FROM, StringUtils.decodeString("", ""));
            startActivity(intent);
        } else if (view.getId() == R.id.enable_face_id_layout) {
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                StringUtils.decodeString("", ""));
            // Tapping the row clears the red dot permanently, whichever way the switch then goes.
            faceIdPointIcon.setVisibility(View.GONE);
            LockPrefs.getInstance().writeBoolean(this, "is_face_id_red", false);
            // Turning face ID off shows FaceIdCloseDialog only the first time. The
            // "is_face_close_tips" pref is written false before the dialog shows. Later taps call
            // setFaceIdEnabled(false) directly.
            if (faceIdSwitch.isChecked()) {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                if (LockPrefs.getInstance().readBoolean(this, "is_face_close_tips", true)) {
                    LockPrefs.getInstance().writeBoolean(this, "is_face_close_tips", false);
                    FaceIdCloseDialog dialog = new FaceIdCloseDialog(this, R.style.BottomSheetDialog);
                    dialog.listener = new MultiAdapter(this, dialog, (byte) 7);
                    dialog.show();
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                } else {
                    setFaceIdEnabled(false);
                }
            } else {
                // Turning face ID on always goes through FaceIdOpenDialog. The field lets onResume
                // dismiss it if face ID stops being offered.
                faceIdOpenDialog = new FaceIdOpenDialog(this, R.style.BottomSheetDialog);
                faceIdOpenDialog.listener = new TaggedAction(this, (byte) 9);
                faceIdOpenDialog.show();
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageHelper.applyLocale(getApplicationContext());
        StatusBarUtils.apply(this);
        NavigationBarUtils.apply(this);
        setContentView(R.layout.activity_password_settings);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(2131887101);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs before any view is bound. Message 14 is queued on the main looper, so it is handled
        // only after onCreate finishes.
        handleIntentExtras(getIntent());

        // All binding shares one try. If any step throws, the exception is printed and the
        // remaining views and fields are left unset.
        try {
            fingerprintTips = findViewById(R.id.enable_fingerprint_tips);
            passwordTypeNewIcon = findViewById(R.id.password_type_new);
            // Uses the same key and default as the check in onClick, so the badge shows until the
            // first tap on the type row.
            boolean show = VaultPreferences.getInstance().getBoolean(
                this, "is_show_setting_password_type_new",
                AppLockManager.getInstance(this).isSubscriptionSupported(this));
            if (show) {
                passwordTypeNewIcon.setVisibility(View.VISIBLE);
            }
            findViewById(R.id.password_type_layout).setOnClickListener(this);
            passwordTypeResult = findViewById(R.id.password_type_result);
            passwordTypeArrow = findViewById(R.id.password_type_arrow);
            findViewById(R.id.change_password_layout).setOnClickListener(this);
            securityQuestionsLayout = findViewById(R.id.security_questions_layout);
            securityQuestionsLayout.setOnClickListener(this);
            findViewById(R.id.password_type_result).setOnClickListener(this);
            refreshPasswordTypeText();
            fingerprintLayout = findViewById(R.id.enable_fingerprint_layout);
            fingerprintLayout.setOnClickListener(this);
            fingerprintSwitch = findViewById(R.id.enable_fingerprint_sc);
            fingerprintAvailable = AppLockManager.getInstance(this).hasUsageAccess(this);
            DebugLog.log(this, String.format(StringUtils.decodeString("", ""), fingerprintAvailable));
            // This single object is reused by every later auth check and dialog until it is
            // replaced in onResume.
            fingerprintCallback = AppUtils3.createStarted(this);
            fingerprintUnlockEnabled = AppUtils3.canUseFingerprintAuth(this, fingerprintCallback);
            // When the manager's enabled field is true, the whole fingerprint row is hidden.
            if (AppLockManager.getInstance(this).enabled) {
                findViewById(R.id.enable_fingerprint_layout).setVisibility(View.GONE);
            }
            if (fingerprintAvailable) {
                if (LockPrefs.getInstance().readBoolean(this, "setting_hot", true)) {
                    findViewById(R.id.fingerprint_hot).setVisibility(View.VISIBLE);
                }
            } else {
                // setClickable(false) must come after setOnClickListener, because setting a
                // listener makes the view clickable again.
                fingerprintLayout.setAlpha(0.5f);
                fingerprintLayout.setClickable(false);
            }
            DebugLog.log(this, StringUtils.decodeString("", "") + AppLockManager.getInstance(this).isLockEnabled());
            DebugLog.log(this, StringUtils.decodeString("", "") + AppLockManager.getInstance(this).getLockMode());
            View faceIdLayout = findViewById(R.id.enable_face_id_layout);
            // The row is shown only on a supported device that has either the face feature or
            // usable fingerprint auth. onResume re-evaluates the same condition.
            if ((FaceIdHelper.getInstance().hasFaceFeature(this) || fingerprintUnlockEnabled)
                && FaceIdHelper.getInstance().isSupportedDevice()) {
                faceIdLayout.setVisibility(View.VISIBLE);
            } else {
                faceIdLayout.setVisibility(View.GONE);
            }
            findViewById(R.id.enable_face_id_layout).setOnClickListener(this);
            faceIdSwitch = (SwitchCompat) findViewById(R.id.enable_face_id_sc);
            // Initialized from the stored face ID setting. After that, only setFaceIdEnabled
            // changes it.
            faceIdSwitch.setChecked(AppLockManager.getInstance(this).isFaceIdEnabled(this));
            faceIdPointIcon = findViewById(R.id.icon_face_id_point);
            if (LockPrefs.getInstance().readBoolean(this, "is_face_id_red", true)) {
                faceIdPointIcon.setVisibility(View.VISIBLE);
            }
            Intent intent = getIntent();
            // Checked only on the launching intent; onNewIntent does not re-check it.
            if (intent.getBooleanExtra(extraShowUpdateVersion, false)) {
                findViewById(R.id.update_version_layout).setVisibility(View.VISIBLE);
            }
            noSecurityQuestionsIcon = findViewById(R.id.no_security_questions_icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears LockApplication.pendingFingerprintDialog, which onResume uses to reopen the
        // unlock dialog. It also resets DelayKt.active and the lock screen's skip package name.
        LockApplication.pendingFingerprintDialog = false;
        DelayKt.active = false;
        LockScreenView.setLockActivitySkipPackageName("");

        try {
            // Cancels auth work before dismissing the dialog that may be using it.
            if (fingerprintCallback != null) {
                fingerprintCallback.cancel();
            }
            if (isDestroyed()) return;
            if (fingerprintUnlockDialog != null && fingerprintUnlockDialog.isShowing()) {
                fingerprintUnlockDialog.dismiss();
            }
            fingerprintUnlockDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockGroupState event) {
        // Acts only while a knock-code change is waiting and subscriptions are supported. With no
        // stored knock code it opens knock setup with the event's source; otherwise it posts task
        // code 1 after 300 ms. In every case the popup is dismissed and the flag cleared, so a
        // later onResume will not repeat the step.
        if (AppLockManager.getInstance(this).isSubscriptionSupported(this) && awaitingVerification) {
            if (passwordTypePopup != null && passwordTypePopup.isShowing()) {
                passwordTypePopup.dismiss();
            }
            String knockCode = AppLockManager.getInstance(this).getKnockCode(this);
            if (TextUtils.isEmpty(knockCode)) {
                String from = KnockSettingActivity.TAG;
                KnockSettingLauncher.start(this, event.source);
            } else {
                ThreadUtils.postDelayed(new PasswordSettingsTask(this, (byte) 1), 300L);
            }
        }
        if (passwordTypePopup != null && passwordTypePopup.isShowing()) {
            passwordTypePopup.dismiss();
        }
        awaitingVerification = false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads the extras, so a reused instance still posts message 14 for the new request.
        handleIntentExtras(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops auth while the screen is in the background. The object is kept, so onResume reuses
        // it.
        if (fingerprintCallback != null) {
            fingerprintCallback.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            SecurityQuestion securityQuestion = AppLockManager.getInstance(this).getSecurityQuestion(this);
            // The warning icon is hidden only when a security question exists and a non-empty
            // security email is stored.
            if (securityQuestion != null
                && !TextUtils.isEmpty(AppLockManager.getInstance(this).getSecurityEmail(this))) {
                noSecurityQuestionsIcon.setVisibility(View.GONE);
            } else {
                noSecurityQuestionsIcon.setVisibility(View.VISIBLE);
            }
            fitStatusBarViewByPadding(findViewById(R.id.content_layout));
            fingerprintUnlockEnabled = AppUtils3.canUseFingerprintAuth(this, fingerprintCallback);
            // If the unlock dialog is still showing and fingerprints are now enrolled, the dialog
            // gets the current callback. Its pending handler work is cleared and it restarts.
            if (fingerprintUnlockDialog != null && fingerprintUnlockDialog.isShowing()) {
                if (fingerprintCallback == null) {
                    fingerprintCallback = AppUtils3.createStarted(this);
                }
                if (fingerprintCallback.hasEnrolledFingerprints()) {
                    fingerprintUnlockDialog.fingerprintHelper = fingerprintCallback;
                    if (fingerprintUnlockDialog.handler != null) {
                        fingerprintUnlockDialog.handler.removeCallbacksAndMessages(null);
                    }
                    fingerprintUnlockDialog.restart();
                }
            }
            // After the switch is refreshed, a checked switch hides the tips. An unchecked one
            // shows them only if the "is_show_fingerprint_tips" pref is true; otherwise their
            // visibility is left as it was.
            refreshFingerprintSwitch();
            if (fingerprintSwitch.isChecked()) {
                fingerprintTips.setVisibility(View.GONE);
            } else if (LockPrefs.getInstance().readBoolean(this, "is_show_fingerprint_tips", false)) {
                fingerprintTips.setVisibility(View.VISIBLE);
            }
            View faceIdLayout = findViewById(R.id.enable_face_id_layout);
            if ((FaceIdHelper.getInstance().hasFaceFeature(this) || fingerprintUnlockEnabled)
                && FaceIdHelper.getInstance().isSupportedDevice()) {
                faceIdLayout.setVisibility(View.VISIBLE);
            } else {
                faceIdLayout.setVisibility(View.GONE);
            }
            // If face ID stopped being offered while away, an open FaceIdOpenDialog is dismissed
            // along with hiding the row.
            if (!((FaceIdHelper.getInstance().hasFaceFeature(this) || fingerprintUnlockEnabled)
                && FaceIdHelper.getInstance().isSupportedDevice())) {
                if (faceIdOpenDialog != null && faceIdOpenDialog.isShowing()) {
                    faceIdOpenDialog.dismiss();
                }
            }
            // Reopens the unlock dialog when the pending flag is set. It is created only if this
            // instance does not already hold one, which avoids stacking dialogs.
            if (LockApplication.pendingFingerprintDialog && fingerprintUnlockDialog == null) {
                fingerprintUnlockDialog = new ApplyFingerprintUnlockDialog(this, fingerprintCallback);
                fingerprintUnlockDialog.show();
                fingerprintUnlockDialog.setOnDismissListener(new DismissListener3(this, (byte) 4));
            }
            // Continues a knock-code change after SubscriptionActivity returns with a
            // subscription. With no stored code it opens knock setup with an empty source;
            // otherwise it posts task code 0 after 300 ms.
            if (awaitingVerification && AppLockManager.getInstance(this).isSubscribed(this)) {
                String knockCode = AppLockManager.getInstance(this).getKnockCode(this);
                if (TextUtils.isEmpty(knockCode)) {
                    String from = KnockSettingActivity.TAG;
                    KnockSettingLauncher.start(this, "");
                } else {
                    ThreadUtils.postDelayed(new PasswordSettingsTask(this, (byte) 0), 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so it runs even if an exception was thrown. Any resume therefore
        // ends the wait, including one where the user did not subscribe.
        awaitingVerification = false;
        ActivityTracker.onResumed(this);
    }

    @Override
    public final boolean consumeSkipResumeCheck() {
        // Returns false while the fingerprint unlock dialog is showing, without calling the
        // superclass. Otherwise the superclass decides.
        if (fingerprintUnlockDialog != null && fingerprintUnlockDialog.isShowing()) {
            return false;
        }
        return super.consumeSkipResumeCheck();
    }
}
