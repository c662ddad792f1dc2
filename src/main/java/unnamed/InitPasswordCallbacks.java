/*
 * Serves the activity as both a window-insets listener and a saved-state callback. The insets
 * callback posts a DispatchTask3 to the view and returns the insets unchanged. The state callback
 * restores the lock type, visible inputs, digit counts, input mode and any pending input from a
 * Bundle. It sets isRestoring for the whole restore and clears it again whether the restore
 * succeeds or not.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.dialog.SetSecurityQuestionsDialog;

public final class InitPasswordCallbacks implements WindowInsetsListener3, SaveStateCallback {
    public final InitLockPasswordActivity activity;

    public InitPasswordCallbacks(InitLockPasswordActivity initLockPasswordActivity) {
        this.activity = initLockPasswordActivity;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        String str = InitLockPasswordActivity.TAG;
        // Posting defers the work until the view's next message-loop pass instead of running it
        // during insets dispatch.
        view.post(new DispatchTask3(this.activity, view, (byte) 4));
        return insetsCompat;
    }

    @Override
    public void onSaveState(Bundle bundle) {
        int i;
        String str = InitLockPasswordActivity.TAG;
        // The group info goes into a static field on SetSecurityQuestionsDialog, and only when the
        // bundle holds that key.
        if (bundle != null && bundle.containsKey(StringUtils.decodeString("", ""))) {
            SetSecurityQuestionsDialog.groupInfo = (LockGroupInfo) bundle.getSerializable(StringUtils.decodeString("", ""));
        }
        InitLockPasswordActivity initLockPasswordActivity = this.activity;
        // A deferred restore is finished only if the activity was also attached; either way, the
        // pending flag is then cleared.
        if (initLockPasswordActivity.pendingRestore && initLockPasswordActivity.wasAttached) {
            initLockPasswordActivity.finishRestore();
        }
        initLockPasswordActivity.pendingRestore = false;
        if (bundle != null) {
            // Raised before any view is touched and lowered in the finally block, so listeners can
            // tell restored changes from user input even when a step throws.
            initLockPasswordActivity.isRestoring = true;
            try {
                initLockPasswordActivity.lockType = bundle.getInt(StringUtils.decodeString("", ""));
                initLockPasswordActivity.useSecurity = bundle.getBoolean(StringUtils.decodeString("", ""));
                // Type 0 shows the pattern input (VISIBLE = 0) and hides the PIN input (GONE = 8);
                // every other type does the reverse.
                initLockPasswordActivity.patternInput.setVisibility(initLockPasswordActivity.lockType == 0 ? 0 : 8);
                initLockPasswordActivity.pinInput.setVisibility(initLockPasswordActivity.lockType != 0 ? 0 : 8);
                // Type 2 uses six digits and the other PIN types use four; the dot indicator below
                // is kept to the same count.
                initLockPasswordActivity.pinInput.setPinCount(initLockPasswordActivity.lockType == 2 ? 6 : 4);
                PinDotIndicatorView pinDotIndicatorView = initLockPasswordActivity.dotIndicator;
                if (initLockPasswordActivity.lockType == 2) {
                    i = 6;
                } else {
                    i = 4;
                }
                pinDotIndicatorView.setCircleCount(i);
                // Views are refreshed before restoreState so that the saved input is applied to
                // the layout just chosen.
                initLockPasswordActivity.refreshViews(false);
                SplitKt.restoreState(bundle, initLockPasswordActivity.patternInput, initLockPasswordActivity.pinInput);
                int[] intArray = bundle.getIntArray(StringUtils.decodeString("", ""));
                boolean z = false;
                // Entry is treated as underway when a stored flag is set, or, for pattern type,
                // when at least four cells are saved, or, for PIN types, when a non-empty string
                // is saved. A pattern of three cells with the flag unset does not count.
                if (bundle.getBoolean(StringUtils.decodeString("", "")) || (initLockPasswordActivity.lockType == 0 ? intArray != null && intArray.length >= 4 : !TextUtils.isEmpty(bundle.getString(StringUtils.decodeString("", ""))))) {
                    z = true;
                }
                if (z) {
                    int i2 = initLockPasswordActivity.lockType;
                    PasswordInputController passwordInputController = initLockPasswordActivity.inputController;
                    // PIN types switch the controller to mode 2 and pattern type to mode 1; when
                    // no entry is underway, the mode is left as it was.
                    if (i2 != 0) {
                        passwordInputController.setMode(2);
                    } else {
                        passwordInputController.setMode(1);
                    }
                }
                // The indicator's position follows the number of characters already restored into
                // the PIN input.
                initLockPasswordActivity.dotIndicator.setCurrentIndex(initLockPasswordActivity.pinInput.getTextContainer().length());
                // Saved input is only restored when entry was underway; otherwise it is reset to
                // empty.
                String string = z ? bundle.getString(StringUtils.decodeString("", ""), "") : "";
                initLockPasswordActivity.pendingInput = string;
                // Non-empty pending input shows the error view, disables the pattern input and
                // puts the PIN input back in NORMAL state.
                if (!string.isEmpty()) {
                    initLockPasswordActivity.errorView.setVisibility(0);
                    initLockPasswordActivity.patternInput.setEnabled(false);
                    initLockPasswordActivity.pinInput.setCurrentMode(LockState.NORMAL);
                }
            } finally {
                initLockPasswordActivity.isRestoring = false;
            }
        }
    }
}
