/*
 * Callback bound to IntruderSettingActivity that handles the chance selection and the results of
 * screens launched from the activity, writing values through LockPrefs and updating the activity's
 * views. The type byte picks the result branch: 0 handles the email-sending result, 3 the
 * receipt-email result, and every other value the account-pick result. The account-pick branch
 * stores the chosen email and may start a background IntruderSettingTask. The branches share state
 * through the activity's email, isSending and pendingRefresh fields and the static LockApplication
 * flags.
 */
package unnamed;

import android.accounts.AccountManager;
import androidx.activity.result.ActivityResult;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.IntruderSettingActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

public final class IntruderSettingCallback implements ResultCallback, ChanceCallback, androidx.activity.result.ActivityResultCallback<ActivityResult> {

    public final byte type;
    public final IntruderSettingActivity activity;

    public IntruderSettingCallback(IntruderSettingActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Stores the chosen count along with a flag saying a choice was made. It then refreshes the
     * limit label by reading the count back through AppLockManager.getIntruderChance instead of
     * using the argument.
     */
    public void saveIntruderChance(int chance) {
        IntruderSettingActivity activity = this.activity;
        AppLockManager.getInstance(activity);
        LockPrefs.getInstance().writeBoolean(activity, "seted_intruder", true);
        AppLockManager.getInstance(activity);
        LockPrefs.getInstance().writeInt(chance, activity, "intruder_chance");
        AppUtils.showToastById(2131887259, activity);
        TextView limitDesc = activity.intrudeLimitDesc;
        if (limitDesc != null) {
            DisplayHelper.getInstance();
            String text = activity.getString(2131886204, String.valueOf(AppLockManager.getInstance(activity).getIntruderChance()));
            // When intrudeLimitDesc is null, the prefs are still written and the event is still
            // logged.
            limitDesc.setText(DisplayHelper.createBoldText(activity, text, R.color.gray_ABADC5_a80, true));
        }

        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), "" + chance);
    }

    /** Results of the screens started through the activity's launchers. */
    @Override
    public void onActivityResult(ActivityResult result) {
        // This is the ActivityResultCallback entry point. It routes through onResult, so launcher
        // results take the same branches as ResultCallback results.
        onResult(result);
    }

    @Override
    public void onResult(Object value) {
        byte type = this.type;
        IntruderSettingActivity activity = this.activity;
        ActivityResult result = (ActivityResult)value;
        switch (type) {
            case 0:
                if (result != null) {
                    Intent data = result.getData();
                    // Result code -1 is Activity.RESULT_OK. On success, the email held in
                    // activity.email is shown and persisted, together with a token read from the
                    // returned intent. When data is null, a null token is written.
                    if (result.getResultCode() == -1) {
                        TextView sendEmail = activity.sendEmail;
                        if (sendEmail != null) {
                            sendEmail.setText(activity.email);
                        }

                        AppLockManager.getInstance(activity);
                        LockPrefs.getInstance().writePref(activity, "set_intruder_send_email", activity.email, false);
                        AppUtils.showToastById(2131886631, activity);
                        View sendEmailView = activity.sendEmail;
                        if (sendEmailView != null) {
                            sendEmailView.setVisibility(0);
                        }

                        AppLockManager.getInstance(activity);
                        String token;
                        if (data != null) {
                            token = data.getStringExtra(StringUtils.decodeString("", ""));
                        } else {
                            token = null;
                        }

                        LockPrefs.getInstance().writePref(activity, "email_token", token, false);
                        AppLockManager.getInstance(activity);
                        if (TextUtils.isEmpty(AppLockManager.getIntruderEmail(activity))) {
                            activity.enableSendIntruderEmail();
                        }

                        AppLockManager.getInstance(activity);
                        AppLockManager.broadcastSkipRemove(activity);
                        // Both this success path and the failure path below clear isSending and
                        // the static skipLock flag, so the send ends in either case.
                        activity.isSending = false;
                        LockApplication.skipLock = false;
                        if (data != null) {
                            data.getStringExtra(StringUtils.decodeString("", ""));
                        }

                        StringUtils.decodeString("", "");
                        DebugLog.trace();
                    } else {
                        // A result that is not OK clears the same flags as a success but writes no
                        // prefs.
                        activity.isSending = false;
                        LockApplication.skipLock = false;
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    }
                }
                return;
            case 3:
                // Only an OK result reveals the receipt field and fills it from the stored
                // intruder email. Any other result is ignored and nothing is logged.
                if (result != null && result.getResultCode() == -1) {
                    View receiptView = activity.recieptEmail;
                    if (receiptView != null) {
                        receiptView.setVisibility(0);
                    }

                    TextView receiptText = activity.recieptEmail;
                    if (receiptText != null) {
                        AppLockManager.getInstance(activity);
                        receiptText.setText(AppLockManager.getIntruderEmail(activity));
                    }

                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    AppUtils.showToastById(2131886631, activity);
                }
                return;
            default:
                if (result != null) {
                    if (result.getResultCode() == -1) {
                        AccountManager.get(activity).getAccountsByType(StringUtils.decodeString("", ""));
                        Intent data = result.getData();
                        activity.email = String.valueOf(data.getStringExtra(StringUtils.decodeString("", "")));
                        // While the app is marked busy, the work is deferred by setting
                        // pendingRefresh instead of starting the background task.
                        if (!LockApplication.isAppBusy) {
                            (new Thread(new IntruderSettingTask(activity, (byte)0))).start();
                        } else {
                            activity.pendingRefresh = true;
                        }
                    } else {
                        activity.isSending = false;
                        LockApplication.skipLock = false;
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    }
                }
                return;
        }
    }

    @Override
    public void onShown() {
        // When the chance chooser is shown, the limit arrow is rotated through
        // DisplayHelper.rotateView with the flag set to true.
        LockLayoutHelper.getInstance();
        ImageView arrow = this.activity.intrudeLimitArrow;
        DisplayHelper.rotateView(arrow, true);
    }
}
