/*
 * Shows a settings screen of switches and rows, and keeps each switch in step with a boolean
 * stored through LockPrefs under keys such as "warning_msg_tts", "warn_alarm",
 * "send_intruder_email" and "image_attachment". onCreate reads those keys to set the initial
 * switch states, and onClick flips a switch, logs an analytics event and writes the new state back
 * under the same key. The email-sending option also involves an account chooser and an email
 * screen, both opened through launchers registered in the constructor, whose results go to
 * IntruderSettingCallback instances. The row that controls the email details shows three dependent
 * layouts only while "send_intruder_email" is true. onStop releases the MediaPlayer and
 * onStop/onDestroy send AppLockManager broadcasts.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import androidx.appcompat.app.ActionBar;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.view.IntruderOptionPopup;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.StringUtils;
import unnamed.AppLockManager;
import unnamed.LockLayoutHelper;
import unnamed.MessageRouter;
import unnamed.IntruderSettingCallback;
import unnamed.AppContext2;
import unnamed.IntruderSettingTask;
import unnamed.ViewController;
import unnamed.IntruderSettingListener;
import unnamed.BaseHolder;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.Analytics;
import unnamed.AppContext3;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.DisplayHelper;
import unnamed.LockPrefs;

/**
 * Every clickable row in the layout routes to this activity's onClick, so the row's view id alone
 * picks the action.
 */
public final class IntruderSettingActivity extends AppContext3 implements View.OnClickListener {
    public static final int DEFAULT_VALUE;
    public ImageView intrudeLimitArrow;
    /** An account choice or an email send is under way. */
    public boolean isSending;
    /**
     * Replaced with a new popup on each tap of the enable-intruder row; the reference lets later
     * code reach the popup that is currently shown.
     */
    public IntruderOptionPopup optionPopup;
    public View enableIntruderLayout;
    public TextView intrudeLimitDesc;
    public SwitchCompat takePhotoSwitch;
    public SwitchCompat warningMsgSwitch;
    public SwitchCompat warnAlarmSwitch;
    public SwitchCompat sendIntruderSwitch;
    public View imageAttachmentLayout;
    public View recieptEmailLayout;
    public SwitchCompat imageAttachmentSwitch;
    /**
     * Created in onCreate and released and set to null in onStop, so any code that reads it after
     * the activity has stopped must handle null.
     */
    public MediaPlayer mediaPlayer;
    public View sendEmailLayout;
    public TextView recieptEmail;
    public TextView sendEmail;
    public LottieAnimationView animationSound;
    public ImageView warningMsgSoundIcon;

    /**
     * Written to the "set_intruder_email" preference by enableSendIntruderEmail, but only when no
     * intruder email is stored yet.
     */
    public String email;
    /**
     * One-shot flag read in onResume: when it is true, the flag is cleared and a refresh task is
     * started on a background thread.
     */
    public boolean pendingRefresh;

    /**
     * Results from this launcher go to IntruderSettingCallback with tag 0; the code in this class
     * never launches it.
     */
    public final ActivityResultLauncher pickerLauncher;

    public final ActivityResultLauncher emailLauncher;

    /**
     * Launched by chooseAccount; results go to IntruderSettingCallback with tag 4.
     */
    public final ActivityResultLauncher accountChooserLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The launchers are registered during construction because AndroidX allows
     * registerForActivityResult only before the activity reaches STARTED, and registering later
     * throws.
     */
    public IntruderSettingActivity() {
        this.email = "";
        // The router is built with the main looper and this activity, but the constructor keeps no
        // reference to it.
        Looper mainLooper = Looper.getMainLooper();
        new MessageRouter(this, mainLooper, (byte) 11);

        // Register multiple result callbacks
        ActivityResultLauncher pickerCallback = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new IntruderSettingCallback(this, (byte) 0)
        );
        StringUtils.decodeString("", "");
        pickerCallback.getClass();
        // Assigned once here; the final fields hold the three launchers for the activity's whole
        // lifetime.
        this.pickerLauncher = pickerCallback;

