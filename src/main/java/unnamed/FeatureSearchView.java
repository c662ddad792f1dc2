/*
 * Builds a searchable settings panel inside a given parent. The constructor inflates the layout,
 * finds each setting row, sets its visibility and switch state from the lock manager and
 * preference stores, saves each label's text as its tag, and chains the A-Z rows in sorted order.
 * onClick routes each row by view id to a toggle, popup, dialog or another screen, and writes the
 * new state back. applySearchFilter shows only rows whose tagged label contains the keyword,
 * highlights those labels and sets the two headers. refreshState and two EventBus handlers re-sync
 * after outside changes, and hideAndUnregister ends the cycle by unregistering and clearing
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.EmailSetActivity;
import applock.lockapps.fingerprint.password.locker.activity.FakeCrashSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.FakeIconActivity;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.activity.InstructionsActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;
import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity;
import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockScreenActivity;
import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyFingerprintUnlockDialog;
import applock.lockapps.fingerprint.password.locker.dialog.FaceIdCloseDialog;
import applock.lockapps.fingerprint.password.locker.dialog.FaceIdOpenDialog;
import applock.lockapps.fingerprint.password.locker.dialog.NoFingerprintLockingDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;
import applock.lockapps.fingerprint.password.locker.view.PasswordTypePopup;
import applock.lockapps.fingerprint.password.locker.view.ReLockOptionPopup;

import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyDeviceAdminDialog;
import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.notification.activity.NotificationLockMainActivity;
import com.talvelor.notification.activity.NotificationLockWelcomeActivity;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.DeviceAdminConfirmDialog;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every row that calls setOnClickListener(this). onClick tells
 * those rows apart only by view id, so a new row needs both a listener here and a matching id
 * branch in onClick, or its clicks are silently ignored.
 */
public final class FeatureSearchView implements View.OnClickListener
{
    /**
     * Inflated from the feature-search layout and attached to the parent by the constructor. Every
     * row is looked up inside it, isShown reads its visibility, and hideAndUnregister sets it to
     * GONE.
     */
    public final View rootView;
    /**
     * Not final because hideAndUnregister sets it to null. After that, onClick, refreshState,
     * selectOption, setRelockMode, setFaceIdEnabled, updateRelockOption and the purchase handler
     * return without acting. applySearchFilter, setAutoLockDelay and updatePasswordType do not
     * check it.
     */
    public Activity activity;

    // Fingerprint section
    public AppContext2 fingerprintController;
    public final ConstraintLayout fingerprintLayout;
    public final TextView fingerprintUnlockText;
    public final SwitchCompat fingerprintSwitch;
    /**
     * Computed once in the constructor and never recomputed. A row dimmed and made unclickable for
     * lack of support therefore stays that way for the life of this view, and
     * updateFingerprintSwitch keeps forcing the switch off in that case.
     */
    public final boolean fingerprintSupported;
    /**
     * Warning icon shown when no security email is stored. refreshState also shows it while the
     * new-tag flag is on, a condition the constructor does not apply.
     */
    public final ImageView noSecurityEmailIcon;
    /**
     * Warning icon shown when no security question is stored. As with the email icon, refreshState
     * also shows it while the new-tag flag is on.
     */
    public final ImageView noSecurityQuestionsIcon;
    /**
     * Kept so that refreshState can hand it a fresh controller while it is showing, and so
     * hideAndUnregister can dismiss it. It is created by a click on an unavailable fingerprint
     * row, or by refreshState when the application's pending flag is set and no dialog exists yet.
     */
    public ApplyFingerprintUnlockDialog fingerprintDialog;

    // Re-lock option section
    public final ConstraintLayout relockOptionContainer;
    /**
     * Its constructor-time text is saved as its tag, and it is searched, highlighted and restored
     * together with relockOptionTip. Nothing in this class assigns it new text.
     */
    public final TextView relockOptionText;
    /**
     * Looked up by the same id as relockOptionContainer, so both fields point at one view. onClick
     * reads this one's position on screen to decide whether the relock popup opens upward or
     * downward.
     */
    public final View relockOptionLayoutView;
    /**
     * Shows the current relock choice. updateRelockOption sets both its text and its tag, so
     * search matching and restoreText use the fresh wording rather than the text saved at
     * construction.
     */
    public final TextView relockOptionTip;
    public final View relockOptionArrow;
    /**
     * Built anew on each click of the relock row; only the newest popup is kept here.
     */
    public ReLockOptionPopup relockPopup;
    /** The anchors the two popups open at; shown while their popup shows. */
    public View menuAnchor;
    public View popupAnchor;

    // Change password section
    public final RelativeLayout changePasswordLayout;
    public final TextView changePasswordText;

    // Face ID section
    public final View faceIdPoint;
    public final ConstraintLayout faceIdLayout;
    public final SwitchCompat faceIdSwitch;
    public final TextView faceIdText;
    /**
     * Unlike fingerprintSupported, this is recomputed in refreshState. faceIdLayout is shown when
     * either this value or FaceIdManager's capability check holds and FaceIdManager also reports
     * an enrollment.
     */
    public boolean faceIdSupported;
    /**
     * Replaced by a new dialog on every click made while the face-ID switch is off. The field only
     * keeps the latest instance so its listener can be attached.
     */
    public FaceIdOpenDialog faceIdDialog;

    // Password type section
    public final ConstraintLayout passwordTypeLayout;
    /**
     * Shows the current password type. updatePasswordType rewrites both its text and its tag, and
     * it has its own click listener, which onClick handles exactly like a click on the whole row.
     */
    public final TextView passwordTypeResult;
    public final TextView passwordTypeText;
    public final View passwordTypeArrow;
    /**
     * A "new" badge. The first click on the password-type row hides it and stores false, so it
     * stays off in later constructions unless the new-tag flag forces it back on.
     */
    public final ImageView passwordTypeNew;
    /**
     * Recreated on each click of the password-type row. The purchase-state handler dismisses it if
     * it is still showing.
     */
    public PasswordTypePopup passwordTypePopup;

    // Enable lock section
    public final ConstraintLayout enableLockLayout;
    public final SwitchCompat enableLockSwitch;
    public final TextView appLockText;

    // Fake icon section
    public final RelativeLayout fakeIconLayout;
    public final ImageView fakeIconImage;
    public final TextView iconCamouflageText;

    // Lock group section
    public static boolean lockGroupTipShown;
    public final ConstraintLayout lockGroupLayout;
    public final TextView lockGroupText;
    /**
     * Both this image and fakeCrashImage are shown beside their rows while the user is not
     * subscribed. The constructor, the purchase-state handler and refreshState always set the two
     * together.
     */
    public final ImageView lockGroupImage;

    // Fake crash section
    public final ConstraintLayout fakeCrashLayout;
    public final TextView fakeCrashText;
    public final ImageView fakeCrashImage;

    // FAQ section
    public final ConstraintLayout faqLayout;
    public final TextView faqText;

    // Feedback section
    public final ConstraintLayout feedbackLayout;
    public final TextView feedbackText;

    // Screen down section
    public final ConstraintLayout screenDownLayout;
    public final SwitchCompat screenDownSwitch;
    public final TextView screenDownText;
    /**
     * Red dot for the screen-down row. The first click clears it by writing false to
     * "is_screen_down_red"; the new-tag flag can still force it on in a later construction.
     */
    public final ImageView screenDownHot;

    // Hide patterns section
    public final ConstraintLayout hidePatternsLayout;
    public final SwitchCompat hidePatternsSwitch;
    public final TextView hidePatternsText;

    // Intruder selfie section
    public final ConstraintLayout intruderSelfieLayout;
    public final TextView intruderSelfieText;

    // Junk remover section
    public final ConstraintLayout junkRemoverLayout;
    public final TextView junkRemoverText;

    // Language options section
    public androidx.appcompat.app.AlertDialog languageDialog;
    public final ConstraintLayout languageOptionsLayout;
    public final TextView changeLanguageTitle;

    // Lock new app section
    public final ConstraintLayout lockNewAppLayout;
    public final SwitchCompat lockNewAppSwitch;
    public final TextView lockNewAppText;

    // Lock screen section
    public static boolean lockScreenTipShown;
    public final ConstraintLayout lockScreenLayout;
    public final TextView lockScreenText;
    public final ImageView lockScreenHot;

    // Notification section
    public final ConstraintLayout notificationLayout;
    public final SwitchCompat notificationSwitch;
    public final TextView notificationText;
    /**
     * Red dot for the notification row. A click clears it once by writing false to
     * "is_show_setting_notification_red".
     */
    public final ImageView notificationPoint;

    // Notification catcher section
    public final ConstraintLayout notificationCatchLayout;
    public final TextView notificationCatchText;

    // Rate us section
    public final ConstraintLayout rateUsLayout;
    public final TextView rateAppText;

    // Settings feature section
    public final ConstraintLayout settingFeatureLayout;
    /**
     * Red dot for the feature-request row. A click clears it once by writing false to
     * "is_show_setting_feature_red".
     */
    public final ImageView featurePoint;
    public final TextView newFeatureText;

    // Random keyboard section
    public final RelativeLayout randomKeyboardLayout;
    public final TextView randomKeyboardText;
    public final SwitchCompat randomKeyboardSwitch;

    // Security questions section
    public final ConstraintLayout securityQuestionsLayout;
    public final TextView securityQuestionsText;

    // Security email section
    public final ConstraintLayout securityEmailLayout;
    public final TextView securityEmailText;

    // Share friends section
    public final ConstraintLayout shareFriendsLayout;
    public final TextView shareFriendsText;

    // Theme section
    public final ConstraintLayout themeLayout;
    public final TextView themeText;

    // Uninstall protection section
    public final ConstraintLayout uninstallProtectionLayout;
    public final SwitchCompat uninstallProtectionSwitch;
    public final TextView uninstallProtectionText;
    /**
     * Created only when uninstall protection is clicked while the device admin is already active.
     * When the admin is inactive, an apply dialog is shown instead and this field is left
     * untouched.
     */
    public DeviceAdminConfirmDialog deviceAdminDialog;

    // Vault section
    public final ConstraintLayout vaultLayout;
    public final TextView vaultText;

    // Input vibration section
    public final ConstraintLayout inputVibrationLayout;
    /**
     * May be absent from the layout. Every use checks it for null, and addSearchItem skips it when
     * it is null, so the panel works with or without this row.
     */
    public final ConstraintLayout privateBrowserLayout;
    public final TextView privateBrowserText;
    public final SwitchCompat inputVibrationSwitch;
    public final TextView inputVibrationText;

    // Other views
    public final TextView mostSearchText;
    public final TextView azText;
    /**
     * Looked up lazily in the constructor. When the layout has no such view, the row-sorting step
     * is skipped and the rows keep their inflated order.
     */
    public ConstraintLayout featureRoot;

    /**
     * The last keyword passed to applySearchFilter. updatePasswordType and refreshState read it to
     * re-run the same filter after they change row visibility; null or empty means no filter is
     * active.
     */
    public String searchKeyword;
    /**
     * Holds only rows whose layout and label were both found. It is used solely to reorder the
     * layout once, in the constructor.
     */
    public final ArrayList<SearchItem> searchItems = new ArrayList<>();
    /** Whether opening the lock section / the lock group row was counted in this run of the app. */
    public static boolean lockSectionCounted;
    public static boolean lockGroupCounted;
    /**
     * Bound to the main looper, so messages sent from onClick and setAutoLockDelay are handled on
     * the UI thread after their delay. What each message code does is decided inside
     * MessageRouter.
     */
    public final MessageRouter mainHandler = new MessageRouter(this, Looper.getMainLooper(), (byte) 8);

    /**
     * Needs a non-null parent and activity. The view is inflated without attaching, given
     * match-parent size and then added, and every row below is looked up in it. Each id used here
     * must exist in the layout unless a null check follows its lookup.
     */
    public FeatureSearchView(ViewGroup parent, Activity activity)
    {
        this.activity = activity;
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_feature_search, parent, false);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(rootView);

        // Created before the fingerprint and face-ID checks below, because both take it as an
        // argument. It is also kept for the fingerprint dialogs opened later from onClick and
        // refreshState.
        fingerprintController = AppUtils3.createStarted(this.activity);

        // Description: Fingerprint
        fingerprintLayout = rootView.findViewById(R.id.enable_fingerprint_layout);
        // This is the only place the support flag is set. Both the dimming below and every later
        // updateFingerprintSwitch call depend on it.
        fingerprintSupported = AppUtils3.canUseFingerprint(fingerprintController);
        fingerprintLayout.setOnClickListener(this);

        // Hidden while the lock manager's enabled flag is set. applySearchFilter checks the same
        // flag in both of its branches, so search never brings this row back while the flag holds.
        if(AppLockManager.getInstance(this.activity).enabled)
        {
            fingerprintLayout.setVisibility(View.GONE);
        }

        // Without support the row stays visible but is drawn at half opacity and cannot be
        // clicked. Only a supported row can get the red dot, which shows while "setting_hot" is
        // still at its default of true or the new-tag flag is on.
        if(!fingerprintSupported)
        {
            fingerprintLayout.setAlpha(0.5f);
            fingerprintLayout.setClickable(false);
        } else if(LockPrefs.getInstance().readBoolean(this.activity, "setting_hot", true) || VaultPreferences.getInstance().isShowNewTag(this.activity))
        {
            // Description: Show red dot
            rootView.findViewById(R.id.fingerprint_hot).setVisibility(View.VISIBLE);
        }

        fingerprintSwitch = rootView.findViewById(R.id.enable_fingerprint_sc);
        // Must run after fingerprintSwitch is assigned, because it sets that switch and may also
        // clear the stored fingerprint flag.
        updateFingerprintSwitch();

        noSecurityEmailIcon = rootView.findViewById(R.id.no_security_email_icon);
        noSecurityQuestionsIcon = rootView.findViewById(R.id.no_security_questions_icon);
        fingerprintUnlockText = rootView.findViewById(R.id.fingerprint_unlock_text);

