/*
 * The switch row leads to one of four paths. An open cover is turned off. An expired trial sends
 * the user to the subscription screen. If no crash type has been used yet, the type chooser opens
 * and isEnabling carries the intent to enable into onActivityResult. Otherwise the cover is turned
 * on at once. Turning it on from the switch stores the trial start time once, with 0 meaning it
 * was never stored, and isTrialOver and updateViews both measure from that value. updateViews
 * redraws the screen from the preferences and restarts the countdown; it also runs on each
 * SettingsChangedEvent received on the main thread. The static flags are shared with other
 * classes.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppLockManager;
import unnamed.AppUtils;
import unnamed.BaseLockActivity;
import unnamed.CountdownAction;
import unnamed.HasRootView;
import unnamed.SettingsChangedEvent;
import unnamed.StringUtils;
import unnamed.VaultPreferences;

/**
 * Settings of the fake crash cover: when on, a locked app first shows a fake "app has stopped"
 * screen. Unsubscribed users get it free for 24 hours from the first use; a countdown shows the
 * time left, after which it turns off and is marked premium.
 */
public final class FakeCrashSettingActivity extends BaseLockActivity implements View.OnClickListener {
    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms.
     */
    public static final long TRIAL_MILLIS = 86400000L;
    /**
     * Only results carrying this request code are handled in onActivityResult.
     */
    private static final int REQUEST_CHOOSE_TYPE = 1001;

    /** Opened from the feature guide, the feature search or the home screen. */
    public static boolean fromGuide;
    public static boolean fromSearch;
    public static boolean fromHome;
    /** Search text that led here, shown again when going back to the search. */
    public static String keyword = "";
    /** Package the cover was last tried on. */
    public static String selectedApp = "";
    /** Crash types already used, as digits. */
    public static String usedTypes = "";
    /** The user turned the switch on and the type choice is still open. */
    public static boolean isEnabling;
    /** The cover was turned on on this screen. */
    public static boolean fakeCrashEnabled;
    /**
     * Always set together with fakeCrashEnabled, to the same value.
     */
    public static boolean enabled;
    /** The screen opens for the first time in this process. */
    public static boolean isFirstLaunch = true;

    /** Views of the screen that other classes update. */
    public static final class Views implements HasRootView {
        public final View root;
        public final SwitchCompat fakeCrashSwitch;
        public final View settingsLayout;
        public final View premiumTag;
        public final TextView countdownText;
        public final TextView countdownHint;

        /**
         * Each view is looked up once in the inflated root, so redraws do not search the tree
         * again.
         */
        Views(View root) {
            this.root = root;
            fakeCrashSwitch = root.findViewById(R.id.fake_crash_switch);
            settingsLayout = root.findViewById(R.id.settings_layout);
            premiumTag = root.findViewById(R.id.premium_tag);
            countdownText = root.findViewById(R.id.countdown_text);
            countdownHint = root.findViewById(R.id.countdown_hint);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public BaseBottomSheetDialog typeDialog;
    public BaseBottomSheetDialog tipDialog;
    private Views views;
    private CountdownAction countdown;

    @Override
    public HasRootView inflateBinding(LayoutInflater inflater) {
        // Kept in a field; updateViews returns early until this has run.
        views = new Views(inflater.inflate(R.layout.activity_fake_crash_setting, null, false));
        return views;
    }

    public Views getSettingBinding() {
        return views;
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
        super.setupView(savedInstanceState);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.fake_crash_switch_layout).setOnClickListener(this);
        findViewById(R.id.fake_crash_type_layout).setOnClickListener(this);
        // Cleared on the first setup, so later openings in the same process see false.
        isFirstLaunch = false;
        updateViews();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.fake_crash_switch_layout) {
            // Checked first, so an open cover can always be switched off, even after the trial is
            // over and without a subscription.
            if (VaultPreferences.getInstance().isFakeCrashOpen(this)) {
                VaultPreferences.getInstance().setFakeCrashOpen(this, false);
                fakeCrashEnabled = false;
                enabled = false;
                updateViews();
            } else if (isTrialOver()) {
                // Nothing changes here; the cover stays off.
                SubscriptionActivity.start(this, StringUtils.decodeString("", ""));
            } else if (TextUtils.isEmpty(VaultPreferences.getInstance().getUsedFakeCrashType(this))) {
                // Marks the switch as the origin of the choice, so a confirmed type also stores
                // the trial start.
                isEnabling = true;
                chooseType();
            } else {
                applySettings();
                // The start time is stored only while it is 0, so turning the cover off and on
                // again does not extend the 24 hours.
                if (VaultPreferences.getInstance().getFakeCrash24Hour(this) == 0L) {
                    VaultPreferences.getInstance().setFakeCrash24Hour(this, System.currentTimeMillis());
                }
                updateViews();
                AppUtils.showToastMessage(this, getString(2131887562));
            }
        } else if (id == R.id.fake_crash_type_layout) {
            // Without isEnabling, a confirmed type turns the cover on but does not store the trial
            // start.
            chooseType();
        }
    }

