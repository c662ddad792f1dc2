/*
 * A debug settings screen that, in onCreate, first checks the app signature, then builds the
 * layout and fills its switches, texts and radio buttons from stored preferences and the
 * AppSettings object. Rows are wired to the single onClick, which dispatches on the view id.
 * Depending on the row, it flips a debug flag (writing both the in-memory field and the stored
 * boolean), starts background trash tasks, clears purchases, opens the notification settings or
 * opens an ad picker. showAdTypeDialog writes the chosen JSON array into PreloadAdValue, saves it
 * and calls refreshAdValues so the three value texts show what was stored.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import unnamed.StringUtils;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import applock.lockapps.fingerprint.password.locker.R;

import ads.AdTypes;

import unnamed.BaseActivity;

import billing.BillingManager;



import com.google.android.gms.internal.ads.zzbza;

import unnamed.CrashlyticsHolder;

import data.AppSettings;
import unnamed.AppUtils3;
import data.PreloadAdValue;
import data.PrefsManager;

import unnamed.DeviceInfo;

import toast.ToastUtil;

import unnamed.AppContext2;

import java.nio.charset.Charset;
import java.util.Arrays;

import k9.i1;
import k9.n_2;
import k9.r_2;
import k9.t_2;
import k9.v2_2;
import k9.x2_2;

import listener.ClearEnableChangeListener;
import listener.LimitValueKeyListener;
import listener.UpgradePlanAListener;
import listener.UpgradePlanBListener;

import notification.NotificationSettingHelper;

import org.json.JSONArray;

import prefs.DebugPrefs;

import unnamed.IntegrityChecker;

import trash.CreateTrashTask;


import unnamed.LanguageHelper;

/**
 * The activity is its own View.OnClickListener, so every row registered with
 * setOnClickListener(this) goes through one onClick. Listeners built in separate classes (plan
 * radio buttons, limit input, clear switch) receive the activity instead.
 */