        // TextUtils.isEmpty treats null and the empty string alike, so both cases show the warning
        // icon.
        if (TextUtils.isEmpty(AppLockManager.getInstance(this.activity).getSecurityEmail(this.activity)))
        {
            noSecurityEmailIcon.setVisibility(View.VISIBLE);
        } else
        {
            noSecurityEmailIcon.setVisibility(View.GONE);
        }

        // A null question shows the warning. Any non-null value, even an empty one, hides it.
        if (AppLockManager.getInstance(this.activity).getSecurityQuestion(this.activity) == null)
        {
            noSecurityQuestionsIcon.setVisibility(View.VISIBLE);
        } else
        {
            noSecurityQuestionsIcon.setVisibility(View.GONE);
        }

        // Description: Re-lock
        relockOptionTip = rootView.findViewById(R.id.relock_option_tip);
        relockOptionArrow = rootView.findViewById(R.id.relock_option_arrow);
        menuAnchor = rootView.findViewById(R.id.relock_menu_anchor_view);
        popupAnchor = rootView.findViewById(R.id.pwdtype_menu_anchor_view);
        // Same id as the next lookup, so relockOptionLayoutView and relockOptionContainer end up
        // as the same view object.
        relockOptionLayoutView = rootView.findViewById(R.id.relock_option_layout);
        relockOptionContainer = rootView.findViewById(R.id.relock_option_layout);
        relockOptionText = rootView.findViewById(R.id.relock_option_text);
        // Only this field gets the listener, which is enough because it is the same view as
        // relockOptionLayoutView; clicks reach onClick with the relock id.
        relockOptionContainer.setOnClickListener(this);
        // Runs after relockOptionTip is assigned, because it writes that view's text and tag. The
        // tag it sets also means the tag-saving pass further down skips this label.
        updateRelockOption();

        // Description: Change Pattern
        changePasswordLayout = rootView.findViewById(R.id.change_password_layout);
        changePasswordLayout.setOnClickListener(this);
        changePasswordText = rootView.findViewById(R.id.change_password_text);

        // Description: Face ID
        faceIdLayout = rootView.findViewById(R.id.enable_face_id_layout);
        // faceIdSupported reuses the fingerprint authentication check. The row shows when either
        // that check or the FaceIdManager capability check passes and an enrollment exists. The
        // same expression appears again in applySearchFilter and refreshState, so all three copies
        // must change together.
        faceIdSupported = AppUtils3.canUseFingerprintAuth(this.activity, fingerprintController);
        faceIdLayout.setVisibility((FaceIdManager.getInstance().isFaceIdCapable(this.activity) || faceIdSupported) && FaceIdManager.getInstance().isEnrolled() ? View.VISIBLE : View.GONE);
        faceIdSwitch = rootView.findViewById(R.id.enable_face_id_sc);
        faceIdSwitch.setChecked(AppLockManager.getInstance(this.activity).isFaceIdEnabled(this.activity));
        faceIdText = rootView.findViewById(R.id.enable_face_id_text);
        faceIdLayout.setOnClickListener(this);

        faceIdPoint = rootView.findViewById(R.id.icon_face_id_point);

        // "is_face_id_red" defaults to true, so the dot shows until the first click on the row
        // writes false. The new-tag flag forces it on regardless.
        if (LockPrefs.getInstance().readBoolean(this.activity, "is_face_id_red", true) ||
                VaultPreferences.getInstance().isShowNewTag(this.activity))
        {
            faceIdPoint.setVisibility(View.VISIBLE);

        }
        // Description: Password input mode
        passwordTypeLayout = rootView.findViewById(R.id.password_type_layout);
        passwordTypeLayout.setOnClickListener(this);
        passwordTypeResult = rootView.findViewById(R.id.password_type_result);
        // Giving the result text its own listener makes a tap on it open the same popup as a tap
        // on the row, because onClick treats both ids alike.
        passwordTypeResult.setOnClickListener(this);
        passwordTypeText = rootView.findViewById(R.id.pw_type_text);
        passwordTypeArrow = rootView.findViewById(R.id.password_type_arrow);
        passwordTypeNew = rootView.findViewById(R.id.password_type_new);


        // The preference's fallback value is the subscription-support check. Before the first
        // click, the badge therefore appears only where subscriptions are supported; the new-tag
        // flag forces it on everywhere.
        if (VaultPreferences.getInstance().readBoolean(this.activity, "is_show_setting_password_type_new", AppLockManager.getInstance(activity).isSubscriptionSupported(activity)) || VaultPreferences.getInstance().isShowNewTag(activity))
        {
            passwordTypeNew.setVisibility(View.VISIBLE);
        }
        // Only the label text and its tag take effect from this call. The random-keyboard and
        // hide-patterns rows it goes on to show or hide are looked up later in the constructor,
        // which then sets their visibility itself.
        updatePasswordType();

        // Description: Enable Lock
        enableLockLayout = rootView.findViewById(R.id.enable_lock_layout);
        enableLockLayout.setOnClickListener(this);
        enableLockSwitch = rootView.findViewById(R.id.enable_lock_sc);
        enableLockSwitch.setChecked(AppLockManager.getInstance(this.activity).isLockEnabled());
        appLockText = rootView.findViewById(R.id.app_lock_text);

        // Description: Camouflage Icon
        fakeIconLayout = rootView.findViewById(R.id.fake_icon_layout);
        fakeIconLayout.setOnClickListener(this);
        fakeIconImage = rootView.findViewById(R.id.setting_fake_icon);
        iconCamouflageText = rootView.findViewById(R.id.icon_camouflage_text);
        updateFakeIcon();

        // Description: Lock Group
        lockGroupLayout = rootView.findViewById(R.id.lock_group_layout);
        lockGroupText = rootView.findViewById(R.id.lock_group_text);
        // Description: Fake Crash
        fakeCrashLayout = rootView.findViewById(R.id.fake_crash_layout);
        fakeCrashText = rootView.findViewById(R.id.fake_crash_text);
        fakeCrashImage = rootView.findViewById(R.id.fake_crash_image);
        lockGroupImage = rootView.findViewById(R.id.lock_group_image);

        // The lock group and fake crash rows appear only where subscriptions are supported or the
        // user is already subscribed, and only in that case do they get click listeners. Otherwise
        // both stay hidden and unclickable.
        if (AppLockManager.getInstance(this.activity).isSubscriptionSupported(activity)
                || AppLockManager.getInstance(this.activity).isSubscribed(activity))
        {
            fakeCrashLayout.setVisibility(View.VISIBLE);
            fakeCrashLayout.setOnClickListener(this);
            lockGroupLayout.setOnClickListener(this);
            lockGroupLayout.setVisibility(View.VISIBLE);

            // The images beside the two rows show only for users who are not subscribed.
            if (!AppLockManager.getInstance(this.activity).isSubscribed(activity))
            {
                fakeCrashImage.setVisibility(View.VISIBLE);
                lockGroupImage.setVisibility(View.VISIBLE);
            } else
            {
                fakeCrashImage.setVisibility(View.GONE);
                lockGroupImage.setVisibility(View.GONE);
            }

        } else
        {
            fakeCrashLayout.setVisibility(View.GONE);
            lockGroupLayout.setVisibility(View.GONE);

        }


        // Description: FAQ
        faqLayout = rootView.findViewById(R.id.faq_layout);
        faqLayout.setOnClickListener(this);
        faqText = rootView.findViewById(R.id.faq_text);

        // Description: Feedback
        feedbackLayout = rootView.findViewById(R.id.feedback_layout);
        feedbackLayout.setOnClickListener(this);
        feedbackText = rootView.findViewById(R.id.feedback_text);

        // Description: Screen down
        screenDownLayout = rootView.findViewById(R.id.enable_screen_down_layout);
        screenDownHot = rootView.findViewById(R.id.screen_down_hot);
        screenDownSwitch = rootView.findViewById(R.id.enable_screen_down_sc);
        screenDownText = rootView.findViewById(R.id.enable_screen_down_text);

        // The row is kept only when the home screen's static flag allows it and the sensor plan
        // value is at most 100. A hidden row gets no listener, and its switch is not set here;
        // refreshState sets the switch later anyway.
        if (HomeActivity.screenDownAvailable && ConfigUtils.getLockSensorPlan(activity) <= 100)
        {
            screenDownLayout.setOnClickListener(this);
            screenDownSwitch.setChecked(AppLockManager.getInstance(this.activity).isScreenDownEnabled());
            if (LockPrefs.getInstance().readBoolean(this.activity, "is_screen_down_red"
                    , true) || VaultPreferences.getInstance().isShowNewTag(this.activity))
            {
                screenDownHot.setVisibility(View.VISIBLE);
            }
        } else
        {
            screenDownLayout.setVisibility(View.GONE);
        }
        // Description: Hide patterns
        hidePatternsLayout = rootView.findViewById(R.id.hide_patterns_layout);
        hidePatternsSwitch = rootView.findViewById(R.id.hide_patterns_sc);
        hidePatternsLayout.setOnClickListener(this);
        hidePatternsSwitch.setChecked(AppLockManager.getInstance(this.activity).isUnlockPathHidden());
        hidePatternsText = rootView.findViewById(R.id.hide_patterns_text);

        // Hide patterns applies only to the pattern password type. updatePasswordType and
        // refreshState re-evaluate this whenever the type may have changed.
        if (!AppLockManager.getInstance(this.activity).isPatternPassword())
        {
            hidePatternsLayout.setVisibility(View.GONE);
        }

        // Description: Intruder selfie
        intruderSelfieLayout = rootView.findViewById(R.id.intruder_selfie_layout);
        intruderSelfieLayout.setOnClickListener(this);
        intruderSelfieText = rootView.findViewById(R.id.intruder_selfie_text);

        // Description: Junk remover
        junkRemoverLayout = rootView.findViewById(R.id.junk_remover_layout);
        junkRemoverLayout.setOnClickListener(this);
        junkRemoverText = rootView.findViewById(R.id.junk_remover_text);

        // Description: Language options
        languageOptionsLayout = rootView.findViewById(R.id.language_options_layout);
        languageOptionsLayout.setOnClickListener(this);

        TextView changeLanguageResult = rootView.findViewById(R.id.language_options_result);
        // The language row shows the current language name beside its title. Only the title is
        // registered for search.
        changeLanguageResult.setText(LanguageHelper.getLanguageName(this.activity));
        changeLanguageTitle = rootView.findViewById(R.id.change_language_title);

        // Description: Lock new app
        lockNewAppLayout = rootView.findViewById(R.id.lock_new_app_layout);
        lockNewAppLayout.setOnClickListener(this);
        lockNewAppSwitch = rootView.findViewById(R.id.lock_new_app_sc);
        lockNewAppSwitch.setChecked(AppLockManager.getInstance(this.activity).isLockNewAppEnabled());
        lockNewAppText = rootView.findViewById(R.id.lock_new_app);

        // Description: Lock screen
        lockScreenLayout = rootView.findViewById(R.id.lock_screen_layout);
        lockScreenLayout.setOnClickListener(this);
        lockScreenText = rootView.findViewById(R.id.lock_screen);
        lockScreenHot = rootView.findViewById(R.id.lock_screen_hot);
        if (LockPrefs.getInstance().readBoolean(this.activity, "is_lock_screen_red", true) ||
                VaultPreferences.getInstance().isShowNewTag(this.activity))
        {
            lockScreenHot.setVisibility(View.VISIBLE);
        }

        // Description: Notification settings
        notificationLayout = rootView.findViewById(R.id.notification_layout);
        notificationLayout.setOnClickListener(this);
        notificationSwitch = rootView.findViewById(R.id.notification_sw);
        notificationText = rootView.findViewById(R.id.notification_text);

        // The switch mirrors NotificationHelper's current state rather than a stored preference.
        // refreshState re-reads it on each refresh.
        notificationSwitch.setChecked(NotificationHelper.getInstance().isNotificationEnabled(this.activity));
        notificationPoint = rootView.findViewById(R.id.icon_notification_point);

        if (LockPrefs.getInstance().readBoolean(this.activity, "is_show_setting_notification_red", true) ||
                VaultPreferences.getInstance().isShowNewTag(this.activity))
        {
            notificationPoint.setVisibility(View.VISIBLE);
        }

        // Description: Notification catcher
        notificationCatchLayout = rootView.findViewById(R.id.notification_catch_layout);
        notificationCatchText = rootView.findViewById(R.id.notification_catch_text);

        // Hidden while notification locking is off, yet the listener is attached either way. The
        // row is simply unreachable while it is hidden.
        if (!LockPrefs.getInstance().isNotificationLockEnabled(this.activity))
        {
            notificationCatchLayout.setVisibility(View.GONE);
        }
        notificationCatchLayout.setOnClickListener(this);

        // Description: Rate us
        rateUsLayout = rootView.findViewById(R.id.rate_us_layout);
        // Hidden once the app is marked rated with exactly five stars, or when the language is
        // Indonesian. For example, a rating of four stars keeps the row visible, and so does a
        // five-star score while the app is not marked rated.
        if ((RateHelper.isRated() && LockPrefs.getInstance()
                .getRateUsStars(this.activity) == 5) || LanguageHelper.isIndonesian(this.activity))
        {
            rateUsLayout.setVisibility(View.GONE);
        }
        rateUsLayout.setOnClickListener(this);
        rateAppText = rootView.findViewById(R.id.rate_app_text);

        // Description: Setting feature
        settingFeatureLayout = rootView.findViewById(R.id.setting_feature_layout);
        settingFeatureLayout.setOnClickListener(this);
        featurePoint = rootView.findViewById(R.id.icon_feature_point);

        // "is_show_setting_feature_red" defaults to true, so the dot shows until the first click
        // stores false, or whenever the new-tag flag is on.
        if (LockPrefs.getInstance().readBoolean(this.activity, "is_show_setting_feature_red", true) ||
                VaultPreferences.getInstance().isShowNewTag(this.activity))
        {
            featurePoint.setVisibility(View.VISIBLE);
        }
        newFeatureText = rootView.findViewById(R.id.ic_settings_newfeature_text);

