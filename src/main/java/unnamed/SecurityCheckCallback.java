package unnamed;

import android.content.Context;

/**
 * The hooks of a dialog that runs a security check before it lets an app be unlocked: whether the
 * user may skip it, whether it closes by itself, starting the check, the check's result, a skip,
 * the dialog's close, and dropping a pending dialog. As an AdCallback it hears how the full-screen
 * ad shown during the check went.
 */
public interface SecurityCheckCallback extends AdCallback {
    boolean isSkippable();

    void clearPending();

    boolean isAutoDismiss();

    void onClosed(Context context);

    void startSecurityCheck();

    void onSkipped(Context context);

    void onCheckResult(boolean intercept);
}
