package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * A small progress dialog with a message, kept by DisplayHelper while a long operation runs. The
 * message may be changed before the dialog is shown again.
 */
public class DialogRef extends Dialog {
    public String message;

    public DialogRef(Context context, String message) {
        super(context);
        this.message = message;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_message);
    }

    @Override
    protected void onStart() {
        super.onStart();
        TextView messageView = findViewById(R.id.progress_message);
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
