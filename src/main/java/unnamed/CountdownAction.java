/*
 * A CountDownTimer that ticks once a second, with kind choosing the screen it drives. Kind 0
 * copies the seconds left into an AppLockManager2 and fans each tick and the finish out to its
 * listener, handler and callback. Kind 1 shows a resend countdown on an EmailVerifyActivity button
 * and re-enables it at the end. Other kinds show an hours, minutes and seconds countdown in
 * FakeCrashSettingActivity and, at the end, switch the feature off unless the user is subscribed.
 * target must be the type its kind casts to, or the callbacks throw ClassCastException.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.EmailVerifyActivity;
import applock.lockapps.fingerprint.password.locker.activity.FakeCrashSettingActivity;

public final class CountdownAction extends CountDownTimer {
    public final byte kind;
    public final Object target;

    /**
     * millis is the total duration; the tick interval is fixed at 1000 ms.
     */
    public CountdownAction(Object target, long millis, byte kind) {
        super(millis, 1000L);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 always counts down 60 s.
     */
    public CountdownAction(EmailVerifyActivity emailVerifyActivity) {
        super(60000L, 1000L);
        kind = 1;
        target = emailVerifyActivity;
    }

    @Override
    public final void onFinish() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((AppLockManager2) target).secondsLeft = 0;
                // Each of the three receivers is optional and is skipped when null.
                final TimerListener timerListener = (TimerListener) ((AppLockManager2) target).listener;
                if (timerListener != null) {
                    timerListener.onTimerFinish();
                }
                ActionHandler actionHandler = (ActionHandler) ((AppLockManager2) target).handler;
                if (actionHandler != null) {
                    actionHandler.onFinish();
                }
                CountdownListener lockScreen = ((AppLockManager2) target).callback;
                if (lockScreen != null) {
                    lockScreen.onRefreshSelection();
                }
                ((AppLockManager2) target).finish();
                break;
            case 1:
                ((EmailVerifyActivity) target).sendButton.setEnabled(true);
                ((EmailVerifyActivity) target).sendButton.setText(((EmailVerifyActivity) target).getString(R.string.continue_text));
                Editable text = ((EmailVerifyActivity) target).emailInput.getText();
                // The hint is shown only when the email field is blank after trimming; null text
                // counts as blank.
                if (TextUtils.isEmpty((text == null ? "" : text.toString()).trim())) {
                    ((EmailVerifyActivity) target).emailHint.setVisibility(View.VISIBLE);
                }
                ((EmailVerifyActivity) target).sendButton.setBackgroundResource(R.drawable.bg_button_confirm_selector);
                break;
            default:
                ((FakeCrashSettingActivity) target).getSettingBinding().countdownText.setVisibility(View.GONE);
                ((FakeCrashSettingActivity) target).getSettingBinding().countdownHint.setVisibility(View.GONE);
                AppLockManager.getInstance((FakeCrashSettingActivity) target).getClass();
                // Subscribed users keep the feature. Otherwise it is switched off in preferences,
                // the switch is unchecked, the settings are hidden and the premium tag is shown.
                if (!AppLockManager.isSubscribed((FakeCrashSettingActivity) target)) {
                    VaultPreferences.getInstance().setFakeCrashOpen((FakeCrashSettingActivity) target, false);
                    ((FakeCrashSettingActivity) target).getSettingBinding().fakeCrashSwitch.setChecked(false);
                    ((FakeCrashSettingActivity) target).getSettingBinding().settingsLayout.setVisibility(View.GONE);
                    ((FakeCrashSettingActivity) target).getSettingBinding().premiumTag.setVisibility(View.VISIBLE);
                    LockPrefs.getInstance().setHomeSubscriptionShown((FakeCrashSettingActivity) target);
                    LockPrefs.getInstance().writeBoolean((FakeCrashSettingActivity) target, "", true);
                }
        }
    }

    @Override
    public final void onTick(long millis) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((AppLockManager2) target).secondsLeft = (int) (millis / 1000);
                TimerListener timerListener = (TimerListener) ((AppLockManager2) target).listener;
                if (timerListener != null) {
                    timerListener.onTimerTick(millis);
                }
                ActionHandler actionHandler = (ActionHandler) ((AppLockManager2) target).handler;
                if (actionHandler != null) {
                    actionHandler.onTick(millis);
                }
                CountdownListener lockScreen = ((AppLockManager2) target).callback;
                if (lockScreen != null) {
                    lockScreen.onCountdownTick(millis);
                }
                break;
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(((EmailVerifyActivity) target).getString(R.string.send_code_new));
                sb.append(StringUtils.decodeString("", ""));
                // Whole seconds left, truncated: 42,800 ms shows 42.
                sb.append(millis / 1000);
                sb.append(StringUtils.decodeString("", ""));
                ((EmailVerifyActivity) target).sendButton.setText(sb.toString());
                break;
            default:
                TextView timeText = ((FakeCrashSettingActivity) target).getSettingBinding().countdownText;
                String formattedTime;
                // Negative time shows fixed text instead of a computed time.
                if (millis < 0) {
                    formattedTime = StringUtils.decodeString("", "");
                } else {
                    // For example, 3,725,400 ms is 3725 s, which gives 1 h, (3725 % 3600) / 60 = 2
                    // min and 3725 % 60 = 5 s.
                    long seconds = (long) (millis / 1000);
                    long hours = seconds / 3600;
                    long minutes = (seconds % 3600) / 60;
                    seconds %= 60;
                    formattedTime = String.format(StringUtils.decodeString("", ""), hours, minutes, seconds);
                }
                timeText.setText(formattedTime);
        }
    }
}
