package dialogs;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.DialogRef;

/** The progress dialog shown while the verification code is being sent. */
public class SendingCodeDialog extends DialogRef {
    public SendingCodeDialog(Context context) {
        super(context, context.getString(R.string.sending_code));
    }
}
