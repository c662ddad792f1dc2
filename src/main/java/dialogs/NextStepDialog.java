package dialogs;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import applock.lockapps.fingerprint.password.locker.R;

import basedialog.MessageDialog;

/**
 * The step after the accessibility tip: tells the user to turn on the app's service in the
 * accessibility settings, and its button opens those settings.
 */
public class NextStepDialog extends MessageDialog {
    public NextStepDialog(Context context) {
        super(context, context.getString(R.string.notice),
                context.getString(R.string.accessibility_next_step_desc, context.getString(R.string.app_name)),
                context.getString(R.string.cancel), context.getString(R.string.continue_text));
        callback = new Callback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onPositive() {
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        };
    }
}
