package applock.lockapps.fingerprint.password.locker.activity;

import com.talvelor.gesture.core.GestureViewManager;
import com.talvelor.gesture.core.component.PatternViewComponent;
import android.ac.be.view.textview.GestureChangeTextView;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.view.LockKeyboardView;
import applock.lockapps.fingerprint.password.locker.view.MyPinNumberIndicatorView;

import unnamed.AppContext3;
import unnamed.AppLockManager;
import unnamed.DispatchTask3;
import unnamed.EventListener;
import unnamed.LockPrefs;
import unnamed.LockState;
import unnamed.LockViewBuilder;
import unnamed.UnlockConfig;

/**
 * Sets a password on the app's own pad: a 4- or 6-digit PIN or a pattern, entered twice.
 * <ul>
 * <li>First start (EXTRA_KEY): the password becomes the app's password, then the set-up goes on
 * to choosing the apps to lock.</li>
 * <li>EXTRA_PIN / EXTRA_SIX_DIGIT / EXTRA_PATTERN: the password of that type is set and made the
 * current type; the caller gets RESULT_OK.</li>
 * <li>EXTRA_CHANGE_PASSWORD, and start(context, fromLockScreen) after a forgotten password: the
 * current type is preselected, any type may be chosen.</li>
 * <li>start(activity, lockType): the password of a lock group; it goes back to the group screen
 * (CreateAndEditGroupActivity) instead of replacing the app's password.</li>
 * </ul>
 * Lock types: 0 pattern, 1 four-digit PIN, 2 six-digit PIN, 3 knock code (set in
 * KnockSettingActivity).
 */
public class InitLockPasswordActivity extends AppContext3 implements View.OnClickListener, EventListener {
    public static final String TAG = "InitLockPasswordActivity";
    public static final String EXTRA_KEY = "init_password_key";
    public static final String EXTRA_PIN = "init_password_pin";
    public static final String EXTRA_SIX_DIGIT = "init_password_six_digit";
    public static final String EXTRA_PATTERN = "init_password_pattern";
    public static final String EXTRA_CHANGE_PASSWORD = "init_password_change";
    public static final String EXTRA_FIRST_SETUP = "init_password_first_setup";
    public static final String EXTRA_FROM_SETTINGS = "init_password_from_settings";
    public static final String EXTRA_FROM_LOCK = "init_password_from_lock";
    public static final String EXTRA_GROUP_TYPE = "init_password_group_type";
    private static final String STATE_LOCK_TYPE = "lock_type";

    /** The password agreed for the lock group being edited, and its confirmation. */
    public static String pendingPassword = "";
    public static String pendingConfirmPassword = "";
    /** The tip shown last while a group password was set, shown again when the screen returns. */
    public static String pendingHint = "";

    public int lockType = 1;
    public boolean groupMode;
    public boolean firstSetup;
    public TextView titleView;
    public TextView actionTip;
    public GestureChangeTextView errorView;
    public PatternViewComponent patternInput;
    public LockKeyboardView pinInput;
    public MyPinNumberIndicatorView dotIndicator;
    public TextView switchTypeView;
    public GestureViewManager gestureManager;
    public Dialog dialog;

    /**
     * Sets the password of a lock group of the given type (a knock code goes to
     * KnockSettingActivity first when the user picks it here).
     */
    public static void start(Activity activity, int lockType) {
        Intent intent = new Intent(activity, InitLockPasswordActivity.class);
        intent.putExtra(EXTRA_GROUP_TYPE, lockType);
        activity.startActivity(intent);
    }