    private void chooseType() {
        startActivityForResult(new Intent(this, FakeCrashGuideActivity.class), REQUEST_CHOOSE_TYPE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CHOOSE_TYPE) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // Going back from the chooser drops the pending enable, so a later pick from the type
            // row does not store a trial start.
            isEnabling = false;
            return;
        }
        if (isEnabling) {
            isEnabling = false;
            applySettings();
            if (VaultPreferences.getInstance().getFakeCrash24Hour(this) == 0L) {
                VaultPreferences.getInstance().setFakeCrash24Hour(this, System.currentTimeMillis());
            }
        } else {
            applySettings();
        }
        updateViews();
        AppUtils.showToastMessage(this, getString(2131887562));
    }

    /** Turns the cover on. */
    public void applySettings() {
        VaultPreferences.getInstance().setFakeCrashOpen(this, true);
        fakeCrashEnabled = true;
        enabled = true;
    }

    /** Whether an unsubscribed user's 24 hours of free use are over. */
    private boolean isTrialOver() {
        // Subscribers never run out of trial time.
        if (AppLockManager.isSubscribed(this)) {
            return false;
        }
        long start = VaultPreferences.getInstance().getFakeCrash24Hour(this);
        // With start 0, the trial is not over. A stored 1 counts as over at once. With start T,
        // now = T + 86,400,000 is over, and one millisecond earlier is not.
        return start == 1L || (start > 1L && start + TRIAL_MILLIS <= System.currentTimeMillis());
    }

    /** Shows the switch, the settings and, during the free day, the time left. */
    public void updateViews() {
        // Returns while the views are not inflated, for example when an event arrives before
        // setupView.
        if (views == null) {
            return;
        }
        boolean open = VaultPreferences.getInstance().isFakeCrashOpen(this);
        boolean subscribed = AppLockManager.isSubscribed(this);
        views.fakeCrashSwitch.setChecked(open);
        views.settingsLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        // The premium tag shows only for users who are not subscribed and whose trial has ended.
        views.premiumTag.setVisibility(!subscribed && isTrialOver() ? View.VISIBLE : View.GONE);
        // The old timer is cancelled on every redraw, so at most one countdown runs.
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        long start = VaultPreferences.getInstance().getFakeCrash24Hour(this);
        // For example, with start T and now T + 3,600,000, left is 82,800,000 ms (23 h). A start
        // of 0 or 1 gives 0, so no countdown is shown.
        long left = start > 1L ? start + TRIAL_MILLIS - System.currentTimeMillis() : 0L;
        if (open && !subscribed && left > 0L) {
            views.countdownText.setVisibility(View.VISIBLE);
            views.countdownHint.setVisibility(View.VISIBLE);
            // The timer starts from the remaining milliseconds, not from the full 24 hours.
            countdown = new CountdownAction(this, left, (byte) 2);
            countdown.start();
        } else {
            views.countdownText.setVisibility(View.GONE);
            views.countdownHint.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingsChanged(SettingsChangedEvent event) {
        updateViews();
    }

    @Override
    public void onDestroy() {
        // Stops the timer, dismisses any open dialog, and unregisters only when registered, so the
        // bus stops delivering SettingsChangedEvent to this screen.
        if (countdown != null) {
            countdown.cancel();
        }
        if (typeDialog != null && typeDialog.isShowing()) {
            typeDialog.dismiss();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