        // Description: Random keyboard
        randomKeyboardLayout = rootView.findViewById(R.id.random_keyboard_layout);
        randomKeyboardLayout.setOnClickListener(this);
        randomKeyboardText = rootView.findViewById(R.id.random_keyboard_text);
        randomKeyboardSwitch = rootView.findViewById(R.id.random_keyboard_sc);
        randomKeyboardSwitch.setChecked(AppLockManager.getInstance(this.activity).isRandomKeyboard());

        // Random keyboard applies only to the two PIN types. With a pattern or any other type the
        // row is hidden.
        if (!AppLockManager.getInstance(this.activity).isPinPassword() && !AppLockManager.getInstance(this.activity).isPinSixPassword())
        {
            randomKeyboardLayout.setVisibility(View.GONE);
        }

        // Description: Security questions
        securityQuestionsLayout = rootView.findViewById(R.id.security_questions_layout);
        securityQuestionsLayout.setOnClickListener(this);
        securityQuestionsText = rootView.findViewById(R.id.security_questions_text);

        // Description: Security email
        securityEmailLayout = rootView.findViewById(R.id.security_email_layout);
        securityEmailLayout.setOnClickListener(this);
        securityEmailText = rootView.findViewById(R.id.security_email_text);

        // Description: Share friends
        shareFriendsLayout = rootView.findViewById(R.id.share_friends_layout);
        shareFriendsLayout.setOnClickListener(this);
        shareFriendsText = rootView.findViewById(R.id.share_friends_text);

        // Description: Theme
        themeLayout = rootView.findViewById(R.id.theme_layout);
        themeLayout.setOnClickListener(this);
        themeText = rootView.findViewById(R.id.theme_text);

        // Description: Uninstall protection
        uninstallProtectionLayout = rootView.findViewById(R.id.uninstall_protection_layout);
        uninstallProtectionLayout.setOnClickListener(this);
        uninstallProtectionSwitch = rootView.findViewById(R.id.uninstall_protection_sc);
        // Uninstall protection is read from whether the device admin is active, not from a
        // preference. The switch therefore follows the system state.
        uninstallProtectionSwitch.setChecked(DeviceAdminCodecHelper.getInstance()
                .isAdminActive(this.activity));
        uninstallProtectionText = rootView.findViewById(R.id.uninstall_protection);

        // Description: Vault
        vaultLayout = rootView.findViewById(R.id.vault_layout);
        vaultLayout.setOnClickListener(this);
        vaultText = rootView.findViewById(R.id.vault_text);

        // Description: Input vibration
        inputVibrationLayout = rootView.findViewById(R.id.input_vibration_layout);
        privateBrowserLayout = rootView.findViewById(R.id.private_browser_layout);
        privateBrowserText = rootView.findViewById(R.id.private_browser_text);
        // Both the label and the row are optional, so each is checked for null. The label's text
        // is set from a string resource rather than taken from the layout.
        if (privateBrowserText != null)
        {
            privateBrowserText.setText(this.activity.getString(2131886286));
        }
        if (privateBrowserLayout != null)
        {
            privateBrowserLayout.setOnClickListener(this);
        }

        inputVibrationLayout.setOnClickListener(this);
        inputVibrationSwitch = rootView.findViewById(R.id.input_vibration_sc);
        inputVibrationSwitch.setChecked(AppLockManager.getInstance(this.activity).isInputVibrationEnabled());
        inputVibrationText = rootView.findViewById(R.id.input_vibration_text);

        // Description: Hot search words
        mostSearchText = rootView.findViewById(R.id.most_search);
        azText = rootView.findViewById(R.id.a_z);
        // The A-Z header is built by formatting one string resource with another passed in as its
        // argument.
        String sampleText = this.activity.getString(2131887338);
        azText.setText(this.activity.getString(2131886159, sampleText));

        // Each label without a tag is passed to saveTextAsTag. matchesSearch, highlightMatch and
        // restoreText all read the tag before the visible text, which lets highlighting rewrite
        // what is shown while the plain wording stays available for matching and restoring.
        if (fingerprintUnlockText != null && fingerprintUnlockText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(fingerprintUnlockText);
        }

        if (relockOptionText != null && relockOptionText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(relockOptionText);
        }

        // relockOptionTip normally already has a tag from updateRelockOption, so this check leaves
        // its current wording in place.
        if (relockOptionTip != null && relockOptionTip.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(relockOptionTip);
        }

        if (changePasswordText != null && changePasswordText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(changePasswordText);
        }

        if (faceIdText != null && faceIdText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(faceIdText);
        }

        // passwordTypeResult already has a tag from updatePasswordType, set earlier in the
        // constructor, so this pass skips it.
        if (passwordTypeResult != null && passwordTypeResult.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(passwordTypeResult);
        }

        if (passwordTypeText != null && passwordTypeText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(passwordTypeText);
        }

        if (appLockText != null && appLockText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(appLockText);
        }

        if (iconCamouflageText != null && iconCamouflageText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(iconCamouflageText);
        }

        if (lockGroupText != null && lockGroupText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(lockGroupText);
        }

        if (fakeCrashText != null && fakeCrashText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(fakeCrashText);
        }

        if (faqText != null && faqText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(faqText);
        }

        if (feedbackText != null && feedbackText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(feedbackText);
        }

        if (screenDownText != null && screenDownText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(screenDownText);
        }

        if (hidePatternsText != null && hidePatternsText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(hidePatternsText);
        }

        if (intruderSelfieText != null && intruderSelfieText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(intruderSelfieText);
        }

        if (junkRemoverText != null && junkRemoverText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(junkRemoverText);
        }

        if (changeLanguageTitle != null && changeLanguageTitle.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(changeLanguageTitle);
        }

        if (lockNewAppText != null && lockNewAppText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(lockNewAppText);
        }

        if (lockScreenText != null && lockScreenText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(lockScreenText);
        }

        if (notificationText != null && notificationText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(notificationText);
        }

        if (notificationCatchText != null && notificationCatchText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(notificationCatchText);
        }

        if (rateAppText != null && rateAppText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(rateAppText);
        }

        if (newFeatureText != null && newFeatureText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(newFeatureText);
        }

        if (randomKeyboardText != null && randomKeyboardText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(randomKeyboardText);
        }

        if (securityQuestionsText != null && securityQuestionsText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(securityQuestionsText);
        }

        if (securityEmailText != null && securityEmailText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(securityEmailText);
        }

        if (shareFriendsText != null && shareFriendsText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(shareFriendsText);
        }

        if (themeText != null && themeText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(themeText);
        }

        if (uninstallProtectionText != null && uninstallProtectionText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(uninstallProtectionText);
        }

        if (vaultText != null && vaultText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(vaultText);
        }

        if (inputVibrationText != null && inputVibrationText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(inputVibrationText);
        }

        if (privateBrowserText != null && privateBrowserText.getTag() == null)
        {
            ViewStringHelper.saveTextAsTag(privateBrowserText);
        }

        // Description: Chain the searchable rows below the A-Z header in sorted order
        try
        {
            // featureRoot is a non-final field, so it is only looked up if not already set. The
            // whole reordering sits in a try whose exceptions are swallowed, so any failure leaves
            // the rows in their inflated order.
            if (featureRoot == null)
            {
                featureRoot = rootView.findViewById(R.id.feature_root);
            }

            if (featureRoot != null)
            {
                // Clearing first prevents duplicate entries if registration ever runs again on the
                // same list.
                searchItems.clear();
                registerSearchItems();

                if (!searchItems.isEmpty())
                {
                    // A copy is sorted so searchItems keeps its registration order. SortComparator
                    // decides the order and receives this view as its argument.
                    ArrayList<SearchItem> sortedList = new ArrayList<>(searchItems);
                    Collections.sort(sortedList, new SortComparator(this));

                    // clone copies the current constraints of every child, so applying the set
                    // changes only the vertical links rewritten in the loop.
                    ConstraintSet cs = new ConstraintSet();
                    cs.clone(featureRoot);

                    boolean first = true;
                    // The chain starts at the A-Z header. For sorted rows A then B, the loop links
                    // A's top under a_z's bottom with a 5 dp margin and points a_z's bottom at A's
                    // top. It then links B's top under A's bottom with no margin and points A's
                    // bottom at B's top.
                    int lastId = R.id.a_z;

                    for (SearchItem item : sortedList)
                    {
                        // -1 is View.NO_ID, which getId returns for a view without an id.
                        // ConstraintSet cannot address such a view, so it is left where it is.
                        int currentId = item.view.getId();
                        // Skip views without an id
                        if (currentId == -1
                        )
                        {
                            continue;
                        }

                        // Clearing both ends removes the row's inflated vertical links so it hangs
                        // only from the previous view. Its bottom is set on the next pass, which
                        // means the last row's bottom stays cleared.
                        cs.clear(currentId, ConstraintSet.TOP);
                        cs.clear(currentId, ConstraintSet.BOTTOM);
                        cs.connect(currentId, ConstraintSet.TOP, lastId, ConstraintSet.BOTTOM);
                        if (first)
                        {
                            cs.setMargin(currentId, ConstraintSet.TOP, DensityUtils.dpToPx(5f));
                            first = false;
                        } else
                        {
                            cs.setMargin(currentId, ConstraintSet.TOP, 0);
                        }

                        // Re-pointing the previous view's bottom makes each link two-way. On the
                        // first pass this rewires the A-Z header's own bottom edge.
                        cs.clear(lastId, ConstraintSet.BOTTOM);
                        cs.connect(lastId, ConstraintSet.BOTTOM, currentId, ConstraintSet.TOP);

                        lastId = currentId;
                    }
                    // Nothing takes effect until this call, so an exception thrown inside the loop
                    // leaves the layout unchanged.
                    cs.applyTo(featureRoot);
                }
            }
        } catch (Exception e)
        {
        }