    /**
     * Sets a new app password after the old one was forgotten and a security answer was given.
     */
    public static void start(Context context, boolean fromLockScreen) {
        Intent intent = new Intent(context, InitLockPasswordActivity.class);
        intent.putExtra(EXTRA_CHANGE_PASSWORD, true);
        intent.putExtra(EXTRA_FROM_LOCK, fromLockScreen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_lock_password);
        Intent intent = getIntent();
        AppLockManager manager = AppLockManager.getInstance(this);
        firstSetup = intent.getBooleanExtra(EXTRA_KEY, false) || intent.getBooleanExtra(EXTRA_FIRST_SETUP, false);
        groupMode = intent.hasExtra(EXTRA_GROUP_TYPE);
        if (groupMode) {
            lockType = intent.getIntExtra(EXTRA_GROUP_TYPE, 0);
        } else if (intent.getBooleanExtra(EXTRA_PATTERN, false)) {
            lockType = 0;
        } else if (intent.getBooleanExtra(EXTRA_PIN, false)) {
            lockType = intent.getBooleanExtra(EXTRA_SIX_DIGIT, false) ? 2 : 1;
        } else if (firstSetup) {
            lockType = 1;
        } else {
            lockType = manager.getPasswordType();
        }
        if (lockType == 3) {
            lockType = 1;
        }
        if (savedInstanceState != null) {
            lockType = savedInstanceState.getInt(STATE_LOCK_TYPE, lockType);
        }

        titleView = (TextView) findViewById(R.id.init_title);
        actionTip = (TextView) findViewById(R.id.action_tip);
        errorView = (GestureChangeTextView) findViewById(R.id.error_tip);
        patternInput = (PatternViewComponent) findViewById(R.id.patter_lock_view);
        pinInput = (LockKeyboardView) findViewById(R.id.keyboard_layout);
        dotIndicator = (MyPinNumberIndicatorView) findViewById(R.id.indicator_layout);
        switchTypeView = (TextView) findViewById(R.id.switch_type);
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setVisibility(firstSetup ? View.GONE : View.VISIBLE);
            back.setOnClickListener(this);
        }
        boolean typeFixed = intent.getBooleanExtra(EXTRA_PATTERN, false) || intent.getBooleanExtra(EXTRA_PIN, false);
        switchTypeView.setVisibility(typeFixed ? View.GONE : View.VISIBLE);
        switchTypeView.setOnClickListener(this);
        titleView.setText(firstSetup ? R.string.set_password_title : groupMode ? R.string.st_group_password_title : R.string.st_change_password);

