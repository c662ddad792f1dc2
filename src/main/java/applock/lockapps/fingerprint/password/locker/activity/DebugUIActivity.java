/*
 * Presents a screen of buttons, each of which opens one of the app's dialogs, toasts, a
 * notification refresh or a guide activity. onCreate applies the saved language, compares part of
 * the app signature through IntegrityChecker and aborts startup on a mismatch or on any exception,
 * then inflates the layout and makes this activity the click listener of a fixed list of views.
 * onClick maps each view id to one action, building a new dialog or intent on every click;
 * showUpdateDialog serves the update-plan buttons. Extras keys, the toolbar title and some texts
 * come from StringUtils.decodeString.
 */
package applock.lockapps.fingerprint.password.locker.activity;

import unnamed.StringUtils;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.Arrays;

import applock.lockapps.fingerprint.password.locker.dialog.UnlockConfirmDialog;
import unnamed.BaseActivity;
import basedialog.BaseDialog;
import basedialog.MessageDialog;
import applock.lockapps.fingerprint.password.locker.dialog.JunkWhyNeedFileManagerDialog;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;
import applock.lockapps.fingerprint.password.locker.dialog.FaceIdCloseDialog;
import dialogs.NextStepDialog;
import applock.lockapps.fingerprint.password.locker.dialog.FaceIdOpenDialog;
import dialogs.PasswordTypeDialog;
import applock.lockapps.fingerprint.password.locker.dialog.PermissionConfirmDialog;
import applock.lockapps.fingerprint.password.locker.dialog.PlayStoreVersionLowerDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SendCodeTipsDialog;
import dialogs.SendingCodeDialog;
import applock.lockapps.fingerprint.password.locker.dialog.JunkTempFileDialog;
import dialogs.TipDialog;
import dialogs.UninstallProtectDialog;
import applock.lockapps.fingerprint.password.locker.dialog.UpdateVersionDialog;
import java.nio.charset.StandardCharsets;
import unnamed.AppLockManager;
import unnamed.DeviceAdminCodecHelper;
import unnamed.NotificationHelper;
import unnamed.IntegrityChecker;
import unnamed.LanguageHelper;
import toast.ToastUtil;
import unnamed.UpgradeManager;
import unnamed.UpdateInfo;
import unnamed.ModernPromptDialog;
import unnamed.Encoder2;
import unnamed.PromptDialog;
import unnamed.DialogTexts;