        // Registration comes last, after every field a handler uses has been assigned.
        // hideAndUnregister is the matching unregister; until it runs, the default bus keeps a
        // reference to this instance.
        EventBus.getDefault().register(this);
    }

    /**
     * Pairs each A-Z row with the label used for sorting. The fingerprint, relock, change
     * password, face ID and password-type rows are not registered, so the reordering leaves them
     * where the layout put them.
     */
    public final void registerSearchItems()
    {
        addSearchItem(enableLockLayout, appLockText);
        addSearchItem(fakeIconLayout, iconCamouflageText);
        addSearchItem(lockGroupLayout, lockGroupText);
        addSearchItem(fakeCrashLayout, fakeCrashText);
        addSearchItem(faqLayout, faqText);
        addSearchItem(feedbackLayout, feedbackText);
        addSearchItem(screenDownLayout, screenDownText);
        addSearchItem(hidePatternsLayout, hidePatternsText);
        addSearchItem(intruderSelfieLayout, intruderSelfieText);
        addSearchItem(junkRemoverLayout, junkRemoverText);
        addSearchItem(languageOptionsLayout, changeLanguageTitle);
        addSearchItem(lockNewAppLayout, lockNewAppText);
        addSearchItem(lockScreenLayout, lockScreenText);
        addSearchItem(notificationLayout, notificationText);
        addSearchItem(notificationCatchLayout, notificationCatchText);
        addSearchItem(rateUsLayout, rateAppText);
        addSearchItem(settingFeatureLayout, newFeatureText);
        addSearchItem(randomKeyboardLayout, randomKeyboardText);
        addSearchItem(securityQuestionsLayout, securityQuestionsText);
        addSearchItem(securityEmailLayout, securityEmailText);
        addSearchItem(shareFriendsLayout, shareFriendsText);
        addSearchItem(themeLayout, themeText);
        addSearchItem(uninstallProtectionLayout, uninstallProtectionText);
        addSearchItem(vaultLayout, vaultText);
        addSearchItem(inputVibrationLayout, inputVibrationText);
        addSearchItem(privateBrowserLayout, privateBrowserText);
    }

    /**
     * A missing row or label is skipped, so an absent optional row such as the private browser
     * does not break sorting.
     */
    public final void addSearchItem(View view, TextView text)
    {
        if (view != null && text != null)
        {
            searchItems.add(new SearchItem(view, text));
        }
    }

    /**
     * Returns an empty string for null or empty input. Otherwise, text containing Chinese is first
     * converted to pinyin, matches of a decoded pattern are removed, and the result is
     * upper-cased.
     */
    public static String normalizeText(CharSequence src)
    {
        if (TextUtils.isEmpty(src))
        {
            return "";
        }

        String s = src.toString();
        if (CoroutineUtils.containsChinese(s))
        {
            s = AppUtils.toPinyin(s);
        }

        // replaceAll treats the decoded string as a regular expression, so every match of the
        // pattern is removed, not only literal copies. Upper-casing uses the default locale.
        return s.replaceAll(StringUtils.decodeString("", ""), "").toUpperCase(Locale.getDefault());
    }

    /**
     * Exceptions are printed and swallowed, so a lookup failure leaves the previous image in
     * place.
     */
    public final void updateFakeIcon()
    {
        try
        {
            LockInfo item = LauncherIconManager.getInstance().findCurrentItem(this.activity);
            // The image changes only when a current item exists and its type is not 1. For type 1
            // or no item, the image from the layout or from the last update stays.
            if (item != null && item.type != 1)
            {
                fakeIconImage.setImageResource(item.iconRes);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Branches on whether the host is a HomeActivity and returns a decoded string in either
     * branch. It returns an empty string once activity has been cleared. onClick passes the result
     * as a source value in analytics calls and launch extras.
     */
    public final String getSourceTag()
    {
        if (this.activity != null)
        {
            if (this.activity instanceof HomeActivity)
            {
                return StringUtils.decodeString("", "");
            } else
            {
                return StringUtils.decodeString("", "");
            }
        }
        return "";
    }

    /**
     * Unsupported hardware forces the switch off. When supported, the switch mirrors the stored
     * fingerprint flag only if fingerprint authentication can be used now; otherwise the switch is
     * turned off and the stored flag is cleared too, so a later refresh cannot turn it back on.
     */
    public final void updateFingerprintSwitch()
    {
        try
        {
            StringUtils.decodeString("", "");
            StringUtils.decodeString("", "");

            if (!fingerprintSupported)
            {
                this.fingerprintSwitch.setChecked(false);
                return;
            } else
            {
                // This check runs on every call, so a device whose usable fingerprint state
                // changes between refreshes is re-evaluated each time.
                if (AppUtils3.canUseFingerprintAuth(this.activity, fingerprintController))
                {
                    this.fingerprintSwitch.setChecked(AppLockManager.getInstance(this.activity).isFingerprintEnabled());
                } else
                {
                    this.fingerprintSwitch.setChecked(false);
                    AppLockManager.getInstance(this.activity).setFingerprintEnabled(this.activity, false);
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Checks pattern, PIN and six-digit PIN in that order and falls back to a default label; both
     * PIN branches format the same resource with a decoded argument. It then resets the tag, shows
     * or hides the two type-dependent rows and re-runs the filter. Exceptions are printed and
     * swallowed.
     */
    public final void updatePasswordType()
    {
        try
        {
            if (AppLockManager.getInstance(this.activity).isPatternPassword())
            {
                passwordTypeResult.setText(2131887121);
            } else if (AppLockManager.getInstance(this.activity).isPinPassword())
            {
                passwordTypeResult.setText(this.activity.getString(2131886827, StringUtils.decodeString("", "")));
            } else if (AppLockManager.getInstance(this.activity).isPinSixPassword())
            {
                passwordTypeResult.setText(this.activity.getString(2131886827, StringUtils.decodeString("", "")));
            } else
            {
                passwordTypeResult.setText(2131886768);
            }

            // The tag is reset to the new wording so that search matching and restoreText use the
            // current type rather than the text shown at construction.
            passwordTypeResult.setTag(passwordTypeResult.getText().toString());

            // Description: Random keyboard
            if (AppLockManager.getInstance(this.activity).isPinPassword() || AppLockManager.getInstance(this.activity).isPinSixPassword())
            {
                this.randomKeyboardLayout.setVisibility(View.VISIBLE);
            } else
            {
                this.randomKeyboardLayout.setVisibility(View.GONE);
            }

            if (!AppLockManager.getInstance(this.activity).isPatternPassword())
            {
                this.hidePatternsLayout.setVisibility(View.GONE);
            } else
            {
                this.hidePatternsLayout.setVisibility(View.VISIBLE);
            }

            // Re-applying the saved keyword after the visibility changes lets the search decide
            // the final state. With no keyword, the show-all branch runs, which also restores
            // every label.
            applySearchFilter(searchKeyword);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the clicked view's id and does nothing once activity is null. Most toggle rows
     * flip their switch and then write the switch's new state to preferences.
     */
    @Override
    public final void onClick(View view)
    {
        if (this.activity != null)
        {
            if (view.getId() == R.id.enable_fingerprint_layout)
            {
                // fingerprint_hot is looked up inside the clicked row, so it must be a child of
                // that row. The dot is cleared on every click that reaches this branch.
                LockPrefs.getInstance().writeBoolean(this.activity, "setting_hot", false);
                view.findViewById(R.id.fingerprint_hot).setVisibility(View.GONE);

                // There are three cases. Unsupported hardware gets an explanatory dialog,
                // supported hardware that cannot authenticate now gets the apply dialog, and
                // usable hardware gets a direct toggle.
                if (!fingerprintSupported)
                {
                    new NoFingerprintLockingDialog(this.activity).show();
                } else if (!AppUtils3.canUseFingerprintAuth(activity,
                        fingerprintController))
                {
                    // The dialog is kept in fingerprintDialog so refreshState can rebind it. Its
                    // dismiss listener is attached right after show.
                    fingerprintDialog = new ApplyFingerprintUnlockDialog(this.activity, fingerprintController);
                    fingerprintDialog.show();
                    fingerprintDialog.setOnDismissListener(new DismissListener3(this, (byte) 3));
                } else
                {
                    // The event is posted only when this click is about to turn the switch on, and
                    // it is sent before the flip happens.
                    if (!fingerprintSwitch.isChecked())
                    {
                        EventBus.getDefault().post(new FingerprintSwitchEvent());
                    }

                    this.fingerprintSwitch.setChecked(!this.fingerprintSwitch.isChecked());
                    // The tips flag is set true only when this click turns fingerprint off while
                    // face ID stays on. Every other outcome clears it.
                    if (!fingerprintSwitch.isChecked() && faceIdSwitch.isChecked())
                    {
                        LockPrefs.getInstance().setFingerprintTipsShown(this.activity, true);
                    } else
                    {
                        LockPrefs.getInstance().setFingerprintTipsShown(this.activity, false);
                    }

                    AppLockManager.getInstance(this.activity)
                            .setFingerprintEnabled(this.activity, this.fingerprintSwitch.isChecked());
                    if (AppLockManager.getInstance(this.activity)
                            .isFingerprintEnabled())
                    {
                        AppLockManager.getInstance(this.activity)
                                .setNoFingerprintTipShown(this.activity);
                    }
                }
            } else if (view.getId() == R.id.random_keyboard_layout)
            {
                // The flip comes first and the analytics call below reads the new state, so the
                // logged value describes the state the switch ends in.
                this.randomKeyboardSwitch.setChecked(!this.randomKeyboardSwitch.isChecked());

                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), this.randomKeyboardSwitch.isChecked() ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));

                LockPrefs.getInstance().writeBoolean(this.activity, "random_keyboard", this.randomKeyboardSwitch.isChecked());
            } else if (view.getId() == R.id.input_vibration_layout)
            {
                // This branch logs before flipping but negates the current state, so like the
                // random keyboard it logs the state the switch ends in. Example: off now, so true
                // is used, and the switch then turns on.
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), !this.inputVibrationSwitch.isChecked() ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));

                this.inputVibrationSwitch.setChecked(!this.inputVibrationSwitch.isChecked());
                // Written through the lock manager's appContext rather than the activity, unlike
                // the other toggles in this method.
                LockPrefs.getInstance().writeBoolean(AppLockManager.getInstance(this.activity).appContext, "enable_input_vibration", this.inputVibrationSwitch.isChecked());
            } else if (view.getId() == R.id.vault_layout)
            {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());

                // HomeActivity.isInnerJump is a static flag set here before the private folder
                // screen opens. The theme, private browser, intruder, junk and
                // notification-catcher branches set it too, though the private browser and junk
                // branches set it only after starting their screen.
                HomeActivity.isInnerJump = true;
                PrivateFolderActivity.fromSetting = true;
                PrivateFolderActivity.start(this.activity, new MultiDispatcher((byte) 11));
            } else if (view.getId() == R.id.private_browser_layout)
            {
                this.activity.startActivity(new Intent(this.activity, PrivacyBrowserActivity.class));
                HomeActivity.isInnerJump = true;
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());
            } else if (view.getId() == R.id.theme_layout)
            {
                HomeActivity.isInnerJump = true;
                NotificationLockWelcomeActivity.finishCallback = new MediaUtils((byte) 17);

                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());

                ThemeActivity.fromSetting = true;
                Intent intent = new Intent(this.activity, ThemeActivity.class);
                String packageKey = StringUtils.decodeString("", "");

                intent.putExtra(packageKey, this.activity.getPackageName());
                this.activity.startActivity(intent);
            } else if (view.getId() == R.id.share_friends_layout)
            {
                ShareHelper.shareApp(this.activity);
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            } else if (view.getId() == R.id.security_email_layout)
            {
                Intent intent = new Intent(this.activity, EmailSetActivity.class);
                String key = StringUtils.decodeString("", "");
                intent.putExtra(key, getSourceTag());
                // Request code 103 has no case in onActivityResult, so returning from the email
                // screen causes no action in this class.
                this.activity.startActivityForResult(intent, 103);
            } else if (view.getId() == R.id.security_questions_layout)
            {
                SecurityQuestionsActivity.start(this.activity, true, 2, getSourceTag());
            } else if (view.getId() == R.id.setting_feature_layout)
            {
                // The dot is cleared and its preference written only while it is visible, so
                // repeated clicks do not rewrite the preference.
                if (featurePoint.getVisibility() == View.VISIBLE)
                {
                    featurePoint.setVisibility(View.GONE);
                    LockPrefs.getInstance().writeBoolean(this.activity, "is_show_setting_feature_red", false);
                }
                new RequestFeatureDialog(this.activity, this.activity instanceof HomeActivity).show();
            } else if (view.getId() == R.id.relock_option_layout)
            {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());

                // Each click builds a new popup and attaches show and dismiss listeners before it
                // is displayed.
                relockPopup = new ReLockOptionPopup(this.activity, false,
                        new TypedHolder2(this, (byte) 16));
                relockPopup.setOnPopupWindowShowListener(new TaggedListener(this, (byte) 6));
                relockPopup.setOnDismissListener(new DialogDismissListener(this, (byte) 1));


                // Description: Popup menu
                int[] location = new int[2];
                // The row's on-screen top is compared with the screen height after the helper
                // refreshes its metrics, so a rotation or resize between clicks is taken into
                // account.
                relockOptionLayoutView.getLocationOnScreen(location);
                LockLayoutHelper lockLayoutHelper = LockLayoutHelper.getInstance();
                lockLayoutHelper.refresh(this.activity);
                // Opens below the anchor when the row's top lies in the upper 60% of the screen,
                // and above it otherwise. On a 2000-pixel screen, a row at y=1100 is under 1200
                // and opens downward, while one at y=1300 opens upward.
                if (location[1] < lockLayoutHelper.screenHeight * 0.6)
                {
                    relockPopup.showAt(Gravity.BOTTOM,
                            this.rootView.findViewById(R.id.relock_menu_anchor_view));
                } else
                {
                    relockPopup.showAt(Gravity.TOP,
                            this.rootView.findViewById(R.id.relock_menu_anchor_view));
                }
            } else if (view.getId() == R.id.change_password_layout)
            {
                SetSecurityQuestionsDialog.groupInfo = null;

                // Description: Change pattern
                if (AppLockManager.getInstance(this.activity).isKnockCodePassword())
                {
                    if (AppLockManager.getInstance(this.activity)
                            .isSubscribed(this.activity))
                    {
                        Intent intent = new Intent(this.activity, KnockSettingActivity.class);
                        intent.putExtra(KnockSettingActivity.EXTRA_FROM_SETTING, true);
                        this.activity.startActivity(intent);
                    } else
                    {
                        // fromSearch is set before sending a non-subscriber to the subscription
                        // screen. The purchase-state handler reads it to continue into knock-code
                        // setup after a purchase, and clears it after every purchase event.
                        PasswordSettingsActivity.fromSearch = true;
                        SubscriptionActivity.start(this.activity,
                                StringUtils.decodeString("", ""));
                    }
                } else
                {
                    Intent intent = new Intent(this.activity, InitLockPasswordActivity.class);
                    intent.putExtra(InitLockPasswordActivity.EXTRA_FROM_SETTINGS, true);
                    intent.putExtra(InitLockPasswordActivity.EXTRA_FIRST_SETUP, false);
                    intent.putExtra(InitLockPasswordActivity.EXTRA_CHANGE_PASSWORD, true);
                    this.activity.startActivity(intent);
                }
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            } else if (view.getId() == R.id.enable_face_id_layout)
            {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());

                faceIdPoint.setVisibility(View.GONE);
                LockPrefs.getInstance().writeBoolean(this.activity, "is_face_id_red", false);

                // When the switch is on, the click heads toward turning face ID off; when it is
                // off, the open dialog is shown. In neither case is the switch changed directly in
                // this branch, except through setFaceIdEnabled.
                if (faceIdSwitch.isChecked())
                {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    // "is_face_close_tips" defaults to true, so only the first turn-off shows the
                    // confirm dialog. The flag is written false before the dialog appears, and
                    // later turn-offs call setFaceIdEnabled(false) directly.
                    if (LockPrefs.getInstance().readBoolean(this.activity, "is_face_close_tips", true))
                    {
                        LockPrefs.getInstance().writeBoolean(this.activity, "is_face_close_tips", false);
                        FaceIdCloseDialog dialog = new FaceIdCloseDialog(this.activity, R.style.BottomSheetDialog);
                        dialog.listener =
                                new CompletionHolder(this, dialog, (byte) 19);
                        dialog.show();
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    } else
                    {
                        setFaceIdEnabled(false);
                    }
                } else
                {
                    // Turning face ID on always goes through this dialog. The switch only changes
                    // if the dialog's listener acts.
                    faceIdDialog = new FaceIdOpenDialog(this.activity, R.style.BottomSheetDialog);
                    faceIdDialog.listener =
                            new MultiplexCallback(this, (byte) 20);
                    faceIdDialog.show();

                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                }
            } else if (view.getId() == R.id.password_type_result || view.getId() == R.id.password_type_layout)
            {
                // The badge preference is rewritten only while it still reads true, while the
                // badge view is hidden on every click.
                if (VaultPreferences.getInstance().readBoolean(this.activity, "is_show_setting_password_type_new",
                        AppLockManager.getInstance(this.activity).isSubscriptionSupported(this.activity)))
                {
                    VaultPreferences.getInstance().writeBoolean(this.activity, "is_show_setting_password_type_new", false);
                }
                passwordTypeNew.setVisibility(View.GONE);

                if (this.activity != null)
                {
                    // The soft keyboard is hidden before the popup is built and positioned.
                    DensityUtils.hideKeyboard(this.activity.getWindow());

                    this.passwordTypePopup = new PasswordTypePopup(this.activity,
                            new ActionHandler(this, (byte) 15));
                    this.passwordTypePopup.setOnPopupWindowShowListener(
                            new DetailActivityHolder(this));
                    this.passwordTypePopup.setOnDismissListener(new DialogDismissListener(this, (byte) 0));

                    // Description: show popup menu
                    View anchorView = this.rootView.findViewById(R.id.pwdtype_menu_anchor_view);
                    int[] location = new int[2];
                    anchorView.getLocationOnScreen(location);
                    DisplayHelper displayHelper = DisplayHelper.getInstance();
                    displayHelper.updateScreenMetrics(this.activity);
                    // The threshold here is 70% of screen height, unlike the 60% used for the
                    // relock popup. On a 2000-pixel screen, an anchor at y=1500 is past 1400, so
                    // the popup opens above the separate top anchor; at y=1200 it opens below.
                    if (location[1] > displayHelper.screenHeight * 0.7)
                    {
                        this.passwordTypePopup.showAbove(this.rootView.findViewById(R.id.pwdtype_menu_anchor_view_top));
                    } else
                    {
                        this.passwordTypePopup.showBelow(anchorView);
                    }
                }
            } else if (view.getId() == R.id.enable_lock_layout)
            {
                // A log call fires before the flip when the lock is about to turn on, and a
                // different one fires after the flip when it has turned off, so each click logs
                // exactly one of the two.
                if (!this.enableLockSwitch.isChecked())
                {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());
                }

                this.enableLockSwitch.setChecked(!this.enableLockSwitch.isChecked());
                // Description: Enable Lock
                boolean checked = this.enableLockSwitch.isChecked();
                // The preference is written first, and then the lock service is toggled to the
                // same new state.
                LockPrefs.getInstance().writeBoolean(this.activity, "lock_enable", checked);

                if (checked)
                {
                    LockServiceController.getDefaultInstance()
                            .applyToggle(this.activity, true);
                    // Only enabling posts ActionTask code 4, which runs 2000 ms later through
                    // ThreadUtils.mainHandler. Disabling posts nothing.
                    ThreadUtils.mainHandler.postDelayed(new ActionTask((byte) 4), 2000L);
                } else
                {
                    LockServiceController.getDefaultInstance()
                            .applyToggle(this.activity, false);
                }

                if (!checked)
                {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());
                }
            } else if (view.getId() == R.id.fake_icon_layout)
            {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());

                this.activity.startActivity(new Intent(this.activity, FakeIconActivity.class));
            } else if (view.getId() == R.id.lock_group_layout)
            {
                // When the stored int, read with a default of 0, is below 2 and the static flag is
                // still false, the flag is set and the stored value is rewritten as its value plus
                // one. Many clicks in one run therefore add at most one; for example 0 becomes 1
                // in the first run and 2 in the second, after which it stays.
                int lockGroupTip = VaultPreferences.getInstance().readInt(0, this.activity,
                        StringUtils.decodeString("", ""));

                // lockGroupTipShown is static, so it resets only when the process restarts, not
                // when a new panel is constructed.
                if (lockGroupTip < 2 && !lockGroupTipShown)
                {
                    lockGroupTipShown = true;

                    VaultPreferences.getInstance().writeInt(VaultPreferences.getInstance().readInt(0, this.activity,
                            StringUtils.decodeString("", "")) + 1, this.activity,
                            StringUtils.decodeString("", ""));
                }

                if (lockGroupLayout.getVisibility() == View.VISIBLE)
                {
                    {
                        // Each of these guarded blocks logs once, when a stored flag is still
                        // false and the stored int equals 1. It then stores true so later clicks
                        // skip it.
                        if (!VaultPreferences.getInstance().readBoolean(this.activity,
                                StringUtils.decodeString("", ""), false))
                        {
                            if (VaultPreferences.getInstance().readInt(0, this.activity,
                                    StringUtils.decodeString("", "")) == 1)
                            {
                                VaultPreferences.getInstance().writeBoolean(this.activity,
                                        StringUtils.decodeString("", ""), true);
                                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                            }
                        }
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    }
                }

                {
                    if (!VaultPreferences.getInstance().readBoolean(this.activity,
                            StringUtils.decodeString("", ""), false))
                    {
                        if (VaultPreferences.getInstance().readInt(0, this.activity,
                                StringUtils.decodeString("", "")) == 1)
                        {
                            VaultPreferences.getInstance().writeBoolean(this.activity,
                                    StringUtils.decodeString("", ""), true);
                            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                        }
                    }
                }

                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());

                Context context = this.activity;
                LockGroupActivity.fromGuide = false;
                LockGroupActivity.fromHome = false;
                // The group screen opens only where subscriptions are supported. A subscribed user
                // without subscription support gets the analytics calls above but no screen.
                if (AppLockManager.getInstance(context)
                        .isSubscriptionSupported(context))
                {
                    context.startActivity(new Intent(context, LockGroupActivity.class));
                }

            } else if (view.getId() == R.id.fake_crash_layout)
            {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                Context context = this.activity;
                FakeCrashSettingActivity.fromGuide = false;
                FakeCrashSettingActivity.fromHome = false;
                Intent intent = new Intent(context, FakeCrashSettingActivity.class);
                context.startActivity(intent);
            } else if (view.getId() == R.id.faq_layout)
            {
                Context context = this.activity;
                Intent intent = new Intent(context, InstructionsActivity.class);
                // The launch is wrapped in a catch of Throwable, so a failure to start the
                // instructions screen is printed rather than thrown.
                if (context != null)
                {
                    try
                    {
                        context.startActivity(intent);
                    } catch (Throwable throwable)
                    {
                        throwable.printStackTrace();
                    }
                }
            } else if (view.getId() == R.id.feedback_layout)
            {
                FeedbackActivity.start(this.activity, 1);
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            } else if (view.getId() == R.id.enable_screen_down_layout)
            {
                // Description: Click to hide red dot
                if (screenDownHot.getVisibility() == View.VISIBLE)
                {
                    screenDownHot.setVisibility(View.GONE);
                    LockPrefs.getInstance().writeBoolean(this.activity, "is_screen_down_red", false);
                }

                // The switch flips first, and every later step, including the broadcast choice,
                // the log value and the stored preference, follows its new state.
                screenDownSwitch.setChecked(!screenDownSwitch.isChecked());

                if (screenDownSwitch.isChecked())
                {
                    // One of two local broadcasts is sent depending on the new state. Both are
                    // delivered within this process only, and they go out before the
                    // "enable_screen_down" preference is written.
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent(StringUtils.decodeString("", "")));
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                } else
                {
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent(StringUtils.decodeString("", "")));
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                }

                LockPrefs.getInstance().writeBoolean(this.activity, "enable_screen_down", this.screenDownSwitch.isChecked());

            } else if (view.getId() == R.id.hide_patterns_layout)
            {
                // The new state is stored under "hide_unlock_path" before logging. refreshState
                // reads it back through the lock manager's isUnlockPathHidden.
                this.hidePatternsSwitch.setChecked(!this.hidePatternsSwitch.isChecked());
                LockPrefs.getInstance().writeBoolean(this.activity, "hide_unlock_path", this.hidePatternsSwitch.isChecked());

                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), hidePatternsSwitch.isChecked() ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
            } else if (view.getId() == R.id.intruder_selfie_layout)
            {
                // The inner-jump flag is set only when the host is a HomeActivity; other hosts
                // just open the intruder screen with two boolean extras set to false.
                if (this.activity instanceof HomeActivity)
                {
                    HomeActivity.isInnerJump = true;
                }
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());

                Intent intent = new Intent(this.activity, IntruderMainActivity.class);
                String key1 = StringUtils.decodeString("", "");
                intent.putExtra(key1, false);
                String key2 = StringUtils.decodeString("", "");
                intent.putExtra(key2, false);
                this.activity.startActivity(intent);
            } else if (view.getId() == R.id.junk_remover_layout)
            {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());

                // Passes the application instance, the app locale, a decoded tag and the current
                // time in milliseconds to the junk scan screen.
                JunkScanActivity.start(this.activity, LockApplication.instance,
                        LanguageHelper.getAppLocale(this.activity),
                        StringUtils.decodeString("", ""), System.currentTimeMillis());
                HomeActivity.isInnerJump = true;
            } else if (view.getId() == R.id.language_options_layout)
            {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity, R.style.LanguageAlertStyle);

                builder.setTitle(2131886317);

                String[] nameL = LanguageHelper.languageNames;
                // The stored language index preselects the matching entry in
                // LanguageHelper.languageNames. clickHandler handles the choice.
                int checkId = AppLockManager.getInstance(this.activity).getLanguageIndex();
                DialogClickHandler clickHandler = new DialogClickHandler(this, (byte) 0);

                builder.setSingleChoiceItems(nameL, checkId, clickHandler);

                languageDialog = builder.create();
                languageDialog.setOnShowListener(new ShowListener(this, (byte) 0));
                languageDialog.show();
                // Styling and the navigation bar change are applied to the dialog after show.
                LockLayoutHelper.getInstance().applyDialogStyle(this.activity,
                        languageDialog, true);

                // The navigation bar is hidden on the dialog's window only when the device uses
                // button navigation and ConfigUtils says not to show the bar.
                if (AppLockManager.getInstance(this.activity).hasButtonNavigation(this.activity) && !ConfigUtils.shouldShowNavBar(this.activity))
                {
                    DisplayHelper.setWindowNavigationBarVisible(languageDialog.getWindow(), false);
                }

                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            } else if (view.getId() == R.id.lock_new_app_layout)
            {
                // Stored under "enable_lock_new_app". Exactly one of two log calls fires,
                // depending on the new state.
                this.lockNewAppSwitch.setChecked(!this.lockNewAppSwitch.isChecked());
                LockPrefs.getInstance().writeBoolean(this.activity, "enable_lock_new_app", this.lockNewAppSwitch.isChecked());

                if (!lockNewAppSwitch.isChecked())
                {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                } else
                {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                }
            } else if (view.getId() == R.id.lock_screen_layout)
            {
                // Same once-per-run counter as the lock group row, this time guarded by the static
                // lockScreenTipShown flag, with a stored value that stops rising at 2.
                int lockScreenTip = VaultPreferences.getInstance().readInt(0, this.activity,
                        StringUtils.decodeString("", ""));
                if (lockScreenTip < 2 && !lockScreenTipShown)
                {
                    lockScreenTipShown = true;

                    VaultPreferences.getInstance().writeInt(VaultPreferences.getInstance().readInt(0, this.activity,
                            StringUtils.decodeString("", "")
                    ) + 1, this.activity, StringUtils.decodeString("", ""));
                }

                if (VaultPreferences.getInstance().readInt(0, this.activity,
                        StringUtils.decodeString("", "")
                ) == 1
                        && VaultPreferences.getInstance().readBoolean(this.activity, StringUtils.decodeString("", ""), true))
                {
                    VaultPreferences.getInstance().writeBoolean(this.activity, StringUtils.decodeString("", ""), false);
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                }
                // The red dot is cleared and "is_lock_screen_red" written false only while the dot
                // is visible.
                if (lockScreenHot.getVisibility() == View.VISIBLE)
                {
                    lockScreenHot.setVisibility(View.GONE);
                    LockPrefs.getInstance().writeBoolean(this.activity, "is_lock_screen_red", false);
                }

                if (VaultPreferences.getInstance().readInt(0, this.activity,
                        StringUtils.decodeString("", "")
                ) == 1 && VaultPreferences.getInstance().readBoolean(this.activity, StringUtils.decodeString("", ""), true))
                {
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));

                    VaultPreferences.getInstance().writeBoolean(this.activity, StringUtils.decodeString("", ""), false);
                }

                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), getSourceTag());
                Context context = this.activity;
                LockScreenActivity.fromGuide = false;
                context.startActivity(new Intent(context, LockScreenActivity.class));
            } else if (view.getId() == R.id.notification_layout)
            {
                // Before requesting notification access, the lock manager is told an external
                // launch is coming, and a host of type AppContext3 gets skipNextLock set to true.
                AppLockManager.getInstance(this.activity)
                        .beforeExternalLaunch(this.activity);

                if (this.activity instanceof AppContext3)
                {
                    AppContext3 tid = (AppContext3) this.activity;
                    tid.skipNextLock = true;
                }

                if (notificationPoint.getVisibility() == View.VISIBLE)
                {
                    notificationPoint.setVisibility(View.GONE);
                    LockPrefs.getInstance().writeBoolean(this.activity, "is_show_setting_notification_red", false);
                }

                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), notificationSwitch.isChecked() ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));

                // Request code 1012 is passed to the notification request; this class's
                // onActivityResult has no case for it.
                NotificationHelper.getInstance().requestNotification(this.activity, 1012);
                // Message code 24 goes to mainHandler 500 ms later; its handling lives in
                // MessageRouter.
                this.mainHandler.sendEmptyMessageDelayed(24, 500L);
            } else if (view.getId() == R.id.notification_catch_layout)
            {
                // The static finish callback is replaced and the pending app list emptied before
                // the notification lock screens open, so they start without entries left from an
                // earlier visit.
                HomeActivity.isInnerJump = true;
                NotificationLockWelcomeActivity.finishCallback = new applock.lockapps.fingerprint.password.locker.activity.ActivityInitCallback();
                NotificationLockWelcomeActivity.pendingApps.clear();

                Analytics.logEvent(StringUtils.decodeString("", "")
                        , StringUtils.decodeString("", ""), getSourceTag());

                if (LockPrefs.getInstance().readBoolean(this.activity, StringUtils.decodeString("", ""), true))
                {
                    Analytics.logEvent(StringUtils.decodeString("", "")
                            , StringUtils.decodeString("", "")
                            , StringUtils.decodeString("", ""));
                } else
                {
                    Analytics.logEvent(StringUtils.decodeString("", "")
                            , StringUtils.decodeString("", "")
                            , StringUtils.decodeString("", ""));
                }

                // The welcome screen opens only when the notification listener is disabled and a
                // stored flag is still false. Otherwise the main screen opens with a boolean extra
                // set to true.
                if (!CommonUtils.isNotificationListenerEnabled() && !VaultPreferences.getInstance().readBoolean(this.activity, StringUtils.decodeString("", "")
                        , false))
                {
                    Intent intent = new Intent(this.activity, NotificationLockWelcomeActivity.class);

                    this.activity.startActivity(intent);
                } else
                {
                    Intent intent = new Intent(this.activity, NotificationLockMainActivity.class);
                    intent.putExtra(StringUtils.decodeString("", "")
                            , true);
                    this.activity.startActivity(intent);
                }
            } else if (view.getId() == R.id.rate_us_layout)
            {
                // The static fromSettings flag is set before the rate dialog is shown, and the
                // current time is stored as "show_rate_or_like_time".
                RateHelper.fromSettings = true;
                RateHelper.showRateDialog(this.activity);
                LockPrefs.getInstance().writeLong(this.activity, "show_rate_or_like_time", System.currentTimeMillis());
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            } else if (view.getId() == R.id.uninstall_protection_layout)
            {
                // The switch is flipped only to work out the value to log, then flipped back, so
                // it keeps its old state. The real state comes from whether the device admin is
                // active. Case 102 in onActivityResult later syncs the switch.
                this.uninstallProtectionSwitch.setChecked(!this.uninstallProtectionSwitch.isChecked());
                boolean isChecked = this.uninstallProtectionSwitch.isChecked();

                String type = StringUtils.decodeString("", "");
                String value = (isChecked ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
                Analytics.logEvent(type, StringUtils.decodeString("", ""), value);

                this.uninstallProtectionSwitch.setChecked(!isChecked);
                boolean isEnabled = DeviceAdminCodecHelper.getInstance()
                        .isAdminActive(this.activity);

                // An active admin gets a confirm dialog and an inactive one gets the apply dialog.
                // Neither path changes the switch here.
                if (isEnabled)
                {
                    deviceAdminDialog = new DeviceAdminConfirmDialog(this.activity,
                            R.style.BottomSheetDialog);
                    Analytics.logEvent(StringUtils.decodeString("", ""),
                            StringUtils.decodeString("", ""), getSourceTag());
                    deviceAdminDialog.listener =
                            new ActivityRef(this, (byte) 19);
                    deviceAdminDialog.show();
                } else
                {
                    ApplyDeviceAdminDialog applyDialog = new ApplyDeviceAdminDialog(this.activity, getSourceTag());
                    applyDialog.listener =
                            new DialogContext(this, (byte) 16);
                    applyDialog.show();
                }
            }
        }
    }

    /**
     * Compares the stored password type with the index and acts only when they differ. It then
     * stores the index as the password type, shows a toast and calls updatePasswordType, which
     * also re-runs the search filter.
     */
    public final void setRelockMode(int index)
    {
        if (this.activity != null)
        {
            if (
                    AppLockManager.getInstance(
                            this.activity)
                            .getPasswordType() != index)
            {
                AppLockManager.getInstance(this.activity)
                        .setPasswordType(index, this.activity);
                AppUtils.showToastById(2131887259, this.activity);
                updatePasswordType();
            }
        }
    }

    /** The relock popup's choice: 0 after leaving the app, -1 after the screen turns off. */
    public final void selectOption(int lockMode)
    {
        // When the mode already matches, there is no write, toast or refresh. The popup can thus
        // reselect the current option without any effect.
        if (this.activity != null && AppLockManager.getInstance(this.activity).getLockMode() != lockMode)
        {
            AppLockManager.getInstance(this.activity).setLockMode(lockMode, this.activity);
            AppUtils.showToastById(2131887259, this.activity);
            updateRelockOption();
        }
    }

    /**
     * Stores the argument through setLockMode, the same setter selectOption uses, and shows a
     * toast only when the value changes. Message 10 goes to mainHandler after 150 ms whether or
     * not it changed, and exceptions are printed and swallowed.
     */
    public final void setAutoLockDelay(int seconds)
    {
        try
        {
            if (AppLockManager.getInstance(this.activity)
                    .getLockMode() != seconds)
            {
                AppLockManager.getInstance(this.activity)
                        .setLockMode(seconds, this.activity);
                AppUtils.showToastById(2131887259, this.activity);
            }

            mainHandler.sendEmptyMessageDelayed(10, 150L);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * One toast for enabling and another for disabling. The switch and the "enable_face_id"
     * preference are then set to the argument, and the fingerprint tips flag is cleared in both
     * directions.
     */
    public final void setFaceIdEnabled(boolean enabled)
    {
        try
        {
            if (this.activity == null)
            {
                return;
            }
            if (enabled)
            {
                AppUtils.showToastById(2131887566, this.activity);
            } else
            {
                AppUtils.showToastById(2131887565, this.activity);
            }

            faceIdSwitch.setChecked(enabled);
            LockPrefs.getInstance().writeBoolean(this.activity, "enable_face_id", enabled);
            // This always clears the flag, whereas the fingerprint toggle sets it true when
            // fingerprint goes off while face ID stays on.
            LockPrefs.getInstance().setFingerprintTipsShown(this.activity, false);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void updateRelockOption()
    {
        try
        {
            if (this.activity == null)
            {
                return;
            }

            // The text is fetched through the application instance, though the method still
            // returns early once activity has been cleared.
            Context context = LockApplication.instance;
            String content = LockLayoutHelper.getInstance().getRelockOptionText(context);
            relockOptionTip.setText(content);

            // Setting the tag together with the text keeps matchesSearch and restoreText in step
            // with the new relock wording.
            relockOptionTip.setTag(content);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Acts only for a HomeActivity host. It posts DelayedAction code 2 when the event's enabled
     * flag is set and code 3 otherwise, each after 200 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeRefreshEvent message)
    {
        if (this.activity != null && activity instanceof HomeActivity)
        {
            if (message.enabled)
            {
                ThreadUtils.postDelayed(
                        new DelayedAction(this,
                                (byte) 2),
                        200L);
            } else
            {
                ThreadUtils.postDelayed(
                        new DelayedAction(this,
                                (byte) 3),
                        200L);
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test against each label's tag. An empty keyword
     * shows all eligible rows and returns true; otherwise it returns whether at least one of the
     * two section headers ended up visible.
     */
    public final boolean applySearchFilter(String key)
    {
        this.searchKeyword = key;
        // null and the empty string both count as no keyword, and both are saved as searchKeyword
        // before the branch.
        boolean shouldShowAll = TextUtils.isEmpty(key);

        // In this branch, rows with an availability condition are shown only when that condition
        // holds and are never hidden here, so a row that search hid while ineligible stays hidden.
        if (shouldShowAll)
        {
            // Description: Display all items
            if (fingerprintLayout != null && !AppLockManager.getInstance(this.activity)
                    .enabled)
            {
                fingerprintLayout.setVisibility(View.VISIBLE);
            }

            if (relockOptionContainer != null)
            {
                relockOptionContainer.setVisibility(View.VISIBLE);
            }

            if (changePasswordLayout != null)
            {
                changePasswordLayout.setVisibility(View.VISIBLE);
            }

            // The face-ID row is the only one this branch can also hide, because it sets
            // visibility from the full availability expression.
            if (faceIdLayout != null)
            {
                faceIdLayout.setVisibility((FaceIdManager.getInstance().isFaceIdCapable(this.activity) || faceIdSupported) && FaceIdManager.getInstance().isEnrolled() ? View.VISIBLE : View.GONE);
            }

            if (passwordTypeLayout != null)
            {
                passwordTypeLayout.setVisibility(View.VISIBLE);
            }

            if (enableLockLayout != null)
            {
                enableLockLayout.setVisibility(View.VISIBLE);
            }

            if (this.fakeIconLayout != null)
            {
                this.fakeIconLayout.setVisibility(View.VISIBLE);
            }

            // Lock group and fake crash are shown again only where subscriptions are supported or
            // the user is subscribed, the same rule the constructor uses.
            if (this.lockGroupLayout != null)
            {
                if (AppLockManager.getInstance(this.activity)
                        .isSubscriptionSupported(activity) || AppLockManager.getInstance(this.activity)
                        .isSubscribed(activity))
                {
                    this.lockGroupLayout.setVisibility(View.VISIBLE);
                }
            }
            if (this.fakeCrashLayout != null)
            {
                if (AppLockManager.getInstance(this.activity)
                        .isSubscriptionSupported(activity) || AppLockManager.getInstance(this.activity)
                        .isSubscribed(activity))
                {
                    this.fakeCrashLayout.setVisibility(View.VISIBLE);
                }
            }

            if (faqLayout != null)
            {
                faqLayout.setVisibility(View.VISIBLE);
            }

            if (feedbackLayout != null)
            {
                feedbackLayout.setVisibility(View.VISIBLE);
            }

            // Uses the same availability check as the constructor: the home screen flag together
            // with a sensor plan value of at most 100.
            if (screenDownLayout != null && HomeActivity.screenDownAvailable && ConfigUtils.getLockSensorPlan(this.activity) <= 100)
            {
                screenDownLayout.setVisibility(View.VISIBLE);
            }

            if (hidePatternsLayout != null && AppLockManager.getInstance(this.activity)
                    .isPatternPassword())
            {
                hidePatternsLayout.setVisibility(View.VISIBLE);
            }

            if (intruderSelfieLayout != null)
            {
                intruderSelfieLayout.setVisibility(View.VISIBLE);
            }

            if (junkRemoverLayout != null)
            {
                junkRemoverLayout.setVisibility(View.VISIBLE);
            }

            if (languageOptionsLayout != null)
            {
                languageOptionsLayout.setVisibility(View.VISIBLE);
            }

            if (lockNewAppLayout != null)
            {
                lockNewAppLayout.setVisibility(View.VISIBLE);
            }

            if (lockScreenLayout != null)
            {
                lockScreenLayout.setVisibility(View.VISIBLE);
            }

            if (notificationLayout != null)
            {
                notificationLayout.setVisibility(View.VISIBLE);
            }

            if (notificationCatchLayout != null && LockPrefs.getInstance().isNotificationLockEnabled(this.activity))
            {
                notificationCatchLayout.setVisibility(View.VISIBLE);
            }

            if (rateUsLayout != null && (!RateHelper.isRated() || LockPrefs.getInstance()
                    .getRateUsStars(this.activity) != 5) && !LanguageHelper.isIndonesian(this.activity))
            {
                rateUsLayout.setVisibility(View.VISIBLE);
            }

            if (settingFeatureLayout != null)
            {
                settingFeatureLayout.setVisibility(View.VISIBLE);
            }

            if (randomKeyboardLayout != null &&
                    (AppLockManager.getInstance(this.activity)
                            .isPinPassword() || AppLockManager.getInstance(this.activity)
                            .isPinSixPassword()))
            {
                randomKeyboardLayout.setVisibility(View.VISIBLE);
            }

            if (securityQuestionsLayout != null)
            {
                securityQuestionsLayout.setVisibility(View.VISIBLE);
            }

            if (securityEmailLayout != null)
            {
                securityEmailLayout.setVisibility(View.VISIBLE);
            }

            if (shareFriendsLayout != null)
            {
                shareFriendsLayout.setVisibility(View.VISIBLE);
            }

            if (themeLayout != null)
            {
                themeLayout.setVisibility(View.VISIBLE);
            }

            if (uninstallProtectionLayout != null)
            {
                uninstallProtectionLayout.setVisibility(View.VISIBLE);
            }

            if (vaultLayout != null)
            {
                vaultLayout.setVisibility(View.VISIBLE);
            }

            if (inputVibrationLayout != null)
            {
                inputVibrationLayout.setVisibility(View.VISIBLE);
            }
            if (privateBrowserLayout != null)
            {
                privateBrowserLayout.setVisibility(View.VISIBLE);
            }


            // Every label returns to its tag text, removing any highlight. passwordTypeResult and
            // relockOptionTip show their latest values because their tags were updated along with
            // their text.
            restoreText(fingerprintUnlockText);
            restoreText(relockOptionText);
            restoreText(changePasswordText);
            restoreText(faceIdText);
            restoreText(passwordTypeResult);
            restoreText(passwordTypeText);
            restoreText(appLockText);
            restoreText(iconCamouflageText);
            restoreText(relockOptionTip);
            restoreText(lockGroupText);
            restoreText(fakeCrashText);
            restoreText(faqText);
            restoreText(feedbackText);
            restoreText(screenDownText);
            restoreText(hidePatternsText);
            restoreText(intruderSelfieText);
            restoreText(junkRemoverText);
            restoreText(changeLanguageTitle);
            restoreText(lockNewAppText);
            restoreText(lockScreenText);
            restoreText(notificationText);
            restoreText(notificationCatchText);
            restoreText(rateAppText);
            restoreText(newFeatureText);
            restoreText(randomKeyboardText);
            restoreText(securityQuestionsText);
            restoreText(securityEmailText);
            restoreText(shareFriendsText);
            restoreText(themeText);
            restoreText(uninstallProtectionText);
            restoreText(vaultText);
            restoreText(inputVibrationText);
            restoreText(privateBrowserText);

            // Both headers are shown unconditionally when no keyword is set.
            mostSearchText.setVisibility(View.VISIBLE);
            azText.setVisibility(View.VISIBLE);
            return true;
        } else
        {
            // Matches in the upper group decide the "most search" header
            boolean hasAnyMatch = false;

            // Description: Fingerprint match
            if (!AppLockManager.getInstance(this.activity)
                    .enabled)
            {
                // While the lock manager's enabled flag is set, the fingerprint row is neither
                // matched nor changed, so it stays hidden and never counts toward the upper
                // header.
                boolean hasFingerprintMatch = matchesSearch(fingerprintUnlockText, key);
                if (fingerprintLayout != null)
                {
                    fingerprintLayout.setVisibility(hasFingerprintMatch ? View.VISIBLE : View.GONE);
                    if (hasFingerprintMatch)
                    {
                        highlightMatch(fingerprintUnlockText, key);
                        hasAnyMatch = true;
                    } else
                    {
                        restoreText(fingerprintUnlockText);
                    }
                }
            }

            // Description: Re-lock match
            boolean hasRelockMatch = (matchesSearch(relockOptionText, key)
                    || matchesSearch(relockOptionTip, key));
            // The row matches if either label contains the keyword, and both labels are then
            // passed to highlightMatch.
            if (relockOptionContainer != null)
            {
                relockOptionContainer.setVisibility(hasRelockMatch ? View.VISIBLE : View.GONE);
                if (hasRelockMatch)
                {
                    highlightMatch(relockOptionText, key);
                    highlightMatch(relockOptionTip, key);
                    hasAnyMatch = true;
                } else
                {
                    restoreText(relockOptionText);
                    restoreText(relockOptionTip);
                }
            }

            // Description: Change Pattern match
            boolean hasChangePasswordMatch = matchesSearch(changePasswordText, key);
            if (changePasswordLayout != null)
            {
                changePasswordLayout.setVisibility(hasChangePasswordMatch ? View.VISIBLE : View.GONE);
                if (hasChangePasswordMatch)
                {
                    highlightMatch(changePasswordText, key);
                    hasAnyMatch = true;
                } else
                {
                    restoreText(changePasswordText);
                }
            }

            // Description: Face ID match
            boolean hasFaceIdMatch = matchesSearch(faceIdText, key) && (FaceIdManager.getInstance().isFaceIdCapable(this.activity) || faceIdSupported) && FaceIdManager.getInstance().isEnrolled();
            // The match also requires the availability expression, so search never reveals a row
            // the show-all branch would keep hidden. Screen down, hide patterns, notification
            // catcher, rate, random keyboard, lock group and fake crash follow the same rule.
            if (faceIdLayout != null)
            {
                faceIdLayout.setVisibility(hasFaceIdMatch ? View.VISIBLE : View.GONE);
                if (hasFaceIdMatch)
                {
                    highlightMatch(faceIdText, key);
                    hasAnyMatch = true;
                } else
                {
                    restoreText(faceIdText);
                }
            }

            // Description: Password Type match
            boolean hasPasswordTypeMatch = matchesSearch(passwordTypeResult, key) || matchesSearch(passwordTypeText, key);
            // Matches on either the current type or the row title. For example, a keyword found
            // only in the current type still shows the whole row.
            if (passwordTypeLayout != null)
            {
                passwordTypeLayout.setVisibility(hasPasswordTypeMatch ? View.VISIBLE : View.GONE);
                if (hasPasswordTypeMatch)
                {
                    highlightMatch(passwordTypeResult, key);
                    highlightMatch(passwordTypeText, key);
                    hasAnyMatch = true;
                } else
                {
                    restoreText(passwordTypeResult);
                    restoreText(passwordTypeText);
                }
            }

            // The "most search" header shows only if at least one of the five upper rows matched,
            // and it is set before the A-Z group is evaluated.
            if (mostSearchText != null)
            {
                mostSearchText.setVisibility(hasAnyMatch ? View.VISIBLE : View.GONE);
            }

            // Matches in the A-Z group decide the A-Z header
            boolean hasOtherMatch = false;

            // Description: Enable Lock match
            boolean hasEnableLockMatch = matchesSearch(appLockText, key);
            if (enableLockLayout != null)
            {
                enableLockLayout.setVisibility(hasEnableLockMatch ? View.VISIBLE : View.GONE);
                if (hasEnableLockMatch)
                {
                    highlightMatch(appLockText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(appLockText);
                }
            }

            // Description: Fake Icon match
            boolean hasFakeIconMatch = matchesSearch(this.iconCamouflageText, key);
            if (this.fakeIconLayout != null)
            {
                this.fakeIconLayout.setVisibility(hasFakeIconMatch ? View.VISIBLE : View.GONE);
                if (hasFakeIconMatch)
                {
                    highlightMatch(this.iconCamouflageText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.iconCamouflageText);
                }
            }

            // Description: Lock Group match
            boolean hasLockGroupMatch = false;
            // A matching label is not enough on its own: subscription support or an active
            // subscription is also required before the row can show.
            if (matchesSearch(this.lockGroupText, key))
            {
                if (AppLockManager.getInstance(this.activity)
                        .isSubscriptionSupported(activity) || AppLockManager.getInstance(this.activity)
                        .isSubscribed(activity))
                {
                    hasLockGroupMatch = true;
                }
            }
            if (this.lockGroupLayout != null)
            {
                this.lockGroupLayout.setVisibility(hasLockGroupMatch ? View.VISIBLE : View.GONE);
                if (hasLockGroupMatch)
                {
                    highlightMatch(this.lockGroupText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.lockGroupText);
                }
            }
            // Description: Fake Crash match
            boolean hasFakeCrashMatch = false;
            if (matchesSearch(this.fakeCrashText, key))
            {
                if (AppLockManager.getInstance(this.activity)
                        .isSubscriptionSupported(activity) || AppLockManager.getInstance(this.activity)
                        .isSubscribed(activity))
                {
                    hasFakeCrashMatch = true;
                }
            }
            if (this.fakeCrashLayout != null)
            {
                this.fakeCrashLayout.setVisibility(hasFakeCrashMatch ? View.VISIBLE : View.GONE);
                if (hasFakeCrashMatch)
                {
                    highlightMatch(this.fakeCrashText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.fakeCrashText);
                }
            }

            // Description: FAQ match
            boolean hasFaqMatch = matchesSearch(this.faqText, key);
            if (faqLayout != null)
            {
                faqLayout.setVisibility(hasFaqMatch ? View.VISIBLE : View.GONE);
                if (hasFaqMatch)
                {
                    highlightMatch(this.faqText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.faqText);
                }
            }

            // Description: Feedback match
            boolean hasFeedbackMatch = matchesSearch(this.feedbackText, key);
            if (feedbackLayout != null)
            {
                feedbackLayout.setVisibility(hasFeedbackMatch ? View.VISIBLE : View.GONE);
                if (hasFeedbackMatch)
                {
                    highlightMatch(this.feedbackText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.feedbackText);
                }
            }

            // Description: Screen down match
            boolean hasScreenDownMatch = matchesSearch(this.screenDownText, key) && HomeActivity.screenDownAvailable && ConfigUtils.getLockSensorPlan(this.activity) <= 100;
            // The match requires the same screen-down availability check used in the constructor
            // and the show-all branch.
            if (screenDownLayout != null)
            {
                screenDownLayout.setVisibility(hasScreenDownMatch ? View.VISIBLE : View.GONE);
                if (hasScreenDownMatch)
                {
                    highlightMatch(this.screenDownText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.screenDownText);
                }
            }

            // Description: Hide patterns match
            boolean hasPatternsMatch = matchesSearch(this.hidePatternsText, key) && AppLockManager.getInstance(this.activity)
                    .isPatternPassword();
            if (this.hidePatternsLayout != null)
            {
                this.hidePatternsLayout.setVisibility(hasPatternsMatch ? View.VISIBLE : View.GONE);
                if (hasPatternsMatch)
                {
                    highlightMatch(this.hidePatternsText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.hidePatternsText);
                }
            }

            // Description: Intruder selfie match
            boolean hasIntruderMatch = matchesSearch(this.intruderSelfieText, key);
            if (intruderSelfieLayout != null)
            {
                intruderSelfieLayout.setVisibility(hasIntruderMatch ? View.VISIBLE : View.GONE);
                if (hasIntruderMatch)
                {
                    highlightMatch(this.intruderSelfieText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.intruderSelfieText);
                }
            }

            // Description: Junk remover match
            boolean hasJunkMatch = matchesSearch(this.junkRemoverText, key);
            if (junkRemoverLayout != null)
            {
                junkRemoverLayout.setVisibility(hasJunkMatch ? View.VISIBLE : View.GONE);
                if (hasJunkMatch)
                {
                    highlightMatch(this.junkRemoverText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.junkRemoverText);
                }
            }

            // Description: Language options match
            boolean hasLanguageMatch = matchesSearch(this.changeLanguageTitle, key);
            if (languageOptionsLayout != null)
            {
                languageOptionsLayout.setVisibility(hasLanguageMatch ? View.VISIBLE : View.GONE);
                if (hasLanguageMatch)
                {
                    highlightMatch(this.changeLanguageTitle, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.changeLanguageTitle);
                }
            }

            // Description: Lock new app match
            boolean hasLockNewAppMatch = matchesSearch(this.lockNewAppText, key);
            if (lockNewAppLayout != null)
            {
                lockNewAppLayout.setVisibility(hasLockNewAppMatch ? View.VISIBLE : View.GONE);
                if (hasLockNewAppMatch)
                {
                    highlightMatch(this.lockNewAppText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.lockNewAppText);
                }
            }

            // Description: Lock screen match
            boolean hasLockScreenMatch = matchesSearch(this.lockScreenText, key);
            if (lockScreenLayout != null)
            {
                lockScreenLayout.setVisibility(hasLockScreenMatch ? View.VISIBLE : View.GONE);
                if (hasLockScreenMatch)
                {
                    highlightMatch(this.lockScreenText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.lockScreenText);
                }
            }

            // Description: Notification match
            boolean hasNotificationMatch = matchesSearch(this.notificationText, key);
            if (notificationLayout != null)
            {
                notificationLayout.setVisibility(hasNotificationMatch ? View.VISIBLE : View.GONE);
                if (hasNotificationMatch)
                {
                    highlightMatch(this.notificationText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.notificationText);
                }
            }

            // Description: Notification catcher match
            boolean hasNotificationCatchMatch = matchesSearch(this.notificationCatchText, key) && LockPrefs.getInstance()
                    .isNotificationLockEnabled(this.activity);
            if (notificationCatchLayout != null)
            {
                notificationCatchLayout.setVisibility(hasNotificationCatchMatch ? View.VISIBLE : View.GONE);
                if (hasNotificationCatchMatch)
                {
                    highlightMatch(this.notificationCatchText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.notificationCatchText);
                }
            }

            // Description: Rate us match
            boolean hasRateMatch = matchesSearch(this.rateAppText, key) && (!RateHelper.isRated() || LockPrefs.getInstance()
                    .getRateUsStars(this.activity) != 5) && !LanguageHelper.isIndonesian(this.activity);
            if (rateUsLayout != null)
            {
                rateUsLayout.setVisibility(hasRateMatch ? View.VISIBLE : View.GONE);
                if (hasRateMatch)
                {
                    highlightMatch(this.rateAppText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.rateAppText);
                }
            }

            // Description: Settings feature match
            boolean hasFeatureMatch = matchesSearch(this.newFeatureText, key);
            if (settingFeatureLayout != null)
            {
                settingFeatureLayout.setVisibility(hasFeatureMatch ? View.VISIBLE : View.GONE);
                if (hasFeatureMatch)
                {
                    highlightMatch(this.newFeatureText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.newFeatureText);
                }
            }

            // Description: Random keyboard match
            boolean hasRandomKeyboardMatch = matchesSearch(this.randomKeyboardText, key) && (AppLockManager.getInstance(this.activity)
                    .isPinPassword() || AppLockManager.getInstance(this.activity)
                    .isPinSixPassword());
            if (randomKeyboardLayout != null)
            {
                randomKeyboardLayout.setVisibility(hasRandomKeyboardMatch ? View.VISIBLE : View.GONE);
                if (hasRandomKeyboardMatch)
                {
                    highlightMatch(this.randomKeyboardText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.randomKeyboardText);
                }
            }

            // Description: Security questions match
            boolean hasSecurityQuestionsMatch = matchesSearch(this.securityQuestionsText, key);
            if (securityQuestionsLayout != null)
            {
                securityQuestionsLayout.setVisibility(hasSecurityQuestionsMatch ? View.VISIBLE : View.GONE);
                if (hasSecurityQuestionsMatch)
                {
                    highlightMatch(this.securityQuestionsText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.securityQuestionsText);
                }
            }

            // Description: Security email match
            boolean hasSecurityEmailMatch = matchesSearch(this.securityEmailText, key);
            if (securityEmailLayout != null)
            {
                securityEmailLayout.setVisibility(hasSecurityEmailMatch ? View.VISIBLE : View.GONE);
                if (hasSecurityEmailMatch)
                {
                    highlightMatch(this.securityEmailText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.securityEmailText);
                }
            }

            // Description: Share friends match
            boolean hasShareFriendsMatch = matchesSearch(this.shareFriendsText, key);
            if (shareFriendsLayout != null)
            {
                shareFriendsLayout.setVisibility(hasShareFriendsMatch ? View.VISIBLE : View.GONE);
                if (hasShareFriendsMatch)
                {
                    highlightMatch(this.shareFriendsText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.shareFriendsText);
                }
            }

            // Description: Theme match
            boolean hasThemeMatch = matchesSearch(this.themeText, key);
            if (themeLayout != null)
            {
                themeLayout.setVisibility(hasThemeMatch ? View.VISIBLE : View.GONE);
                if (hasThemeMatch)
                {
                    highlightMatch(this.themeText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.themeText);
                }
            }

            // Description: Uninstall protection match
            boolean hasUninstallMatch = matchesSearch(this.uninstallProtectionText, key);
            if (uninstallProtectionLayout != null)
            {
                uninstallProtectionLayout.setVisibility(hasUninstallMatch ? View.VISIBLE : View.GONE);
                if (hasUninstallMatch)
                {
                    highlightMatch(this.uninstallProtectionText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.uninstallProtectionText);
                }
            }

            // Description: Vault match
            boolean hasVaultMatch = matchesSearch(this.vaultText, key);
            if (vaultLayout != null)
            {
                vaultLayout.setVisibility(hasVaultMatch ? View.VISIBLE : View.GONE);
                if (hasVaultMatch)
                {
                    highlightMatch(this.vaultText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.vaultText);
                }
            }

            // Description: Input vibration match
            boolean hasInputVibrationMatch = matchesSearch(this.inputVibrationText, key);
            if (inputVibrationLayout != null)
            {
                inputVibrationLayout.setVisibility(hasInputVibrationMatch ? View.VISIBLE : View.GONE);
                if (hasInputVibrationMatch)
                {
                    highlightMatch(this.inputVibrationText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.inputVibrationText);
                }
            }

            // Description: Private browser match
            boolean hasPrivateBrowserMatch = matchesSearch(this.privateBrowserText, key);
            if (privateBrowserLayout != null)
            {
                privateBrowserLayout.setVisibility(hasPrivateBrowserMatch ? View.VISIBLE : View.GONE);
                if (hasPrivateBrowserMatch)
                {
                    highlightMatch(this.privateBrowserText, key);
                    hasOtherMatch = true;
                } else
                {
                    restoreText(this.privateBrowserText);
                }
            }

            // The A-Z header shows only if at least one A-Z row matched.
            if (azText != null)
            {
                azText.setVisibility(hasOtherMatch ? View.VISIBLE : View.GONE);
            }

            // The headers are read back from their views after being set. For example, a keyword
            // matching only an A-Z row hides "most search", shows A-Z and returns true, while one
            // matching nothing hides both and returns false.
            boolean mostSearchVisible = mostSearchText != null && mostSearchText.getVisibility()
                    == View.VISIBLE;
            boolean azVisible = azText != null && azText.getVisibility() == View.VISIBLE;

            return mostSearchVisible || azVisible;
        }
    }

    /**
     * A null view or an empty keyword never matches. The tag wins over the visible text, so an
     * existing highlight cannot affect matching.
     */
    public static boolean matchesSearch(TextView textView, String keyword)
    {
        if (textView == null || TextUtils.isEmpty(keyword))
        {
            return false;
        }

        // Falls back to the visible text only for labels that were never given a tag.
        String rawText = textView.getTag() != null ? textView.getTag().toString() : textView.getText().toString();
        // toLowerCase without an argument uses the default locale, and so does the keyword below.
        // For example, the tag "Theme" with keyword "EM" gives "theme" and "em", which matches.
        String sourceText = rawText.toLowerCase();
        String queryText = keyword.toLowerCase();

        return sourceText.contains(queryText);
    }

    /**
     * Builds from the tag rather than the current text, so repeated searches start from plain
     * wording instead of an earlier highlighted version. A null view or empty keyword leaves the
     * label unchanged.
     */
    public final void highlightMatch(TextView textView, String keyword)
    {
        if (textView == null || TextUtils.isEmpty(keyword))
        {
            return;
        }

        String rawText = textView.getTag() != null ? textView.getTag().toString() : textView.getText().toString();

        // The keyword is passed as a one-element array, and the activity is passed through to
        // DensityUtils.highlight as its context.
        textView.setText(DensityUtils.highlight(activity, rawText, new String[]{keyword}));
    }

    /**
     * Labels without a tag are left as they are, since there is no saved wording to return to.
     */
    public static void restoreText(TextView textView)
    {
        if (textView != null && textView.getTag() != null)
        {
            String initialText = textView.getTag().toString();
            textView.setText(initialText);
        }
    }

    /**
     * Updates the lock images after a purchase-state change and, where subscriptions are
     * supported, may continue into knock-code setup. The password-type popup is dismissed and the
     * fromSearch flag cleared at the end in every case that gets past the first check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PurchaseStateEvent event)
    {
        // Returns when the host is gone or closing, so no view is touched and fromSearch is not
        // cleared in that case.
        if (this.activity == null || activity.isFinishing() || activity.isDestroyed())
        {
            return;
        }

        try
        {
            // Exceptions in this image-and-tip part are swallowed, so the knock-code steps below
            // still run.
            if (AppLockManager.getInstance(this.activity)
                    .isSubscribed(activity))
            {
                if (fakeCrashImage != null)
                {
                    fakeCrashImage.setVisibility(View.GONE);
                    lockGroupImage.setVisibility(View.GONE);
                }

                // DelayedAction code 0 is posted after 300 ms only when the event asks for a tip.
                if (event.showTip)
                {
                    ThreadUtils.postDelayed(
                            new DelayedAction(this,
                                    (byte) 0),
                            300L);
                }
            } else if (fakeCrashImage != null)
            {
                fakeCrashImage.setVisibility(View.VISIBLE);
                lockGroupImage.setVisibility(View.VISIBLE);
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""),
                        StringUtils.decodeString("", ""));
            }
        } catch (Exception e)
        {
        }

        // The continuation into knock setup happens only where subscriptions are supported and the
        // purchase was started from the change-password branch.
        if (AppLockManager.getInstance(this.activity)
                .isSubscriptionSupported(activity))
        {
            if (PasswordSettingsActivity.fromSearch)
            {
                if (passwordTypePopup != null && passwordTypePopup.isShowing())
                {
                    passwordTypePopup.dismiss();
                }

                String password = AppLockManager.getInstance(this.activity)
                        .getKnockCode(this.activity);
                // With no knock code stored, knock setup starts with the event's source; otherwise
                // DelayedAction code 1 is posted after 300 ms.
                if (TextUtils.isEmpty(password))
                {
                    KnockSettingLauncher.start(this.activity, event.source);
                } else
                {
                    ThreadUtils.postDelayed(new DelayedAction(this, (byte) 1), 300L);
                }
            }
        }

        // The popup is dismissed here as well, covering events that skip the branch above.
        if (passwordTypePopup != null && passwordTypePopup.isShowing())
        {
            passwordTypePopup.dismiss();
        }
        // Cleared after every event that gets this far, so a later purchase does not continue into
        // knock setup again.
        PasswordSettingsActivity.fromSearch = false;
    }

    /**
     * Reads only the root view's own visibility flag, not whether its parent is on screen.
     */
    public final boolean isShown()
    {
        return this.rootView.getVisibility() == View.VISIBLE;
    }

    /**
     * Steps run in order inside one try whose exceptions are swallowed, so an exception stops the
     * remaining steps.
     */
    public final void hideAndUnregister()
    {
        try
        {
            if (fingerprintDialog != null && fingerprintDialog.isShowing())
            {
                fingerprintDialog.dismiss();
            }
            fingerprintDialog = null;
            this.rootView.setVisibility(View.GONE);
            // Unregistering before activity is cleared keeps any handler from running with a null
            // host.
            EventBus.getDefault().unregister(this);
            // Once activity is null, the methods that check it for null stop acting.
            this.activity = null;
        } catch (Exception e)
        {
        }
    }

    /**
     * Re-syncs every switch and availability-dependent row with the stored state, then re-runs any
     * active search. It returns early once activity is null, and exceptions are swallowed.
     */
    public final void refreshState()
    {
        try
        {
            if (this.activity == null)
            {
                return;
            }

            // Face-ID support is recomputed here, unlike fingerprintSupported, so both the face-ID
            // row and the fingerprint switch reflect the current state.
            faceIdSupported = AppUtils3.canUseFingerprintAuth(this.activity, fingerprintController);

            // Description: Fingerprint unlocking
            updateFingerprintSwitch();
            // While the apply dialog is showing, a controller is created if missing. If it reports
            // available, it is handed to the dialog, the dialog's handler is cleared of pending
            // callbacks, and the dialog is refreshed.
            if (fingerprintDialog != null && fingerprintDialog.isShowing())
            {
                if (fingerprintController == null)
                {
                    fingerprintController = AppUtils3.createStarted(this.activity);
                }
                if (fingerprintController
                        .isAvailable())
                {
                    fingerprintDialog.fingerprintHelper =
                            fingerprintController;
                    if (fingerprintDialog.handler != null)
                    {
                        fingerprintDialog.handler.removeCallbacksAndMessages(null);
                    }
                    fingerprintDialog.refresh();
                }
            }
            // When the application-wide pending flag is set and no dialog exists, the apply dialog
            // is opened here with the same dismiss listener used in onClick.
            if (LockApplication.pendingFingerprintDialog && fingerprintDialog == null)
            {
                fingerprintDialog = new ApplyFingerprintUnlockDialog(
                        this.activity,
                        fingerprintController);
                fingerprintDialog.show();
                fingerprintDialog.setOnDismissListener(new DismissListener3(this, (byte) 3));
            }
            // Description: Re-lock
            updateRelockOption();
            // Resets the password-type label, the two type-dependent rows and the filter. The same
            // two rows are set again below.
            updatePasswordType();

            enableLockSwitch.setChecked(AppLockManager.getInstance(this.activity)
                    .isLockEnabled());
            updateFakeIcon();

            screenDownSwitch.setChecked(AppLockManager.getInstance(this.activity)
                    .isScreenDownEnabled());
            hidePatternsSwitch.setChecked(AppLockManager.getInstance(this.activity)
                    .isUnlockPathHidden());

            // Description: Lock new app
            lockNewAppSwitch.setChecked(AppLockManager.getInstance(this.activity)
                    .isLockNewAppEnabled());

            // Description: Notification
            notificationSwitch.setChecked(NotificationHelper.getInstance().isNotificationEnabled(
                    this.activity));

            // Description: Uninstall protection
            uninstallProtectionSwitch.setChecked(DeviceAdminCodecHelper.getInstance()
                    .isAdminActive(this.activity));

            // Description: Input vibration
            inputVibrationSwitch.setChecked(AppLockManager.getInstance(this.activity)
                    .isInputVibrationEnabled());
            // Unlike the constructor, the new-tag flag keeps both warning icons visible even when
            // an email or question is stored.
            if (!TextUtils.isEmpty(AppLockManager.getInstance(this.activity)
                    .getSecurityEmail(this.activity)) && !VaultPreferences.getInstance().isShowNewTag(this.activity))
            {
                noSecurityEmailIcon.setVisibility(View.GONE);
            } else
            {
                noSecurityEmailIcon.setVisibility(View.VISIBLE);
            }
            if (AppLockManager.getInstance(this.activity)
                    .getSecurityQuestion(this.activity) != null && !VaultPreferences.getInstance().isShowNewTag(this.activity))
            {
                noSecurityQuestionsIcon.setVisibility(View.GONE);
            } else
            {
                noSecurityQuestionsIcon.setVisibility(View.VISIBLE);
            }

            // Description: Random keyboard
            if (AppLockManager.getInstance(this.activity)
                    .isPinPassword() || AppLockManager.getInstance(this.activity)
                    .isPinSixPassword())
            {
                randomKeyboardLayout.setVisibility(View.VISIBLE);
            } else
            {
                randomKeyboardLayout.setVisibility(View.GONE);
            }

            if (!AppLockManager.getInstance(this.activity)
                    .isPatternPassword())
            {
                hidePatternsLayout.setVisibility(View.GONE);
            } else
            {
                hidePatternsLayout.setVisibility(View.VISIBLE);
            }
            // The lock group and fake crash rows are only ever shown here, never hidden, so
            // subscription loss alone does not remove them.
            if (lockGroupLayout != null)
            {
                if (AppLockManager.getInstance(this.activity)
                        .isSubscriptionSupported(activity) || AppLockManager.getInstance(this.activity)
                        .isSubscribed(activity))
                {
                    lockGroupLayout.setVisibility(View.VISIBLE);
                }
            }
            if (fakeCrashLayout != null)
            {
                if (AppLockManager.getInstance(this.activity)
                        .isSubscriptionSupported(activity) || AppLockManager.getInstance(this.activity)
                        .isSubscribed(activity))
                {
                    fakeCrashLayout.setVisibility(View.VISIBLE);
                }
            }
            // The lock images follow the current subscription, shown while not subscribed and
            // hidden once subscribed.
            if (!AppLockManager.getInstance(this.activity)
                    .isSubscribed(activity))
            {
                fakeCrashImage.setVisibility(View.VISIBLE);
                lockGroupImage.setVisibility(View.VISIBLE);

            } else
            {
                fakeCrashImage.setVisibility(View.GONE);
                lockGroupImage.setVisibility(View.GONE);

            }

            // The rate row is only hidden here; a row already hidden is not brought back.
            if (RateHelper.isRated() && LockPrefs.getInstance()
                    .getRateUsStars(this.activity) == 5 || LanguageHelper.isIndonesian(this.activity))
            {
                rateUsLayout.setVisibility(View.GONE);
            }

            this.faceIdSwitch.setChecked(AppLockManager.getInstance(this.activity)
                    .isFaceIdEnabled(this.activity));
            // The face-ID row is recomputed with the fresh faceIdSupported value, using the same
            // expression as the constructor.
            this.faceIdLayout.setVisibility((FaceIdManager.getInstance().isFaceIdCapable(this.activity) || faceIdSupported) && FaceIdManager.getInstance().isEnrolled() ? View.VISIBLE : View.GONE);

            // Re-filtering runs only when a keyword is set and after the resets above, so the
            // search results override the visibility just restored.
            if(!TextUtils.isEmpty(searchKeyword))
            {
                applySearchFilter(searchKeyword);
            }
            randomKeyboardSwitch.setChecked(AppLockManager.getInstance(this.activity)
                    .isRandomKeyboard());

            // Unlike the constructor, this does not check fingerprint support. The dot follows
            // "setting_hot" and the new-tag flag alone, and can be hidden here as well as shown.
            if (LockPrefs.getInstance().readBoolean(this.activity, "setting_hot", true)
                    || VaultPreferences.getInstance().isShowNewTag(this.activity))
            {
                rootView.findViewById(R.id.fingerprint_hot).setVisibility(View.VISIBLE);
            } else
            {
                rootView.findViewById(R.id.fingerprint_hot).setVisibility(View.GONE);
            }
        } catch (Exception e)
        {
        }
    }

    /**
     * The two decoded strings at the start are computed and discarded.
     */
    public final void onActivityResult(int requestCode, int resultCode)
    {
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        // Results other than RESULT_OK are ignored entirely, including a cancelled device-admin
        // request.
        if (resultCode == Activity.RESULT_OK)
        {
            try
            {
                switch (requestCode)
                {
                    // Codes 100, 101, 104 and 105 all show the same toast and refresh the
                    // password-type label, which also re-applies the search.
                    case 100:
                    case 101:
                    case 104:
                    case 105:
                        AppUtils.showToastById(2131887259, this.activity);
                        updatePasswordType();
                        break;

                    // Description: Device administration
                    case 102:
                        // The switch is synced from the admin's actual state rather than from the
                        // result code. Only a newly active admin triggers the log call and the
                        // LauncherIconManager notification.
                        boolean currentStatus = DeviceAdminCodecHelper.getInstance()
                                .isAdminActive(this.activity);
                        this.uninstallProtectionSwitch.setChecked(currentStatus);
                        if (currentStatus)
                        {
                            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", "")
                                    , getSourceTag());
                            LauncherIconManager.onAdminActivated(this.activity);
                        }
                        break;

                    // Any other code, such as 103 from the security email screen, does nothing
                    // here.
                    default:
                        break;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
