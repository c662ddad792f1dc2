package applock.lockapps.fingerprint.password.locker.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.ActivityMessageHandler;
import unnamed.AppContext2;
import unnamed.AppLockManager;

/**
 * Offers fingerprint unlock. Turning the switch on with a fingerprint enrolled turns fingerprint
 * unlock on (message 1001 of handler); without one, the system security settings open and
 * handler checks every second (message 1000) until a fingerprint is enrolled.
 */
public class ApplyFingerprintUnlockDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public static final int MSG_CHECK_ENROLLED = 1000;
    public static final int MSG_ENABLED = 1001;

    public AppContext2 fingerprintHelper;
    public final ActivityMessageHandler handler;
    /** Opened from the password settings. */
    public final boolean isFromSettings;
    public final SwitchCompat fingerprintSwitch;
    /** The security settings were opened to enroll a fingerprint. */
    private boolean waitingForEnroll;

    public ApplyFingerprintUnlockDialog(Context context, AppContext2 fingerprintHelper) {
        super(context, R.style.BottomSheetDialog);
        this.fingerprintHelper = fingerprintHelper;
        this.isFromSettings = context instanceof PasswordSettingsActivity;
        handler = new ActivityMessageHandler(Looper.getMainLooper(), (byte) 2);
        handler.targetRef = new WeakReference(this);
        fingerprintSwitch = (SwitchCompat) findViewById(R.id.fingerprint_switch);
        fingerprintSwitch.setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
        refreshState();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_apply_fingerprint_unlock;
    }

    private boolean hasFingerprint() {
        return fingerprintHelper != null && fingerprintHelper.hasEnrolledFingerprints();
    }

    /**
     * The switch shows whether fingerprint unlock is on and usable.
     */
    public void refreshState() {
        fingerprintSwitch.setChecked(hasFingerprint() && AppLockManager.getInstance(getContext()).isFingerprintEnabled());
    }

    /**
     * The fingerprint helper changed (the user came back from the settings): the state is read
     * again and, if a fingerprint is there now, fingerprint unlock goes on.
     */
    public void refresh() {
        refreshState();
        if (waitingForEnroll) {
            restart();
        }
    }

    /**
     * Starts the once-a-second check for an enrolled fingerprint again.
     */
    public void restart() {
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(MSG_CHECK_ENROLLED);
    }

    public void enableFingerprintUnlock() {
        waitingForEnroll = false;
        AppLockManager.setFingerprintEnabled(getContext(), true);
        fingerprintSwitch.setChecked(true);
        handler.removeMessages(MSG_CHECK_ENROLLED);
        handler.sendEmptyMessage(MSG_ENABLED);
    }

    @Override
    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_close) {
            dismiss();
            return;
        }
        if (!fingerprintSwitch.isChecked()) {
            AppLockManager.setFingerprintEnabled(getContext(), false);
            return;
        }
        if (hasFingerprint()) {
            enableFingerprintUnlock();
            return;
        }
        fingerprintSwitch.setChecked(false);
        LockApplication.skipLock = true;
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        Activity owner = getOwnerActivity();
        if (owner == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            getContext().startActivity(intent);
        } catch (RuntimeException e) {
            LockApplication.skipLock = false;
            return;
        }
        waitingForEnroll = true;
        handler.sendEmptyMessageDelayed(MSG_CHECK_ENROLLED, 1000L);
    }
}
