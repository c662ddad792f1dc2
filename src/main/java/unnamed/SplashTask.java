/*
 * Runs splash-screen steps on a SplashActivity, selected by a type byte. Type 0 does the main
 * startup: it hides the system bars and checks free data storage against a configured minimum. It
 * then refreshes stored server and update settings, may start DownloadService or show an update
 * dialog, and starts consent setup. Finally it routes the user to the welcome screen, password
 * setup, the relock screen or the next splash step. Type 1 is the delayed follow-up posted by type
 * 0. Other types queue a handler message and start ad initialisation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.SplashActivity;
import applock.lockapps.fingerprint.password.locker.activity.WelcomeActivity;
import applock.lockapps.fingerprint.password.locker.dialog.LowMemoryDialog;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import dev.in.common.core.service.DownloadService;
import dev.in.decode.Decoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The type byte picks the branch in run; the activity is captured so the task can be posted to a
 * view or handler and run later.
 */
public final class SplashTask implements Runnable{
    public final byte type;
    public final SplashActivity activity;

    public SplashTask(SplashActivity splashActivity, byte type) {
        this.type = type;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        String str;
        int i;
        SplashActivity splashActivity = activity;
        switch (this.type) {
            case 0:
                // Immersive mode is applied only while the activity is alive. The flags hide the
                // status and navigation bars and keep the layout stable when the bars reappear
                // after a swipe.
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    View decorView = splashActivity.getWindow().getDecorView();
                    int i2 = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    // From API 28 the window attributes are adjusted by CutoutHelper and passed
                    // back through setAttributes, which is what applies them to the window.
                    if (Build.VERSION.SDK_INT >= 28) {
                        WindowManager.LayoutParams attributes = splashActivity.getWindow().getAttributes();
                        CutoutHelper.applyCutoutMode(attributes);
                        splashActivity.getWindow().setAttributes(attributes);
                    }
                    decorView.setSystemUiVisibility(i2);
                }
                String str2 = StringUtils.decodeString("", "");
                // When Decoder.valid is false, all of the startup below is skipped and the dialog
                // built after this block is shown instead.
                if (Decoder.valid) {
                    // Free space is truncated to an int and compared with the "min_req_data_mem"
                    // config value, which defaults to 100; both use the units that
                    // getFreeDataSpace returns.
                    int x = (int) AppContextProvider.getFreeDataSpace();
                    int configIntPositive = ConfigUtils.getConfigIntPositive(100, splashActivity, "min_req_data_mem");
                    // Below the minimum, a non-cancelable bottom-sheet dialog reports the
                    // remaining and needed amounts, and startup goes no further in this run.
                    if (x < configIntPositive) {
                        String remain = x + StringUtils.decodeString("", "");
                        String needed = configIntPositive + StringUtils.decodeString("", "");
                        LowMemoryDialog lowMemoryDialog = new LowMemoryDialog(splashActivity, R.style.BottomSheetDialog);
                        LowMemoryDialog c = lowMemoryDialog;
                        c.setOwnerActivity(splashActivity);
                        c.setCanceledOnTouchOutside(false);
                        c.setCancelable(false);
                        ((TextView) c.findViewById(R.id.dialog_tip_remain)).setText(Html.fromHtml(splashActivity.getResources().getString(2131887206, String.format(Locale.ENGLISH, StringUtils.decodeString("", ""), remain))));
                        ((TextView) c.findViewById(R.id.dialog_tip_needed)).setText(Html.fromHtml(splashActivity.getResources().getString(2131886636, String.format(Locale.ENGLISH, StringUtils.decodeString("", ""), needed))));
                        DebugLog.logWithDefaultTag(splashActivity, String.format(StringUtils.decodeString("", ""), remain, needed));
                        c.findViewById(R.id.low_update_settings_view).setOnClickListener(new ClickHandler4(c, (byte) 9));
                        c.show();
                        Analytics.logEvent(StringUtils.decodeString("", ""), String.valueOf(x));
                    } else {
                        LockViewBuilder.getInstance();
                        String str3 = StringUtils.decodeString("", "");
                        Context applicationContext = splashActivity.getApplicationContext();
                        try {
                            // Default server settings are written only when "server_url" has never
                            // been stored; any failure is printed and ignored so that startup
                            // continues.
                            if (!PrefsHelper.getPrefs(applicationContext).contains("server_url")) {
                                ServerConfig.initDefaults(applicationContext);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A non-empty decoded value overrides the stored server URL.
                        if (!str3.equals("")) {
                            PrefsHelper.getPrefs(applicationContext).edit().putString("server_url", str3).apply();
                        }
                        // Every start at this point stores request_version 2 and clears
                        // extends_request_data.
                        PrefsHelper.getPrefs(applicationContext).edit().putInt("request_version", 2).apply();
                        PrefsHelper.getPrefs(applicationContext).edit().putString("extends_request_data", (String) null).apply();
                        try {
                            // A non-zero stored app_version_code is reset to 0 and sets i to 1,
                            // which starts the download service below whatever the timing; a read
                            // failure leaves i at 0.
                            if (PrefsHelper.getPrefs(applicationContext).getInt("app_version_code", 0) != 0) {
                                PrefsHelper.getPrefs(applicationContext).edit().putInt("app_version_code", 0).apply();
                                i = 1;
                            } else {
                                i = 0;
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                            i = 0;
                        }
                        try {
                            // The service starts once now passes last_post_time plus
                            // update_interval days (default 5, at 86400000 ms per day). For
                            // example, with the last post at T and an interval of 5, it starts at
                            // any time after T + 432000000 ms.
                            if ((System.currentTimeMillis() - (PrefsHelper.getPrefs(applicationContext).getLong("last_post_time", 0) + (((long) PrefsHelper.getPrefs(applicationContext).getInt("update_interval", 5)) * 86400000))) > 0 || i != 0) {
                                applicationContext.startService(new Intent(applicationContext, DownloadService.class));
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // A zero build_time integer resource stops startup here with a log
                        // message.
                        if (applicationContext.getResources().getInteger(R.integer.build_time) != 0) {
                            // At update_later_count 0 or 6, the stored update info is checked and
                            // the count is left alone. Values 1 to 5 grow by one per start, up to
                            // 6. Values of 7 and above skip the check and never change here.
                            int i3 = PrefsHelper.getPrefs(splashActivity).getInt("update_later_count", 0);
                            checkUpdate:
                            if (i3 == 0 || i3 == 6) {
                                // updateinfoCode holds a JSON object; parse errors and missing
                                // keys are logged through LogFormat and no prompt is shown.
                                String string = PrefsHelper.getPrefs(splashActivity).getString("updateinfoCode", "");
                                if (string != null && !string.equals("")) {
                                    try {
                                        JSONObject jSONObject = new JSONObject(string);
                                        String str4 = "AppUtils";
                                        // The package lookup runs only below API 30; a missing
                                        // package makes getPackageInfo throw, which leaves
                                        // packageInfo null so the prompt can still follow.
                                        if (Build.VERSION.SDK_INT < 30) {
                                            String string2 = jSONObject.getString("package");
                                            PackageInfo packageInfo = null;
                                            try {
                                                packageInfo = splashActivity.getPackageManager().getPackageInfo(string2, 8192);
                                            } catch (Throwable unused) {
                                            }
                                            // an installed package skips the update prompt
                                            if (packageInfo != null) {
                                                break checkUpdate;
                                            }
                                            Log.e(str4, "" + string2);
                                        }
                                        int i4 = jSONObject.getInt("type");
                                        // Only update types 1 and 3 prompt, and only when
                                        // update_ver is newer than the stored update_version, for
                                        // example 12 against a stored 11.
                                        if (i4 == 1 || i4 == 3) {
                                            int i5 = jSONObject.getInt("update_ver");
                                            if (i5 > PrefsHelper.getPrefs(splashActivity).getInt("update_version", 0)) {
                                                String optString = jSONObject.optString("url_market");
                                                String optString2 = jSONObject.optString("info");
                                                TextHelper.showUpdateDialog(splashActivity, optString, jSONObject.optString("title"), optString2, i5);
                                            }
                                        }
                                    } catch (Throwable th2) {
                                        LogFormat.logError(th2);
                                    }
                                }
                            } else if (i3 < 7) {
                                PrefsHelper.getPrefs(splashActivity).edit().putInt("update_later_count", i3 + 1).apply();
                            }
                            // Consent setup runs after whichever update branch was taken: the
                            // builder is marked not ready, and its ActionHandler is created once,
                            // reused, and given to MessageHelper as its listener.
                            LockViewBuilder d = LockViewBuilder.getInstance();
                            d.ready = false;
                            MessageHelper u = MessageHelper.getInstance();
                            ActionHandler actionHandler = (ActionHandler) d.actionHandler;
                            if (actionHandler == null) {
                                actionHandler = new ActionHandler(d, (byte) 19);
                                d.actionHandler = actionHandler;
                            }
                            u.getClass();
                            Context applicationContext2 = splashActivity.getApplicationContext();
                            u.listener = actionHandler;
                            try {
                                LockServiceController.getAlternateInstance().getClass();
                                LockServiceController.logMessage("ConsentManager init...");
                                SignalCode signalCode = new SignalCode((byte) 13);
                                // Consent information is requested with three callbacks, two of
                                // which carry the same action handler; if anything here throws,
                                // the error is logged and clearPendingState is called on the
                                // handler.
                                zzj consentInformation = (zzj) ((ConsentComponent) zza.a(applicationContext2)).infoProvider.get();
                                u.consentInfo = consentInformation;
                                consentInformation.b(splashActivity, new MultiplexCallback(signalCode), new ConsentUpdateCallback(u, applicationContext2, actionHandler, (byte) 5), new TypedHolder((byte) 13, applicationContext2, actionHandler, false));
                            } catch (Throwable th3) {
                                LockServiceController alternateInstance = LockServiceController.getAlternateInstance();
                                alternateInstance.getClass();
                                LockServiceController.logException(th3);
                                th3.getMessage();
                                actionHandler.clearPendingState();
                            }
                            StringUtils.decodeString("", "");
                            PrefsHelper.setValue(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                            DebugLog.trace();
                            PermissionGuide instance = PermissionGuide.getInstance();
                            Context applicationContext3 = splashActivity.getApplicationContext();
                            String languageCode = LanguageHelper.getLanguageCode(splashActivity);
                            ActivityRef G = ActivityRef.getInstance();
                            G.getClass();
                            String str5 = "";
                            try {
                                // The last seen system language is read from "LangOs"; a failed
                                // read falls back to an empty string.
                                SharedPreferences O = G.getPreferences(applicationContext3);
                                str = O.getString("LangOs", str5);
                            } catch (Exception unused2) {
                                str = str5;
                            }
                            String systemLanguage = PermissionGuide.getSystemLanguage();
                            boolean areEqual = TextUtils.equals(str, systemLanguage);
                            // z is true when the system language differs from the stored one; the
                            // new value is written back at once, so the next start sees no change.
                            boolean z = true ^ areEqual;
                            if (!areEqual) {
                                ActivityRef.getInstance().putString(applicationContext3, "LangOs", systemLanguage);
                            }
                            instance.logCheckpoint();
                            // The language check and all of the routing below need decoderHelper;
                            // without it only a setup warning is shown.
                            if (instance.decoderHelper != null) {
                                boolean isNetworkConnected = AppHelper.isNetworkConnected(applicationContext3);
                                instance.logCheckpoint();
                                instance.requestTag = languageCode;
                                // A background LanguageCheckTask starts at once if the language
                                // changed or either permission object is missing. Otherwise it
                                // starts only while online, and only when today's yyyy-MM-dd date
                                // differs from the date of lastCheckTime.
                                if (!areEqual || instance.usageAccessPermission == null || instance.overlayPermission == null) {
                                    LanguageCheckTask r8 = new LanguageCheckTask(instance, applicationContext3, isNetworkConnected, z, languageCode);
                                    new Thread(r8).start();
                                } else if (!isNetworkConnected) {
                                    instance.logCheckpoint();
                                } else {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    Long l = instance.lastCheckTime;
                                    // lastCheckTime is loaded from "last_check_time" on first use
                                    // and cached on the instance; a failed read gives 0, whose
                                    // 1970 date never equals today, so the check runs.
                                    if (l == null) {
                                        ActivityRef G2 = ActivityRef.getInstance();
                                        G2.getClass();
                                        long j = 0;
                                        try {
                                            j = G2.getPreferences(applicationContext3).getLong("last_check_time", 0);
                                        } catch (Exception unused3) {
                                        }
                                        Long valueOf3 = Long.valueOf(j);
                                        instance.lastCheckTime = valueOf3;
                                        l = valueOf3;
                                    }
                                    long longValue = l;
                                    String q = StringFormatter2.formatTime(currentTimeMillis, new SimpleDateFormat("yyyy-MM-dd"));
                                    String format2 = new SimpleDateFormat("yyyy-MM-dd").format(new Date(longValue));
                                    boolean equals = TextUtils.equals(q, format2);
                                    if (equals) {
                                        instance.logCheckpoint();
                                    } else {
                                        LanguageCheckTask r82 = new LanguageCheckTask(instance, applicationContext3, isNetworkConnected, z, languageCode);
                                        new Thread(r82).start();
                                    }
                                }
                                LockLayoutHelper.getInstance().register(splashActivity);
                                AppLockManager appLockManager = AppLockManager.getInstance(splashActivity);
                                appLockManager.getClass();
                                // An existing user whose first stored value is neither 1 nor 195,
                                // or any case where the third read gives 0, gets 1 and a true flag
                                // written; otherwise an unset value (-1) gets 195.
                                if ((!LockPrefs.getInstance().readBoolean(appLockManager.appContext, "is_new_user", true) && LockPrefs.getInstance().readInt(-1, splashActivity, StringUtils.decodeString("", "")) != 1 && 195 != LockPrefs.getInstance().readInt(-1, splashActivity, StringUtils.decodeString("", ""))) || LockPrefs.getInstance().readInt(-1, splashActivity, StringUtils.decodeString("", "")) == 0) {
                                    LockPrefs.getInstance().writeInt(1, splashActivity, StringUtils.decodeString("", ""));
                                    LockPrefs.getInstance().writeBoolean(splashActivity, StringUtils.decodeString("", ""), true);
                                } else if (LockPrefs.getInstance().readInt(-1, splashActivity, StringUtils.decodeString("", "")) == -1) {
                                    LockPrefs.getInstance().writeInt(195, splashActivity, StringUtils.decodeString("", ""));
                                }
                                AppLockManager instance2 = AppLockManager.getInstance(splashActivity);
                                instance2.getClass();
                                // New users go to WelcomeActivity, and users without a password go
                                // to InitLockPasswordActivity; each path finishes the splash so
                                // Back does not return to it.
                                if (LockPrefs.getInstance().readBoolean(instance2.appContext, "is_new_user", true)) {
                                    splashActivity.startActivity(new Intent(splashActivity, WelcomeActivity.class));
                                    splashActivity.finish();
                                    return;
                                }
                                AppLockManager instance3 = AppLockManager.getInstance(splashActivity);
                                instance3.getClass();
                                if (!LockPrefs.getInstance().readBoolean(instance3.appContext, "has_set_pwd", false)) {
                                    String init_password_key = InitLockPasswordActivity.EXTRA_KEY;
                                    Intent intent = new Intent(splashActivity, InitLockPasswordActivity.class);
                                    intent.putExtra(InitLockPasswordActivity.EXTRA_KEY, true);
                                    splashActivity.startActivity(intent);
                                    splashActivity.finish();
                                    return;
                                }
                                AdHelper2.isActive = false;
                                AppLockManager.getInstance(splashActivity).loadConfigAsync(splashActivity.getApplicationContext());
                                // A true boolean extra on the launch intent sends the user
                                // straight to the relock screen.
                                boolean booleanExtra = splashActivity.getIntent().getBooleanExtra(StringUtils.decodeString("", ""), false);
                                if (booleanExtra) {
                                    LockAppActivity.startRelockActivity(splashActivity, booleanExtra);
                                    splashActivity.finish();
                                    return;
                                }
                                LauncherIconManager alternate = LauncherIconManager.getInstance();
                                alternate.getClass();
                                // When a fake icon label is set, the splash image shows the
                                // matching launcher icon; an empty label keeps the layout's own
                                // image.
                                boolean equals2 = TextUtils.equals("", AppLockManager.getInstance(splashActivity).getFakeIconLabel());
                                if (!equals2) {
                                    ImageView imageView = (ImageView) splashActivity.findViewById(R.id.iv_luncher);
                                    if (imageView != null) {
                                        LauncherIconManager alternate2 = LauncherIconManager.getInstance();
                                        alternate2.getClass();
                                        imageView.setImageResource(LauncherIconManager.getLauncherIconRes(splashActivity));
                                    }
                                }
                                // shouldOpenHome is saved for the ad branch, which skips the
                                // 5-second handler message when it is true.
                                splashActivity.shouldOpenHome = DebugLog.shouldOpenHome(splashActivity);
                                LockServiceController defaultInstance = LockServiceController.getDefaultInstance();
                                defaultInstance.getClass();
                                boolean canShowOverlay = LockServiceController.canShowOverlay(splashActivity);
                                String str6 = StringUtils.decodeString("", "");
                                DebugLog.log(str6 + canShowOverlay);
                                // With overlay permission but no running service, a service
                                // request is scheduled and a type 1 task is posted after 1000 ms
                                // to move on; in every other case the next screen opens at once.
                                if (canShowOverlay) {
                                    LockServiceController defaultInstance2 = LockServiceController.getDefaultInstance();
                                    defaultInstance2.getClass();
                                    boolean isServiceRunning = LockServiceController.isServiceRunning(splashActivity);
                                    if (isServiceRunning) {
                                        splashActivity.proceedToNextScreen();
                                        return;
                                    } else {
                                        LockServiceController.getDefaultInstance().scheduleRequest(splashActivity.getApplicationContext(), StringUtils.decodeString("", ""), false);
                                        splashActivity.findViewById(R.id.content_layout).postDelayed(new SplashTask(splashActivity, (byte) 1), 1000);
                                        return;
                                    }
                                } else {
                                    splashActivity.proceedToNextScreen();
                                    return;
                                }
                            } else {
                                SetupWarning.show("Please invoke setZoeDecode in advance and config customSecret = \"StoneA\" in DynamicEncryptExt");
                            }
                        } else {
                            Logger2.log("Please set build_time in app build.gradle.");
                        }
                    }
                    return;
                }
                // A non-cancelable dialog whose confirm listener receives str2 and the activity.
                DialogBuilder paramsSetter = new DialogBuilder(splashActivity);
                DialogParams dialogParams = paramsSetter.params;
                dialogParams.message = dialogParams.context.getText(2131887201);
                paramsSetter.setPositiveButton(2131886117, new ConfirmClickListener(str2, splashActivity, (byte) 0));
                paramsSetter.setNegativeButton(2131886114, new CancelClickListener((byte) 0));
                dialogParams.cancelable = false;
                paramsSetter.show();
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                return;
            // Posted by type 0; the liveness check matters because the activity may have finished
            // during the 1-second delay.
            case 1:
                if (!splashActivity.isDestroyed() && !splashActivity.isFinishing()) {
                    splashActivity.proceedToNextScreen();
                    return;
                }
                return;
            // Any other type queues handler message 3 after 5000 ms unless shouldOpenHome is set,
            // then starts ad initialisation with a callback bound to the activity.
            default:
                if (!splashActivity.isDestroyed() && !splashActivity.isFinishing()) {
                    if (!splashActivity.shouldOpenHome) {
                        splashActivity.handler.sendEmptyMessageDelayed(3, 5000);
                    }
                    AdHelper2.initAdmob(splashActivity, new AdsInitCallback(splashActivity));
                }
               return;
        }
    }
}
