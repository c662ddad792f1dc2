package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;

/**
 * The knock-code pad of LockAppActivity (the same steps as the LockAppActivity members of
 * MultiHandler): the saved knock code of the group or the app, the pad's tip and marks, and what a
 * wrong or a right entry does on the lock screen.
 */
public final class LockAppKnockModel implements LockModel {
    public final LockAppActivity activity;

    public LockAppKnockModel(LockAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getPassword() {
        LockGroupInfo lockInfo = activity.lockInfo;
        if (lockInfo != null) {
            return lockInfo.pwd;
        }
        return AppLockManager.getKnockCode(activity);
    }

    @Override
    public String getTipText() {
        return activity.getString(2131887592);
    }

    @Override
    public View getNormalDot(LinearLayout container) {
        return addDot(container, R.drawable.bg_knock_code);
    }

    @Override
    public View getErrorDot(LinearLayout container) {
        return addDot(container, R.drawable.bg_knock_error_code);
    }

    private View addDot(LinearLayout container, int background) {
        TextView dot = new TextView(activity);
        dot.setBackgroundResource(background);
        container.addView(dot);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
        params.width = DensityUtils.dpToPx(10.0f);
        params.height = DensityUtils.dpToPx(10.0f);
        params.setMarginEnd(DensityUtils.dpToPx(10.0f));
        params.setMarginStart(DensityUtils.dpToPx(10.0f));
        dot.setLayoutParams(params);
        return dot;
    }

    /** Only a pad that sets a code cares whether the entry is complete. */
    @Override
    public void setInputComplete(boolean complete) {
    }

    /** Only a pad that sets a code confirms one. */
    @Override
    public void confirmPassword(String code) {
    }

    @Override
    public void onMismatch() {
        if (activity.hasPendingFingerprint()) {
            return;
        }
        activity.uiHandler.removeMessages(3);
        activity.errorTip.clearAnimation();
        activity.errorTip.setText("");
        activity.incrementAttempts();
        activity.onWrongAttempt();
    }

    @Override
    public void unlock(String code) {
        if (activity.hasPendingFingerprint()) {
            return;
        }
        if (!activity.isLockMode) {
            AnalyticsLogger.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        }
        activity.finishUnlock(StringUtils.decodeString("", ""));
    }
}