public class DebugModelActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned only when the fingerprint helper reports fingerprint is usable. Otherwise it stays
     * null, because onCreate hides its layout instead of looking up the switch.
     */
    public SwitchCompat notSupportFingerprintSwitch;
    public SwitchCompat feedbackRateSwitch;
    public TextView clearBillingText;
    public TextView deviceInfoView;
    /**
     * Created and started in onCreate and released in onDestroy. The null check there covers an
     * onCreate that threw before this was assigned.
     */
    public AppContext2 fingerprintHelper;

    /**
     * Shows the stored limit value; onCreate writes and shows 50 when no value has been stored
     * yet.
     */
    public EditText android81LimitInput;
    public RadioButton planA;
    public RadioButton planB;
    public Switch openMainCheckUpgradeSwitch;
    public Switch openSettingCheckUpgradeSwitch;
    public Switch jumpNotificationSwitch;
    public static final int defaultCode = 0x00000000;

    @Override

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the startActivityForResult in the jump_notification_setting
        // case. The result code is ignored, and the switch is re-read from the current
        // notification state because the user may have changed it in the system screen.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            Switch jumpSwitch = this.jumpNotificationSwitch;
            NotificationSettingHelper.getInstance();
            jumpSwitch.setChecked(NotificationSettingHelper.isNotificationEnabled(this));
        }

    }

    @Override
    public void onClick(View v) {
        // Every view that registers this activity as its click listener lands here, keyed by its
        // id; ids without a case do nothing.
        switch (v.getId()) {
            case R.id.interstitial_ad_item:
                // The ad codes 2 (interstitial), 0 (banner) and 1 (native) must match the branches
                // in showAdTypeDialog; any other value shows a dialog with no title and no items.
                showAdTypeDialog(2);
                break;
            case R.id.banner_ad_item:
                showAdTypeDialog(0);
                break;
            case R.id.native_ad_item:
                showAdTypeDialog(1);
                break;
            case R.id.clear_billing_layout:
                StringUtils.decodeString("", "");
                StringUtils.decodeString("", "");
                BillingManager.getInstance().clearPurchases(this, new applock.lockapps.fingerprint.password.locker.activity.ClearBillingCallback(this));
                break;
            case R.id.ll_auto_create_trash: {
                // run the trash generator in a new coroutine
                CreateTrashTask task = new CreateTrashTask(10, null);
                // GlobalScope on the IO dispatcher ties the task to no lifecycle, so it keeps
                // running after this activity finishes and is not cancelled by onDestroy.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                break;
            }
            case R.id.ll_auto_create_trash_big: {
                // Same launch as the row above, but the task is built with 20 instead of 10.
                CreateTrashTask task = new CreateTrashTask(20, null);
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                break;
            }
            case R.id.disable_debug_layout:
                // Both the in-memory flag and the stored "is_debug_model" key are cleared, so the
                // running process and later starts agree. The screen then closes itself.
                AppSettings.get(this).isDebugModel = false;
                PrefsManager.getInstance().putBoolean(this, "is_debug_model", false);
                this.finish();
                break;
            case R.id.not_support_fingerprint_sc:
                // By the time the click arrives, the switch has already flipped. Its new state is
                // copied into AppSettings and stored, then the switch is set back from AppSettings
                // so it shows exactly what was kept.
                boolean notSupported = AppSettings.get(this).debugNotSupportFingerprint = notSupportFingerprintSwitch.isChecked();
                PrefsManager.getInstance().putBoolean(this, "debug_not_support_fingerprint", notSupported);
                notSupportFingerprintSwitch.setChecked(AppSettings.get(this).debugNotSupportFingerprint);
                break;
            case R.id.feedback_rate_sc:
                // Same pattern as the fingerprint switch: flipped state to AppSettings, then to
                // preferences, then mirrored back onto the switch.
                boolean feedbackRate = AppSettings.get(this).debugFeedbackRate = feedbackRateSwitch.isChecked();
                PrefsManager.getInstance().putBoolean(this, "debug_feedback_rate", feedbackRate);
                feedbackRateSwitch.setChecked(AppSettings.get(this).debugFeedbackRate);
                break;
            case R.id.admob_test_tool:
                x2_2 adsManager = x2_2.b();
                // adsManager.f is created lazily while holding the lock on adsManager.e, so
                // callers racing here build it once. The single call on it then runs under the
                // same lock. A RemoteException is only logged with the ad inspector message and
                // does not crash the screen.
                synchronized (adsManager.e) {
                    if (adsManager.f == null) {
                        r_2 clientFactory = t_2.f.b;
                        adsManager.f = (i1) new n_2(clientFactory, this).d(this, false);
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adsManager.f.zzm(new v2_2());
                    } catch (RemoteException ex) {
                        zzbza.zzg("Unable to open the ad inspector.");
                    }
                }
                break;
            case R.id.ui_debug:
                startActivity(new Intent(this, DebugUIActivity.class));
                break;
            case R.id.open_main_check_upgrade_layout:
                // The stored value is read with default false and its negation is written back.
                // When nothing is stored, the first tap writes true and checks the switch.
                boolean mainMode = PrefsManager.getInstance().getBoolean(this, StringUtils.decodeString("", ""), false);
                PrefsManager.getInstance().putBoolean(this, StringUtils.decodeString("", ""), !mainMode);
                openMainCheckUpgradeSwitch.setChecked(!mainMode);
                break;

            case R.id.open_setting_check_upgrade_layout:
                // This toggle reads with default true, so when nothing is stored the first tap
                // writes false and unchecks the switch.
                boolean settingMode = PrefsManager.getInstance().getBoolean(this, StringUtils.decodeString("", ""), true);
                PrefsManager.getInstance().putBoolean(this, StringUtils.decodeString("", ""), !settingMode);
                openSettingCheckUpgradeSwitch.setChecked(!settingMode);
                break;

            case R.id.jump_notification_setting:
                NotificationSettingHelper.getInstance().getClass();

                try {
                    // The action and extras come from decoded strings. Any failure to build or
                    // start the intent, such as no activity handling it, is recorded to
                    // Crashlytics instead of crashing. Request code 100 makes onActivityResult
                    // refresh the switch on return.
                    Intent intent = new Intent(StringUtils.decodeString("", ""));
                    intent.putExtra(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    intent.putExtra(StringUtils.decodeString("", ""), NotificationSettingHelper.settingsExtra);
                    startActivityForResult(intent, 100);
                } catch (Exception ex) {
                    CrashlyticsHolder.getInstance().crashlyticsCore.recordException(ex);
                }
                break;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // verify the app signature before showing the debug screen
        try {
            // Takes characters 105 through 135 (end index exclusive), 31 characters in all. A
            // shorter signature string throws StringIndexOutOfBoundsException, which the catch
            // below sends down the tampered path.
            String signature = IntegrityChecker.readSignature(this).substring(105, 136);
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // The clock's parity picks the check. An even millisecond count compares a
            // random-length prefix byte by byte; an odd one compares the whole arrays with
            // Arrays.equals.
            if (System.currentTimeMillis() % 2 == 0L) {
                // nextInt's upper bound is exclusive, and the loop compares indices 0 through
                // checkLength inclusive. With 31 bytes the bound is 15, so checkLength is 0 to 14
                // and between 1 and 15 bytes are compared. An index past either array throws and
                // lands in the catch.
                int checkLength = IntegrityChecker.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > checkLength) {
                        // 134217728 equals 0x8000000, so the XOR below is zero only when the loop
                        // ends without a mismatch. A mismatch sets 16, and 16 ^ 0x8000000 is
                        // nonzero.
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.onTampered();
                    // throw null raises a NullPointerException. That happens inside the try, so
                    // the catch below runs onTampered a second time and then throws again, out of
                    // onCreate.
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.onTampered();
                throw null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            IntegrityChecker.onTampered();
            throw null;
        }
        // Applied before setContentView so the inflated views pick up the chosen locale.
        LanguageHelper.applyLocale(this);
        setContentView(R.layout.activity_debug_model);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(StringUtils.decodeString("", ""));
        this.setSupportActionBar(toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        // setSupportActionBar just installed the toolbar, which is why the returned action bar is
        // used without a null check.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.interstitial_ad_item).setOnClickListener(this);
        findViewById(R.id.banner_ad_item).setOnClickListener(this);
        findViewById(R.id.native_ad_item).setOnClickListener(this);
        findViewById(R.id.clear_billing_layout).setOnClickListener(this);
        findViewById(R.id.ll_auto_create_trash).setOnClickListener(this);
        findViewById(R.id.ll_auto_create_trash_big).setOnClickListener(this);
        findViewById(R.id.admob_test_tool).setOnClickListener(this);
        // setChecked is called before the listener is attached, so filling in the initial state
        // does not trigger ClearEnableChangeListener.
        Switch disableClear = findViewById(R.id.switch_clear_enable);
        DebugPrefs disableClearConfig = DebugPrefs.INSTANCE;
        disableClear.setChecked(disableClearConfig.getClearEnable());
        disableClear.setOnCheckedChangeListener(new ClearEnableChangeListener(disableClear));
        clearBillingText = findViewById(R.id.clear_billing_tv);
        // clearBillingText must be assigned first, because updateClearBillingText sets text on it
        // directly.
        updateClearBillingText();
        findViewById(R.id.disable_debug_layout).setOnClickListener(this);
        findViewById(R.id.ui_debug).setOnClickListener(this);
        deviceInfoView = findViewById(R.id.device_info);
        // Four lines are built: the OS version, the model from DeviceInfo, the lowercased
        // Build.DEVICE and the lowercased Build.MODEL. Each line is a formatted string followed by
        // a newline, except the last.
        StringBuilder sb = new StringBuilder();
        StringBuilder lineBuilder = new StringBuilder();
        String lineFormat = StringUtils.decodeString("", "");
        Object[] formatArgs = new Object[1];
        String versionName = StringUtils.decodeString("", "");
        // Despite its name, this holds the SDK level. Levels 23 through 31 replace versionName;
        // any other level keeps the value assigned just above.
        int trimmedResponse = Build.VERSION.SDK_INT;

        switch (trimmedResponse) {
            case 31:
                versionName = StringUtils.decodeString("", "");
                break;
            case 30:
                versionName = StringUtils.decodeString("", "");
                break;
            case 29:
                versionName = StringUtils.decodeString("", "");
                break;
            case 28:
                versionName = StringUtils.decodeString("", "");
                break;
            case 27:
                versionName = StringUtils.decodeString("", "");
                break;
            case 26:
                versionName = StringUtils.decodeString("", "");
                break;
            case 25:
                versionName = StringUtils.decodeString("", "");
                break;
            case 24:
                versionName = StringUtils.decodeString("", "");
                break;
            case 23:
                versionName = StringUtils.decodeString("", "");
        }

        // The inner format receives the name and the SDK number, and its result becomes the single
        // argument of the line format. On SDK 30, for example, the name set in case 30 and the
        // number 30 are combined.
        formatArgs[0] = String.format(StringUtils.decodeString("", ""), versionName, trimmedResponse);
        sb.append(lineBuilder.append(String.format(lineFormat, formatArgs)).append("\n").toString());
        lineBuilder = new StringBuilder();
        lineFormat = StringUtils.decodeString("", "");
        formatArgs = new Object[1];
        // load runs before getModel so the model is read from loaded data.
        DeviceInfo.load();
        formatArgs[0] = DeviceInfo.getModel();
        sb.append(lineBuilder.append(String.format(lineFormat, formatArgs)).append("\n").toString());
        lineBuilder = new StringBuilder();
        lineFormat = StringUtils.decodeString("", "");
        formatArgs = new Object[1];
        CharSequence deviceValue = Build.DEVICE;
        // A null or empty Build.DEVICE becomes an empty string, so toLowerCase is never called on
        // null.
        if (TextUtils.isEmpty(deviceValue)) {
            deviceValue = "";
        } else {
            deviceValue = Build.DEVICE.toLowerCase();
        }

        formatArgs[0] = deviceValue;
        sb.append(lineBuilder.append(String.format(lineFormat, formatArgs)).append("\n").toString());
        lineBuilder = new StringBuilder();
        lineFormat = StringUtils.decodeString("", "");
        formatArgs = new Object[1];
        deviceValue = Build.MODEL;
        // Same null and empty guard as for Build.DEVICE, here applied to Build.MODEL.
        if (TextUtils.isEmpty(deviceValue)) {
            deviceValue = "";
        } else {
            deviceValue = Build.MODEL.toLowerCase();
        }

        formatArgs[0] = deviceValue;
        sb.append(lineBuilder.append(String.format(lineFormat, formatArgs)).toString());
        deviceInfoView.setText(sb.toString());
        // Fills the three ad value texts from the stored PreloadAdValue right after the layout
        // exists.
        this.refreshAdValues();
        this.fingerprintHelper = AppUtils3.createStarted(this);
        // When fingerprint cannot be used, the whole row is hidden and the switch field stays
        // null.
        if (!AppUtils3.canUseFingerprint(this.fingerprintHelper)) {
            this.findViewById(R.id.not_support_fingerprint_layout).setVisibility(View.GONE);
        } else {
            notSupportFingerprintSwitch = this.findViewById(R.id.not_support_fingerprint_sc);
            notSupportFingerprintSwitch.setChecked(AppSettings.get(this).debugNotSupportFingerprint);
            notSupportFingerprintSwitch.setOnClickListener(this);
        }

        feedbackRateSwitch = this.findViewById(R.id.feedback_rate_sc);
        feedbackRateSwitch.setChecked(AppSettings.get(this).debugFeedbackRate);
        feedbackRateSwitch.setOnClickListener(this);
        // -1 marks "nothing stored". On the first run 50 is written and the input shows "50";
        // after that the stored number is shown unchanged.
        int notSet = -1;
        int limitValue = PrefsManager.getInstance().getInt(notSet, StringUtils.decodeString("", ""), this);
        if (limitValue == notSet) {
            PrefsManager.getInstance().putInt(this, StringUtils.decodeString("", ""), 50, false);
            limitValue = 50;
        }

        android81LimitInput = findViewById(R.id.android81_limit_value);
        android81LimitInput.setText("" + limitValue);
        android81LimitInput.setOnKeyListener(new LimitValueKeyListener(this));
        planA = findViewById(R.id.upgrade_plan_A);
        planB = findViewById(R.id.upgrade_plan_B);
        String planAValue = StringUtils.decodeString("", "");
        PrefsManager prefs = PrefsManager.getInstance();
        String planKey = StringUtils.decodeString("", "");
        String currentPlan = StringUtils.decodeString("", "");
        // If reading the stored plan throws, the default from the line above is kept, so the
        // screen still opens with one plan selected.
        try {
            currentPlan = prefs.getPreferences(this).getString(planKey, currentPlan);
        } catch (Exception ignored) {
            // keep the default plan
        }
        // Plan A is checked only when the stored string equals planAValue; any other value checks
        // plan B. Both buttons are set explicitly so exactly one shows as checked.
        if (planAValue.equals(currentPlan)) {
            planA.setChecked(true);
            planB.setChecked(false);
        } else {
            planA.setChecked(false);
            planB.setChecked(true);
        }

        planA.setOnClickListener(new UpgradePlanAListener(this, 0));
        planB.setOnClickListener(new UpgradePlanBListener(this, 0));
        openMainCheckUpgradeSwitch = this.findViewById(R.id.open_main_check_upgrade_sc);
        // Both upgrade-check switches read their keys with default true, so with nothing stored
        // they both show as on.
        openMainCheckUpgradeSwitch.setChecked(PrefsManager.getInstance().getBoolean(this, StringUtils.decodeString("", ""), true));
        openSettingCheckUpgradeSwitch = this.findViewById(R.id.open_setting_check_upgrade_sc);
        openSettingCheckUpgradeSwitch.setChecked(PrefsManager.getInstance().getBoolean(this, StringUtils.decodeString("", ""), true));
        findViewById(R.id.open_main_check_upgrade_layout).setOnClickListener(this);
        findViewById(R.id.open_setting_check_upgrade_layout).setOnClickListener(this);
        jumpNotificationSwitch = this.findViewById(R.id.jump_notification_setting_sc);
        NotificationSettingHelper.getInstance().getClass();
        // Reads the current notification state once at startup; onActivityResult re-reads it after
        // the user returns from system settings.
        boolean isAccept = NotificationSettingHelper.isNotificationEnabled(this);
        jumpNotificationSwitch.setChecked(isAccept);
        findViewById(R.id.jump_notification_setting).setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        // Releases the fingerprint helper created in onCreate; the null check covers an onCreate
        // that ended before it was assigned.
        super.onDestroy();
        AppContext2 helper = this.fingerprintHelper;
        if (helper != null) {
            helper.release();
        }

    }

    /**
     * A new JSONArray is made for each call and captured by the item listener. Because the dialog
     * is dismissed after the first pick, the array is filled at most once per dialog.
     */
    public final void showAdTypeDialog(int openAdType) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LanguageAlertStyle);
        JSONArray jsonArray = new JSONArray();
        if (openAdType == 2) {
            builder.setTitle(StringUtils.decodeString("", ""));
            builder.setItems(AdTypes.interstitialTypes, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // which indexes the same array passed to setItems, so it is always in range.
                    String adType = AdTypes.interstitialTypes[which];
                    int typeIndex = -1;
                    // The hash code picks a branch and equals confirms it, so a hash collision
                    // cannot select the wrong type. A string that matches no case leaves typeIndex
                    // at -1, adds nothing and stores an empty value.
                    switch (adType.hashCode()) {
                        case 63116253:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 0;
                            }
                            break;
                        case 2741:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 1;
                            }
                            break;
                        case 525907717:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 2;
                            }
                            break;
                        case 3364829:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 3;
                            }
                            break;
                        case 444132118:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 4;
                            }
                    }
                    switch (typeIndex) {
                        case 0:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            jsonArray.put(StringUtils.decodeString("", ""));
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 1:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 2:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 3:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 4:
                            jsonArray.put(StringUtils.decodeString("", ""));
                    }

                    // An empty array is stored as "" rather than its JSON text "[]", so the value
                    // text is blank. Otherwise the array is stored as a bracketed list of quoted
                    // strings.
                    if (jsonArray.length() == 0) {
                        PreloadAdValue.get(DebugModelActivity.this).interstitialAdValue = "";
                    } else {
                        PreloadAdValue.get(DebugModelActivity.this).interstitialAdValue = jsonArray.toString();
                    }

                    // The value is saved before refreshAdValues runs, so the refreshed text shows
                    // what was persisted.
                    PreloadAdValue.get(DebugModelActivity.this).save(DebugModelActivity.this);
                    ToastUtil.showText(StringUtils.decodeString("", ""), DebugModelActivity.this, false);
                    dialog.dismiss();
                    DebugModelActivity.this.refreshAdValues();
                }
            });
        } else if (openAdType == 0) {
            builder.setTitle(StringUtils.decodeString("", ""));
            builder.setItems(AdTypes.bannerTypes, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    String adType = AdTypes.bannerTypes[which];
                    int typeIndex = -1;
                    // The banner list has six recognised entries, indices 0 to 5. Case 0 and case
                    // 1 each add three strings; the others add one or two.
                    switch (adType.hashCode()) {
                        case 2015506639:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 0;
                            }
                            break;
                        case 1993695314:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 1;
                            }
                            break;
                        case 2741:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 2;
                            }
                            break;
                        case 525907717:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 3;
                            }
                            break;
                        case 3364829:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 4;
                            }
                            break;
                        case 444132118:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 5;
                            }
                            break;
                        default:
                            break;
                    }

                    switch (typeIndex) {
                        case 0:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            jsonArray.put(StringUtils.decodeString("", ""));
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 1:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            jsonArray.put(StringUtils.decodeString("", ""));
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 2:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 3:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 4:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 5:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        default:
                            break;
                    }

                    // Same empty-versus-JSON rule as the interstitial branch, written to
                    // bannerAdValue.
                    if (jsonArray.length() == 0) {
                        PreloadAdValue.get(DebugModelActivity.this).bannerAdValue = "";
                    } else {
                        PreloadAdValue.get(DebugModelActivity.this).bannerAdValue = jsonArray.toString();
                    }

                    PreloadAdValue.get(DebugModelActivity.this).save(DebugModelActivity.this);
                    ToastUtil.showText(StringUtils.decodeString("", ""), DebugModelActivity.this, false);
                    dialog.dismiss();
                    DebugModelActivity.this.refreshAdValues();
                }
            });
        } else if (openAdType == 1) {
            builder.setTitle(StringUtils.decodeString("", ""));
            builder.setItems(AdTypes.nativeTypes, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    String adType = AdTypes.nativeTypes[which];
                    int typeIndex = -1;
                    // The native cases assign indices out of order (1, 2, 0, 3, 4, 5), but the
                    // switch below keys only on the resulting number, so the order of the cases
                    // does not matter.
                    switch (adType.hashCode()) {
                        case 2573164:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 1;
                            }
                            break;
                        case 2741:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 2;
                            }
                            break;
                        case 63116253:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 0;
                            }
                            break;
                        case 525907717:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 3;
                            }
                            break;
                        case 3364829:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 4;
                            }
                            break;
                        case 444132118:
                            if (adType.equals(StringUtils.decodeString("", ""))) {
                                typeIndex = 5;
                            }
                            break;
                        default:
                            break;
                    }

                    switch (typeIndex) {
                        case 0:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            jsonArray.put(StringUtils.decodeString("", ""));
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 1:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 2:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 3:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 4:
                            jsonArray.put(StringUtils.decodeString("", ""));
                            break;
                        case 5:
                            jsonArray.put(StringUtils.decodeString("", ""));
                    }

                    // Native picks are stored in cardAdValue, which refreshAdValues shows in the
                    // card_ad_value text.
                    if (jsonArray.length() == 0) {
                        PreloadAdValue.get(DebugModelActivity.this).cardAdValue = "";
                    } else {
                        PreloadAdValue.get(DebugModelActivity.this).cardAdValue = jsonArray.toString();
                    }

                    PreloadAdValue.get(DebugModelActivity.this).save(DebugModelActivity.this);
                    ToastUtil.showText(StringUtils.decodeString("", ""), DebugModelActivity.this, false);
                    dialog.dismiss();
                    DebugModelActivity.this.refreshAdValues();
                }
            });
        }

        // Shown for every openAdType; the title and items are set only for 0, 1 and 2.
        builder.show();
    }

    /**
     * Re-reads PreloadAdValue for each of the three texts and shows the raw stored strings, which
     * are empty after an empty pick.
     */
    public final void refreshAdValues() {
        TextView valueView = this.findViewById(R.id.interstitial_ad_value);
        PreloadAdValue adValue = PreloadAdValue.get(this);
        valueView.setText(adValue.interstitialAdValue);
        valueView = this.findViewById(R.id.banner_ad_value);
        adValue = PreloadAdValue.get(this);
        valueView.setText(adValue.bannerAdValue);
        valueView = this.findViewById(R.id.card_ad_value);
        adValue = PreloadAdValue.get(this);
        valueView.setText(adValue.cardAdValue);
    }

    public final void updateClearBillingText() {
        // billingState 0 selects the first decoded string and any other value the second; the
        // result is inserted into the decoded format.
        int pr = PreloadAdValue.get(this).billingState;
        clearBillingText.setText(String.format(StringUtils.decodeString("", ""), StringUtils.decodeString(pr == 0 ? "" : "", "")));
    }

}