        ActivityResultLauncher emailCallback = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new IntruderSettingCallback(this, (byte) 3)
        );
        StringUtils.decodeString("", "");
        emailCallback.getClass();
        this.emailLauncher = emailCallback;

        ActivityResultLauncher accountCallback = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new IntruderSettingCallback(this, (byte) 4)
        );
        StringUtils.decodeString("", "");
        accountCallback.getClass();
        this.accountChooserLauncher = accountCallback;
    }
    /**
     * Turns email sending on. It is called from onClick only when "send_intruder_email" is false
     * and a sender account is already stored, so flipping the switch below moves it from off to
     * on.
     */
    public final void enableSendIntruderEmail() {
        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        View view = recieptEmail;
        if (view != null) {
            view.setVisibility(0);
        }
        AppLockManager.getInstance(this).getClass();
        // A recipient that is already stored is kept; the email field is shown and saved as the
        // recipient only when none exists yet.
        if (TextUtils.isEmpty(AppLockManager.getIntruderEmail(this))) {
            TextView textView = recieptEmail;
            if (textView != null) {
                textView.setText(email);
            }
            AppLockManager instance = AppLockManager.getInstance(this);
            String source = email;
            instance.getClass();
            LockPrefs.getInstance().writePref(this, "set_intruder_email", source, false);
        }
        // Shows the same three layouts that onCreate shows when the flag is true and that onClick
        // hides when sending is turned off.
        View view2 = imageAttachmentLayout;
        if (view2 != null) {
            view2.setVisibility(0);
        }
        View view3 = recieptEmailLayout;
        if (view3 != null) {
            view3.setVisibility(0);
        }
        View view4 = sendEmailLayout;
        if (view4 != null) {
            view4.setVisibility(0);
        }
        SwitchCompat switchCompat = sendIntruderSwitch;
        if (switchCompat != null) {
            switchCompat.setChecked(!switchCompat.isChecked());
        }
        AppLockManager instance2 = AppLockManager.getInstance(this);
        SwitchCompat switchCompat2 = sendIntruderSwitch;
        // getClass() dereferences the switch, so a missing send_intruder_sc view throws
        // NullPointerException here and the preference is not written.
        switchCompat2.getClass();
        boolean isChecked = switchCompat2.isChecked();
        instance2.getClass();
        // Saves the switch's new state, not a constant, so the stored flag and the on-screen
        // switch always agree after this call.
        LockPrefs.getInstance().writeBoolean(this, "send_intruder_email", isChecked);
    }

    /**
     * Opens the system account picker. If a sender address is stored, that account is passed as
     * the preselected choice.
     */
    public final void chooseAccount() {
        Account account;
        try {
            AppLockManager.getInstance(this).getClass();
            // A new Account is built only for a non-empty stored address; otherwise null is passed
            // and the picker opens with nothing preselected.
            if (!TextUtils.isEmpty(AppLockManager.getIntruderSendEmail(this))) {
                AppLockManager instance = AppLockManager.getInstance(this);
                instance.getClass();
                account = new Account(AppLockManager.getIntruderSendEmail(this), StringUtils.decodeString("", ""));
            } else {
                account = null;
            }
            // Filters the picker to the two account types in the array; the four trailing nulls
            // leave the remaining options at their AccountManager defaults.
            Intent intent = AccountManager.newChooseAccountIntent(account, null, new String[]{StringUtils.decodeString("", ""), StringUtils.decodeString("", "")}, null, null, null, null);
            // The flags below are set only after launch returns, so if building or launching the
            // intent throws, the catch prints the trace and isSending and LockApplication.skipLock
            // stay unchanged.
            accountChooserLauncher.launch(intent);
            isSending = true;
            LockApplication.skipLock = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Dispatches on the clicked view's id. Each toggle branch flips its switch first, then logs an
     * event based on the new state and persists that state, so the stored value matches what the
     * user now sees.
     */
    @Override
    public void onClick(View view) {
        // The id is boxed so that a null view gives null and matches no branch, and the click is
        // ignored.
        Integer valueOf = view != null ? view.getId() : null;
        if (valueOf != null && valueOf == R.id.enable_intruder_layout) {
            // Tags 1 and 2 are attached to the popup's item callback and its controller; the
            // launchers in the constructor use tags 0, 3 and 4.
            IntruderSettingCallback intruderSettingCallback = new IntruderSettingCallback(this, (byte) 1);
            IntruderOptionPopup intruderOptionPopup = new IntruderOptionPopup(this);
            intruderOptionPopup.clickListener = this;
            intruderOptionPopup.setLayout(R.layout.view_intruder_pop_menu);
            intruderOptionPopup.itemCallback = intruderSettingCallback;
            this.optionPopup = intruderOptionPopup;
            IntruderSettingCallback intruderSettingCallback2 = new IntruderSettingCallback(this, (byte) 2);
            ViewController viewController = intruderOptionPopup.controller;
            viewController.callback = intruderSettingCallback2;
            viewController.listener = new IntruderSettingListener(this, (byte) 0);
            // getLocationOnScreen fills [x, y]; if the anchor row is missing, both stay 0 and the
            // row is treated as being at the top of the screen.
            int[] iArr = new int[2];
            View anchor = enableIntruderLayout;
            if (anchor != null) {
                anchor.getLocationOnScreen(iArr);
            }
            double d = (double) iArr[1];
            DisplayHelper instance = LockLayoutHelper.getDisplayHelper();
            instance.updateScreenMetrics(this);
            // Threshold at 60% of the screen height. With a 2000 px tall screen the threshold is
            // 1200, so a row whose top is at y = 900 takes the first branch and one at y = 1500
            // takes the second.
            double d2 = ((double) instance.screenHeight) * 0.6d;
            IntruderOptionPopup intruderOptionPopup2 = this.optionPopup;
            // Open the menu below the row in the upper part of the screen, above it otherwise
            if (d < d2) {
                if (intruderOptionPopup2 != null) {
                    view = findViewById(R.id.relock_menu_anchor_view);
                    intruderOptionPopup2.showAt(80, view);
                }
            } else if (intruderOptionPopup2 != null) {
                view = findViewById(R.id.relock_menu_anchor_view);
                intruderOptionPopup2.showAt(48, view);
            }
        } else if (valueOf != null && valueOf == R.id.reciept_email_layout) {
            // The email screen is opened with a boolean extra set to true; its result returns
            // through IntruderSettingCallback tag 3.
            Intent intent = new Intent(this, EmailSetActivity.class);
            intent.putExtra(StringUtils.decodeString("", ""), true);
            emailLauncher.launch(intent);
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        } else if (valueOf != null && valueOf == R.id.take_photo_layout) {
            SwitchCompat switchCompat = takePhotoSwitch;
            if (switchCompat != null) {
                switchCompat.setChecked(!switchCompat.isChecked());
            }
            String obj = StringUtils.decodeString("", "");
            String obj2 = StringUtils.decodeString("", "");
            SwitchCompat switchCompat2 = takePhotoSwitch;
            // The third argument picks one of two labels: the second when the switch exists and is
            // now checked, and the first when it is unchecked or missing.
            Analytics.logEvent(obj, obj2, (switchCompat2 == null || !switchCompat2.isChecked()) ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
            AppLockManager instance2 = AppLockManager.getInstance(this);
            SwitchCompat switchCompat3 = takePhotoSwitch;
            switchCompat3.getClass();
            boolean isChecked = switchCompat3.isChecked();
            instance2.getClass();
            LockPrefs.getInstance().writeBoolean(this, "intruder_photo_taken_sound", isChecked);
        } else if (valueOf != null && valueOf == R.id.warning_msg_layout) {
            SwitchCompat switchCompat4 = warningMsgSwitch;
            if (switchCompat4 != null) {
                switchCompat4.setChecked(!switchCompat4.isChecked());
            }
            String obj3 = StringUtils.decodeString("", "");
            String obj4 = StringUtils.decodeString("", "");
            SwitchCompat switchCompat5 = warningMsgSwitch;
            Analytics.logEvent(obj3, obj4, (switchCompat5 == null || !switchCompat5.isChecked()) ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
            AppLockManager instance3 = AppLockManager.getInstance(this);
            SwitchCompat switchCompat6 = warningMsgSwitch;
            switchCompat6.getClass();
            boolean isChecked2 = switchCompat6.isChecked();
            instance3.getClass();
            LockPrefs.getInstance().writeBoolean(this, "warning_msg_tts", isChecked2);
        } else if (valueOf != null && valueOf == R.id.warn_alarm_layout) {
            SwitchCompat switchCompat7 = warnAlarmSwitch;
            if (switchCompat7 != null) {
                switchCompat7.setChecked(!switchCompat7.isChecked());
            }
            String obj5 = StringUtils.decodeString("", "");
            String obj6 = StringUtils.decodeString("", "");
            SwitchCompat switchCompat8 = warnAlarmSwitch;
            Analytics.logEvent(obj5, obj6, (switchCompat8 == null || !switchCompat8.isChecked()) ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
            AppLockManager instance4 = AppLockManager.getInstance(this);
            SwitchCompat switchCompat9 = warnAlarmSwitch;
            switchCompat9.getClass();
            boolean isChecked3 = switchCompat9.isChecked();
            instance4.getClass();
            LockPrefs.getInstance().writeBoolean(this, "warn_alarm", isChecked3);
        } else if (valueOf != null && valueOf == R.id.send_intruder_layout) {
            // Three cases: sending off with a stored sender enables it directly; sending off
            // without a sender opens the account picker first; sending on hides the detail rows
            // and turns sending off.
            AppLockManager instance5 = AppLockManager.getInstance(this);
            instance5.getClass();
            if (!LockPrefs.getInstance().readBoolean(this, "send_intruder_email", false)) {
                AppLockManager instance6 = AppLockManager.getInstance(this);
                instance6.getClass();
                if (!TextUtils.isEmpty(AppLockManager.getIntruderSendEmail(this))) {
                    enableSendIntruderEmail();
                } else {
                    // The switch and preference stay off here; turning sending on is left to the
                    // chooser result handler.
                    chooseAccount();
                }
            } else {
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                // Hides (GONE) the same three layouts that enableSendIntruderEmail makes visible.
                View view2 = imageAttachmentLayout;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                View view3 = recieptEmailLayout;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                View view4 = sendEmailLayout;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                // The stored flag was true and onCreate set the switch from it, so flipping the
                // switch turns it off before the state is saved.
                SwitchCompat switchCompat10 = sendIntruderSwitch;
                if (switchCompat10 != null) {
                    switchCompat10.setChecked(!switchCompat10.isChecked());
                }
                AppLockManager instance7 = AppLockManager.getInstance(this);
                SwitchCompat switchCompat11 = sendIntruderSwitch;
                switchCompat11.getClass();
                boolean isChecked4 = switchCompat11.isChecked();
                instance7.getClass();
                LockPrefs.getInstance().writeBoolean(this, "send_intruder_email", isChecked4);
            }
        } else if (valueOf != null && valueOf == R.id.image_attachment_layout) {
            SwitchCompat switchCompat12 = imageAttachmentSwitch;
            if (switchCompat12 != null) {
                switchCompat12.setChecked(!switchCompat12.isChecked());
            }
            String obj7 = StringUtils.decodeString("", "");
            String obj8 = StringUtils.decodeString("", "");
            SwitchCompat switchCompat13 = imageAttachmentSwitch;
            Analytics.logEvent(obj7, obj8, (switchCompat13 == null || !switchCompat13.isChecked()) ? StringUtils.decodeString("", "") : StringUtils.decodeString("", ""));
            AppLockManager instance8 = AppLockManager.getInstance(this);
            SwitchCompat switchCompat14 = imageAttachmentSwitch;
            switchCompat14.getClass();
            boolean isChecked5 = switchCompat14.isChecked();
            instance8.getClass();
            LockPrefs.getInstance().writeBoolean(this, "image_attachment", isChecked5);
        } else if (valueOf != null && valueOf == R.id.send_email_layout) {
            // Tapping the sender row always reopens the picker, even when a sender account is
            // already stored.
            chooseAccount();
        } else if (valueOf != null && valueOf == R.id.warning_msg_sound) {
            // Swaps the static speaker icon for the animation before starting the background task,
            // so the animation is visible right away.
            ImageView imageView = warningMsgSoundIcon;
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            LottieAnimationView lottieAnimationView = animationSound;
            if (lottieAnimationView != null) {
                // Repeat mode 1 is ValueAnimator.RESTART, so each loop starts again from the first
                // frame.
                lottieAnimationView.setRepeatMode(1);
            }
            LottieAnimationView lottieAnimationView2 = animationSound;
            if (lottieAnimationView2 != null) {
                // A repeat count of -1 is ValueAnimator.INFINITE, so the animation keeps looping
                // until other code stops it.
                lottieAnimationView2.setRepeatCount(-1);
            }
            View view5 = animationSound;
            if (view5 != null) {
                view5.setVisibility(0);
            }
            LottieAnimationView lottieAnimationView3 = animationSound;
            if (lottieAnimationView3 != null) {
                lottieAnimationView3.playAnimation();
            }
            // Runs on a new thread rather than the UI thread; this class does not stop the
            // animation itself.
            IntruderSettingTask intruderSettingTask = new IntruderSettingTask(this, (byte) 1);
            new Thread(intruderSettingTask).start();
        }
    }

    /**
     * Finds each view, attaches this activity as its click listener and loads every switch from
     * the same preference keys that onClick writes. Missing views are skipped, except for the
     * toolbar, the action bar and the rows registered with an unchecked findViewById.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called before setContentView, so its preparation is done before any view in this layout
        // is inflated.
        AppContext2.companion.getInstance().prepare();
        setContentView(R.layout.activity_intruder_setting);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(2131886753);
        setSupportActionBar(toolbar);
        animationSound = findViewById(R.id.animation_sound);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.getClass();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        intrudeLimitArrow = findViewById(R.id.intrude_limit_arrow);
        View findViewById = findViewById(R.id.enable_intruder_layout);
        if (findViewById != null) {
            findViewById.setOnClickListener(this);
        }
        enableIntruderLayout = findViewById(R.id.enable_intruder_layout);
        this.intrudeLimitDesc = (TextView) findViewById(R.id.intrude_limit_desc);
        if (this.intrudeLimitDesc != null) {
            TextView textView = this.intrudeLimitDesc;
            DisplayHelper instance = DisplayHelper.getInstance();
            // The string resource is formatted with the current intruder chance count, and the
            // result is shown with bold styling in the given gray color.
            String string = getString(2131886204, String.valueOf(AppLockManager.getInstance(IntruderSettingActivity.this).getIntruderChance()));
            instance.getClass();
            textView.setText(DisplayHelper.createBoldText(IntruderSettingActivity.this, string, R.color.gray_ABADC5_a80, true));
        }
        warningMsgSoundIcon = (ImageView) findViewById(R.id.warning_msg_sound_icon);
        findViewById(R.id.reciept_email_layout).setOnClickListener(this);
        findViewById(R.id.take_photo_layout).setOnClickListener(this);
        takePhotoSwitch = (SwitchCompat) findViewById(R.id.take_photo_sc);
        SwitchCompat switchCompat = takePhotoSwitch;
        if (switchCompat != null) {
            AppLockManager.getInstance(this).getClass();
            // The take-photo switch is read through AppLockManager.isPhotoSoundEnabled, while
            // onClick writes it directly under "intruder_photo_taken_sound".
            switchCompat.setChecked(AppLockManager.isPhotoSoundEnabled(this));
        }
        findViewById(R.id.warning_msg_layout).setOnClickListener(this);
        warningMsgSwitch = (SwitchCompat) findViewById(R.id.warning_msg_sc);
        SwitchCompat switchCompat2 = warningMsgSwitch;
        if (switchCompat2 != null) {
            AppLockManager.getInstance(this).getClass();
            // The defaults are false for these flags and true for "image_attachment", so a fresh
            // install shows only the attachment switch on.
            switchCompat2.setChecked(LockPrefs.getInstance().readBoolean(this, "warning_msg_tts", false));
        }
        findViewById(R.id.warn_alarm_layout).setOnClickListener(this);
        warnAlarmSwitch = (SwitchCompat) findViewById(R.id.warn_alarm_sc);
        SwitchCompat switchCompat3 = warnAlarmSwitch;
        if (switchCompat3 != null) {
            AppLockManager.getInstance(this).getClass();
            switchCompat3.setChecked(LockPrefs.getInstance().readBoolean(this, "warn_alarm", false));
        }
        findViewById(R.id.send_intruder_layout).setOnClickListener(this);
        sendIntruderSwitch = (SwitchCompat) findViewById(R.id.send_intruder_sc);
        SwitchCompat switchCompat4 = sendIntruderSwitch;
        if (switchCompat4 != null) {
            AppLockManager.getInstance(this).getClass();
            switchCompat4.setChecked(LockPrefs.getInstance().readBoolean(this, "send_intruder_email", false));
        }
        imageAttachmentLayout = findViewById(R.id.image_attachment_layout);
        recieptEmailLayout = findViewById(R.id.reciept_email_layout);
        View view = imageAttachmentLayout;
        if (view != null) {
            view.setOnClickListener(this);
        }
        sendEmailLayout = findViewById(R.id.send_email_layout);
        View view2 = sendEmailLayout;
        if (view2 != null) {
            view2.setOnClickListener(this);
        }
        recieptEmail = (TextView) findViewById(R.id.reciept_email);
        AppLockManager.getInstance(this).getClass();
        // The recipient and sender text views stay at their layout visibility unless an address is
        // stored.
        if (!TextUtils.isEmpty(AppLockManager.getIntruderEmail(this))) {
            TextView textView2 = recieptEmail;
            if (textView2 != null) {
                AppLockManager instance3 = AppLockManager.getInstance(this);
                instance3.getClass();
                textView2.setText(AppLockManager.getIntruderEmail(this));
            }
            View view3 = recieptEmail;
            if (view3 != null) {
                view3.setVisibility(0);
            }
        }
        sendEmail = (TextView) findViewById(R.id.send_email);
        AppLockManager.getInstance(this).getClass();
        if (!TextUtils.isEmpty(AppLockManager.getIntruderSendEmail(this))) {
            TextView textView3 = sendEmail;
            if (textView3 != null) {
                AppLockManager instance5 = AppLockManager.getInstance(this);
                instance5.getClass();
                textView3.setText(AppLockManager.getIntruderSendEmail(this));
            }
            View view4 = sendEmail;
            if (view4 != null) {
                view4.setVisibility(0);
            }
        }
        AppLockManager.getInstance(this).getClass();
        // The detail rows are shown only when sending was left on, matching the state onClick
        // produces.
        if (LockPrefs.getInstance().readBoolean(this, "send_intruder_email", false)) {
            View view5 = imageAttachmentLayout;
            if (view5 != null) {
                view5.setVisibility(0);
            }
            View view6 = recieptEmailLayout;
            if (view6 != null) {
                view6.setVisibility(0);
            }
            View view7 = sendEmailLayout;
            if (view7 != null) {
                view7.setVisibility(0);
            }
        }
        imageAttachmentSwitch = (SwitchCompat) findViewById(R.id.image_attachment_sc);
        SwitchCompat switchCompat5 = imageAttachmentSwitch;
        if (switchCompat5 != null) {
            AppLockManager.getInstance(this).getClass();
            switchCompat5.setChecked(LockPrefs.getInstance().readBoolean(this, "image_attachment", true));
        }
        // The take-photo row is hidden entirely when intruder sound is off, so its switch cannot
        // be changed from this screen in that state.
        if (!AppLockManager.isIntruderSoundOn(this)) {
            findViewById(R.id.take_photo_layout).setVisibility(8);
        }
        findViewById(R.id.warning_msg_sound).setOnClickListener(this);
        // A fresh player is created on every onCreate; onStop releases it.
        mediaPlayer = new MediaPlayer();
        fitStatusBarViewByPadding(findViewById(R.id.content_layout));
        // Writes false under "intruder_guide" each time the screen is created.
        BaseHolder instance9 = LockPrefs.getInstance();
        Boolean valueOf = Boolean.FALSE;
        instance9.getClass();
        instance9.writePref(this, "intruder_guide", valueOf, false);
    }

    /**
     * The broadcast is sent after super.onDestroy, once the activity is already being torn down.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppLockManager.getInstance(this).getClass();
        AppLockManager.broadcastSkipRemove(this);
    }

    /**
     * The flag is cleared before the thread starts, so each setting of pendingRefresh produces at
     * most one refresh, even across several resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;
            new Thread(new IntruderSettingTask(this, (byte) 0)).start();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The player is stopped only while it is playing, and it is always released and set to
        // null; any exception from the player is swallowed so that the broadcast below still runs.
        try {
            MediaPlayer mediaPlayer2 = mediaPlayer;
            if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                MediaPlayer mediaPlayer3 = mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.stop();
                }
            }
            MediaPlayer mediaPlayer4 = mediaPlayer;
            if (mediaPlayer4 != null) {
                mediaPlayer4.release();
            }
            mediaPlayer = null;
        } catch (Exception unused) {
        }
        // Sent on every stop, including the stop that occurs while the account chooser or the
        // email screen is in front.
        AppLockManager.getInstance(this).getClass();
        AppLockManager.broadcastSkipSettings(this);
    }
}