public class DebugUIActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before the layout is inflated, so the strings it loads and later
        // getString calls use it.
        LanguageHelper.applyLocale(this);
        // Compares part of the signature data with the expected bytes
        try {
            // Takes characters 611 through 641 of the signature text (substring excludes the end
            // index, giving 31 characters) as UTF-8 bytes; a shorter signature throws
            // StringIndexOutOfBoundsException, which the catch below handles.
            byte[] actual = IntegrityChecker.readSignature(this).substring(611, 642).getBytes(StandardCharsets.UTF_8);
            byte[] expected = "".getBytes(StandardCharsets.UTF_8);
            // The parity of the current time picks one of two comparison paths, so either may run
            // on any given launch.
            if (System.currentTimeMillis() % 2 == 0) {
                // result starts at 1<<27 and becomes 1<<4 at the first differing byte, so it keeps
                // its start value only when every checked byte matched.
                int result = 1 << 27;
                // For 31 bytes half is 15; end is drawn by IntegrityChecker.random within 0 and
                // half, and bytes 0 through end are compared, so this path checks only a prefix.
                final int half = actual.length / 2;
                final int end = IntegrityChecker.random.nextInt(0, half);
                for (int i = 0; i <= end; i++) {
                    if (actual[i] != expected[i]) {
                        result = 1 << 4;
                        break;
                    }
                }
                // XOR with 1<<27 gives 0 only when result is unchanged, so any mismatch found
                // above reaches onTampered.
                if ((result ^ (1 << 27)) != 0) {
                    IntegrityChecker.onTampered();
                    throw null;
                }
            } else {
                // This path compares the whole arrays, length included.
                if (!Arrays.equals(expected, actual)) {
                    IntegrityChecker.onTampered();
                    throw null;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            IntegrityChecker.onTampered();
            throw null;
        }
        setContentView(R.layout.activity_debug_ui);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        // The title comes from decodeString; getSupportActionBar below is set by
        // setSupportActionBar on the next line, which must come first.
        mToolbar.setTitle(StringUtils.decodeString("", ""));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each id must exist in activity_debug_ui, since findViewById returns null for a missing
        // id and setOnClickListener would then throw; each listed id has its own case in onClick.
        int[] intArray = new int[]{R.id.turn_on_uninstall_layout, R.id.play_store_lower_tip,
                R.id.unlock_confirm_banner, R.id.junk_all_file_permission,
                R.id.temp_file_banner, R.id.quit_junk_scan, R.id.killed_dialog,
                R.id.access_dialog, R.id.access_dialog_open, R.id.access_dialog_close,
                R.id.access_dialog_close2, R.id.close_access_dialog,
                R.id.close_access_success, R.id.set_email_success, R.id.set_pwd_select,
                R.id.send_codeing, R.id.send_network_error, R.id.send_not_get,
                R.id.send_error, R.id.base, R.id.save_live, R.id.base_xiaomi,
                R.id.open_uninstall, R.id.close_uninstall, R.id.open_face,
                R.id.open_face_system, R.id.open_face_confirm, R.id.permission_confirm,
                R.id.permission_score_20, R.id.permission_score_90, R.id.permission_score_50,
                R.id.permission_score, R.id.send_notification, R.id.updateing_toast,
                R.id.updateing_plan_b, R.id.updateing_plan_a_1, R.id.updateing_plan_a_2,
                R.id.updateing_plan_a_3};
        for (int i : intArray) {
            findViewById(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not matched fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.updateing_toast:
                ToastUtil.showText(getString(R.string.lib_upgrade_updating), this, false);
                break;
            case R.id.updateing_plan_a_1:
                // The plan A buttons pass codes 1 to 3 with isShow true, while plan B passes code
                // 1 with isShow false, which picks the other decodeString argument in
                // showUpdateDialog.
                showUpdateDialog(1, true);
                break;
            case R.id.updateing_plan_a_2:
                showUpdateDialog(2, true);
                break;
            case R.id.updateing_plan_a_3:
                showUpdateDialog(3, true);
                break;
            case R.id.updateing_plan_b:
                showUpdateDialog(1, false);
                break;
            case R.id.send_notification:
                NotificationHelper manager = NotificationHelper.getInstance();
                // prepare is called before refresh on the same shared instance.
                manager.prepare(this);
                manager.refresh(this);
                break;
            case R.id.turn_on_uninstall_layout:
                UninstallProtectDialog dialog4 = new UninstallProtectDialog(this, getString(R.string.app_name));
                dialog4.listener = new BaseDialog.Listener() {
                    @Override
                    public void onWindowDismiss() {
                    }

                    @Override
                    public void onConfirm() {
                        // Sets the sentToSettings flag from BaseActivity before the device admin
                        // request, which is made with code -1.
                        DebugUIActivity.this.sentToSettings = true;
                        DeviceAdminCodecHelper.getInstance().getClass();
                        DeviceAdminCodecHelper.requestDeviceAdmin(DebugUIActivity.this, -1);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onNext() {
                    }
                };
                dialog4.show();
                break;
            case R.id.play_store_lower_tip:
                PlayStoreVersionLowerDialog dialog5 = new PlayStoreVersionLowerDialog(this);
                dialog5.show();
                break;
            case R.id.unlock_confirm_banner:
                AppLockManager appListManager = AppLockManager.getInstance(this);
                // get(0) throws when the app list is empty; the third argument is passed as null.
                new UnlockConfirmDialog(this, appListManager.getAppList().get(0), null).show();
                break;
            case R.id.junk_all_file_permission:
                new JunkWhyNeedFileManagerDialog(this, R.style.BottomSheetDialog).show();
                break;
            case R.id.temp_file_banner:
                JunkTempFileDialog dialog2 = new JunkTempFileDialog(this, R.style.BottomSheetDialog);
                dialog2.show();
                break;
            case R.id.quit_junk_scan:
                TipDialog dialog1 = new TipDialog(this, 1);
                dialog1.show();
                break;
            case R.id.killed_dialog:
                // The killed, base, save_live and base_xiaomi buttons all build
                // ApplyPermissionDialog, each with its own set of boolean flags and a trailing 0.
                ApplyPermissionDialog killedDialog = new ApplyPermissionDialog(this, false, true, true, false, true, false, 0);
                killedDialog.show();
                break;
            case R.id.access_dialog:
                TipDialog dialog3 = new TipDialog(this, 0);
                dialog3.show();
                // The listener is set after show(), which still comes before any tap because taps
                // are handled later on the same thread; only onNext reacts, opening
                // NextStepDialog.
                dialog3.listener = new BaseDialog.Listener() {
                    @Override
                    public void onWindowDismiss() {
                    }

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onNext() {
                        NextStepDialog nextDialog = new NextStepDialog(DebugUIActivity.this);
                        nextDialog.show();
                    }
                };
                break;
            case R.id.access_dialog_open:
                Intent intent3 = new Intent(this, AccessPermissionEnableGuideActivity.class);
                // The open variant passes 1 and true; the two close variants below pass 2 with
                // true or false. NEW_TASK lets the guide start in its own task.
                intent3.putExtra(StringUtils.decodeString("", ""), 1);
                intent3.putExtra(StringUtils.decodeString("", ""), true);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent3);
                break;
            case R.id.access_dialog_close:
                Intent intent2 = new Intent(this, AccessPermissionEnableGuideActivity.class);
                intent2.putExtra(StringUtils.decodeString("", ""), 2);
                intent2.putExtra(StringUtils.decodeString("", ""), true);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                break;
            case R.id.access_dialog_close2:
                Intent intent4 = new Intent(this, AccessPermissionEnableGuideActivity.class);
                intent4.putExtra(StringUtils.decodeString("", ""), 2);
                intent4.putExtra(StringUtils.decodeString("", ""), false);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent4);
                break;
            case R.id.close_access_dialog:
                // Cancel and turn-off labels are uppercased, -1 and the delete selector go to the
                // dialog, and DismissListener ignores every callback.
                MessageDialog mInfo = new MessageDialog(this,
                        getString(R.string.notice), getString(R.string.l1_close_accessibility_confirm_gpt),
                        getString(R.string.cancel).toUpperCase(), -1, getString(R.string.turn_off).toUpperCase(),
                        R.drawable.bg_recycle_delete_selector, false);
                mInfo.textColor = getColor(R.color.gray_ABADC5_a80);
                mInfo.callback = new DismissListener();
                mInfo.show();
                break;
            case R.id.close_access_success:
                startActivity(new Intent(this, AccessibilitySuccessActivity.class));
                break;
            case R.id.set_email_success:
                MessageDialog dismissInfo = new MessageDialog(this,
                        getString(R.string.notice), getString(R.string.l1_set_verify_email_des_gpt),
                        null, getString(R.string.action_ok));
                dismissInfo.show();
                break;
            case R.id.set_pwd_select:
                PasswordTypeDialog pwdSelectDialog = new PasswordTypeDialog(this, 3);
                // TYPE_SYSTEM_ALERT is used before Android O and TYPE_APPLICATION_OVERLAY from O
                // on, because O no longer lets apps use the older type; showing either needs the
                // draw-over-other-apps permission.
                int windowType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                }
                pwdSelectDialog.getWindow().setType(windowType);
                pwdSelectDialog.show();
                break;
            case R.id.open_face:
                FaceIdOpenDialog openFaceIntroductionDialog = new FaceIdOpenDialog(this, R.style.BottomSheetDialog);
                openFaceIntroductionDialog.show();
                break;
            case R.id.open_face_confirm:
                FaceIdCloseDialog faceConfirmDialog = new FaceIdCloseDialog(this, R.style.BottomSheetDialog);
                faceConfirmDialog.show();
                break;
            case R.id.open_face_system:
                String faceTitle = getString(R.string.l1_system_verify_title_gpt);
                String faceCancel = getString(R.string.action_cancel).toUpperCase();
                // Android P and later use ModernPromptDialog, older releases use Encoder2 built
                // with byte 10; both are driven through the PromptDialog show call below.
                final boolean isSupport = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
                PromptDialog mSystemVerifyManager = null;
                if (isSupport) {
                    mSystemVerifyManager = new ModernPromptDialog();
                } else {
                    mSystemVerifyManager = new Encoder2((byte) 10);
                }
                DialogTexts builder = new DialogTexts();
                builder.title = faceTitle;
                // The uppercased cancel text is placed in positiveText, and the third show
                // argument is null.
                builder.positiveText = faceCancel;
                mSystemVerifyManager.show(
                        this,
                        builder,
                        null);
                break;
            case R.id.permission_score_20:
                // The three score buttons start SecurityPermissionActivity with true and a score
                // of 20, 90 or 50 under decoded keys.
                Intent intent = new Intent(this, SecurityPermissionActivity.class);
                intent.putExtra(StringUtils.decodeString("", ""), true);
                intent.putExtra(StringUtils.decodeString("", ""), 20);
                startActivity(intent);
                break;
            case R.id.permission_score_90:
                Intent intent1 = new Intent(this, SecurityPermissionActivity.class);
                intent1.putExtra(StringUtils.decodeString("", ""), true);
                intent1.putExtra(StringUtils.decodeString("", ""), 90);
                startActivity(intent1);
                break;
            case R.id.permission_score_50:
                Intent intent5 = new Intent(this, SecurityPermissionActivity.class);
                intent5.putExtra(StringUtils.decodeString("", ""), true);
                intent5.putExtra(StringUtils.decodeString("", ""), 50);
                startActivity(intent5);
                break;
            case R.id.permission_score:
                // The score text is formatted from l1_security_score_x with a decoded argument.
                ToastUtil.showText(getString(R.string.l1_security_score_x, StringUtils.decodeString("", "")), this, false);
                break;
            case R.id.permission_confirm:
                PermissionConfirmDialog permissionConfirmDialog = new PermissionConfirmDialog(this);
                permissionConfirmDialog.show();
                break;
            case R.id.open_uninstall:
                ToastUtil.showText(getString(R.string.turned_on_successfully), this, false);
                break;
            case R.id.close_uninstall:
                MessageDialog info = new MessageDialog(this,
                        getString(R.string.notice), getString(R.string.l1_prevent_uninstall_disable_tips_gpt),
                        getString(R.string.cancel).toUpperCase(), -1, getString(R.string.turn_off).toUpperCase(),
                        R.drawable.bg_recycle_delete_selector, false);
                info.textColor = getColor(R.color.gray_ABADC5_a80);
                // Only onPositive reacts, with a turned-off toast; cancel and dismiss do nothing.
                info.callback = new MessageDialog.Callback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onPositive() {
                        ToastUtil.show(R.string.turned_off_successfully, DebugUIActivity.this);
                    }
                };
                info.show();
                break;
            case R.id.send_error:
                // send_error and send_network_error share the SendCodeTipsDialog layout and differ
                // only in message and icon.
                String title2 = getString(R.string.l1_sending_failed);
                String tag2 = getString(R.string.translator_trans_failed_text);
                new SendCodeTipsDialog(
                        this, title2, tag2, R.drawable.ic_failed
                ).show();
                break;
            case R.id.send_not_get:
                MessageDialog dismissInfo2 = new MessageDialog(this,
                        getString(R.string.notice), getString(R.string.l3_check_email),
                        null, getString(R.string.action_ok));
                dismissInfo2.show();
                break;
            case R.id.send_codeing:
                SendingCodeDialog dialog33 = new SendingCodeDialog(this);
                dialog33.show();
                break;
            case R.id.send_network_error:
                String title1 = getString(R.string.l1_sending_failed);
                String tag1 = getString(R.string.network_error_pls_try);
                new SendCodeTipsDialog(
                        this, title1, tag1, R.drawable.ic_network
                ).show();
                break;
            case R.id.base_xiaomi:
                ApplyPermissionDialog xiaomiDialog = new ApplyPermissionDialog(this, true, true, false, false, true, false, 0);
                xiaomiDialog.show();
                break;
            case R.id.save_live:
                ApplyPermissionDialog saveLiveDialog = new ApplyPermissionDialog(this, false, true, false, false, false, true, 0);
                saveLiveDialog.show();
                break;
            case R.id.base:
                ApplyPermissionDialog baseDialog = new ApplyPermissionDialog(this, true, false, false, false, true, false, 0);
                baseDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds an UpdateInfo from decoded strings, where isShow selects the first decodeString
     * argument, then shows UpdateVersionDialog with its name, the updating text, its plan, null
     * and code.
     */
    public final void showUpdateDialog(int code, boolean isShow) {
        UpgradeManager repository = new UpgradeManager();
        UpdateInfo updateStatus = new UpdateInfo(StringUtils.decodeString("", ""),
                StringUtils.decodeString(isShow ? "" : "", ""), null, null);
        new UpdateVersionDialog(this, updateStatus.name, getString(R.string.lib_upgrade_updating), updateStatus.plan, null, code).show();
    }
}
