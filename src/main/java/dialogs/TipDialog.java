package dialogs;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.R;

import basedialog.BaseDialog;

/**
 * A tip before a step the user takes. Type 0 tells why the accessibility permission is needed; its
 * button leads on to the next step (onNext). Type 1 asks before the junk scan is quit; its button
 * confirms the quit (onConfirm).
 */
public class TipDialog extends BaseDialog {
    public static final int TYPE_ACCESSIBILITY = 0;
    public static final int TYPE_QUIT_JUNK_SCAN = 1;

    public final int type;

    public TipDialog(Context context, int type) {
        super(context, context.getString(R.string.notice), messageOf(context, type),
                context.getString(R.string.cancel),
                context.getString(type == TYPE_ACCESSIBILITY ? R.string.continue_text : R.string.action_ok),
                type == TYPE_ACCESSIBILITY);
        this.type = type;
    }

    private static String messageOf(Context context, int type) {
        if (type == TYPE_ACCESSIBILITY) {
            String appName = context.getString(R.string.app_name_short);
            return context.getString(R.string.lock1_why_need_accessibility_permission_desc_gpt, appName, appName);
        }
        return context.getString(R.string.junk_scan_quit_message);
    }
}
