package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import applock.lockapps.fingerprint.password.locker.R;

/** Shown while the verification code is being sent; it can't be closed by the user. */
public class SendingCodeDialog extends AppCompatDialog {
    public SendingCodeDialog(Context context) {
        super(context, R.style.MyAlertStyle);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_message);
        TextView message = findViewById(R.id.progress_message);
        if (message != null) {
            message.setText(R.string.sending_code);
        }
    }
}