        View root = findViewById(R.id.init_root);
        if (root != null) {
            root.post(new DispatchTask3(this, root, (byte) 4));
        }
        setupViews(savedInstanceState);
    }

    /**
     * A return from the background shows the app's lock only once a password is set (as the
     * splash and "Clear data" screens check): the first set-up has none to unlock with.
     */
    @Override
    public boolean isLockRequired() {
        return LockPrefs.getInstance().readBoolean(this, "has_set_pwd", false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_LOCK_TYPE, lockType);
    }

    /**
     * The screen's root is laid out: it keeps clear of the status bar.
     */
    public void onViewPosted(View view) {
        fitStatusBarViewByPadding(view);
    }

    /**
     * Builds the pad for lockType: the pattern grid for 0, the keypad and dots for 1 and 2.
     */
    public void setupViews(Bundle savedInstanceState) {
        if (gestureManager != null) {
            gestureManager.stop();
            gestureManager.config.clear();
            getLifecycle().removeObserver(gestureManager);
        }
        boolean pattern = lockType == 0;
        patternInput.setVisibility(pattern ? View.VISIBLE : View.GONE);
        pinInput.setVisibility(pattern ? View.GONE : View.VISIBLE);
        dotIndicator.setVisibility(pattern ? View.GONE : View.VISIBLE);
        int digits = lockType == 2 ? 6 : 4;
        pinInput.setPinCount(digits);
        pinInput.clearPin(true);
        patternInput.clearPattern();
        patternInput.pattern.clear();
        dotIndicator.setCircleCount(digits);
        dotIndicator.setCurrentIndex(0);

        LockViewBuilder builder = new LockViewBuilder((byte) 2);
        UnlockConfig config = builder.config;
        config.lockState = LockState.LOCK;
        builder.bindView(1, actionTip);
        builder.bindView(2, errorView);
        if (pattern) {
            errorView.setUnLockErrorText(R.string.pattern_not_match);
            errorView.setUnLockConnectionErrorText(R.string.pattern_too_short);
            builder.bindView(4, patternInput);
        } else {
            errorView.setUnLockErrorText(R.string.pin_not_match);
            builder.bindView(8, pinInput);
            builder.bindView(16, dotIndicator);
        }
        config.listener = this;
        gestureManager = builder.build();
        getLifecycle().addObserver(gestureManager);
        refreshViews(false);
        if (groupMode && savedInstanceState != null && !pendingHint.isEmpty()) {
            actionTip.setText(pendingHint);
        }
    }

    /**
     * Shows the prompt of the current step: the first entry, or its confirmation.
     */
    public void refreshViews(boolean confirming) {
        int tip;
        if (lockType == 0) {
            tip = confirming ? R.string.confirm_pattern : R.string.draw_your_unlock_pattern;
        } else {
            tip = confirming ? R.string.confirm_pin : R.string.enter_pin;
        }
        actionTip.setText(tip);
        if (groupMode) {
            pendingHint = actionTip.getText().toString();
        }
        int typeLabel = lockType == 0 ? R.string.password_type_pattern : R.string.password_type_pin;
        switchTypeView.setText(typeLabel);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        } else if (view.getId() == R.id.switch_type) {
            showTypeMenu(view);
        }
    }

    private void showTypeMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.getMenu().add(0, 1, 0, getString(R.string.password_type_pin_digits, "4"));
        menu.getMenu().add(0, 2, 1, getString(R.string.password_type_pin_digits, "6"));
        menu.getMenu().add(0, 0, 2, R.string.password_type_pattern);
        if (AppLockManager.isSubscriptionSupported(this)) {
            menu.getMenu().add(0, 3, 3, R.string.knock_code);
        }
        menu.setOnMenuItemClickListener(item -> {
            onNumberInput(item.getItemId());
            return true;
        });
        menu.show();
    }

    /**
     * The user picked a lock type. The knock code is set on its own screen, for subscribers only.
     */
    public void onNumberInput(int type) {
        if (type == 3) {
            if (AppLockManager.getInstance(this).isSubscribed(this)) {
                Intent intent = new Intent(this, KnockSettingActivity.class);
                intent.putExtra(KnockSettingActivity.EXTRA_FROM_INIT, true);
                startActivity(intent);
                finish();
            } else {
                SubscriptionActivity.start(this, TAG);
            }
            return;
        }
        if (type != lockType) {
            lockType = type;
            setupViews(null);
        }
    }

    @Override
    public void onChange(int type) {
        refreshViews(true);
    }

    /**
     * The confirmation differed: the first entry stays, so the confirmation is asked again.
     */
    @Override
    public void onReset() {
        refreshViews(true);
    }

    @Override
    public void onEvent(int type, String password, LockState state) {
        if (groupMode) {
            pendingPassword = password;
            pendingConfirmPassword = password;
            pendingHint = "";
            CreateAndEditGroupActivity.lockType = lockType;
            CreateAndEditGroupActivity.lockPassword = password;
            CreateAndEditGroupActivity.showSavedHint = true;
            setResult(RESULT_OK);
            finish();
            return;
        }
        savePassword(password);
        finishSetup();
    }

    @Override
    public boolean isEnabled() {
        return !isFinishing();
    }

    @Override
    public boolean isReady() {
        return AppLockManager.getInstance(this).isInputVibrationEnabled();
    }

    /**
     * Stores the password where the lock screens read it (AppLockManager.getLockPattern /
     * getPinCode / getPinCodeSix), makes its type the current one and has the lock screens forget the old wrong tries.
     */
    public void savePassword(String password) {
        String key = lockType == 0 ? "lock_pattern" : lockType == 2 ? "pin_code_six" : "pin_code";
        LockPrefs prefs = LockPrefs.getInstance();
        prefs.writePref(this, key, password, true);
        AppLockManager.setPasswordType(lockType, this);
        prefs.writePref(this, "has_set_pwd", true, true);
        AppLockManager.getInstance(this).updated = true;
    }

    /**
     * After the password is saved: the first start goes on to choosing the apps to lock, the
     * other callers get RESULT_OK.
     */
    public void finishSetup() {
        if (firstSetup) {
            startActivity(new Intent(this, MultiLockAppActivity.class));
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (firstSetup) {
            moveTaskToBack(true);
            return;
        }
        super.onBackPressed();
    }
}
