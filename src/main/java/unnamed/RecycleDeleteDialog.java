package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The confirmation of the vault's destructive actions (delete, empty the recycle bin): title,
 * message, an optional tip (R.id.dialog_tip, shown once the caller sets its text) and two buttons: the cancel
 * button shows the first button text, the confirm button the second. The confirm button goes to
 * clickHandler when one is set (onPositive / onNegative), else to onConfirm (runAction /
 * dismissDialog). dismissCallback hears every dismissal.
 */
public class RecycleDeleteDialog extends Dialog {
    public final View contentView;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView confirmButton;
    public final TextView cancelButton;
    public DialogCallback onConfirm;
    /** For the vault: the confirm button moves to the recycle bin, the other deletes for good. */
    public VaultDeleteListener actionListener;
    public DialogContext clickHandler;
    public DismissCallback dismissCallback;
    /** Text color of the cancel button; 0 keeps the layout's. */
    public int buttonTextColor;

    public RecycleDeleteDialog(Activity activity, String title, String message, String cancelText,
                               String confirmText, int confirmBackgroundRes, boolean cancelable) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_recycle_delete);
        contentView = findViewById(R.id.dialog_root);
        titleView = (TextView) findViewById(R.id.dialog_title);
        messageView = (TextView) findViewById(R.id.dialog_message);
        confirmButton = (TextView) findViewById(R.id.dialog_confirm);
        cancelButton = (TextView) findViewById(R.id.dialog_cancel);
        titleView.setText(title);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        confirmButton.setText(confirmText);
        confirmButton.setBackgroundResource(confirmBackgroundRes);
        cancelButton.setText(cancelText);
        TextView tipView = (TextView) findViewById(R.id.dialog_tip);
        tipView.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(android.text.Editable s) {
                tipView.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        confirmButton.setOnClickListener(v -> {
            if (clickHandler != null) {
                clickHandler.onPositive();
                return;
            }
            dismiss();
            if (onConfirm != null) {
                onConfirm.runAction();
            }
            if (actionListener != null) {
                actionListener.onMoveToRecycle();
            }
        });
        cancelButton.setOnClickListener(v -> {
            if (clickHandler != null) {
                clickHandler.onNegative();
                return;
            }
            dismiss();
            if (onConfirm != null) {
                onConfirm.dismissDialog();
            }
            if (actionListener != null) {
                actionListener.onDeleteVault();
            }
        });
        setOnDismissListener(new DismissListener3(this, (byte) 1));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (buttonTextColor != 0) {
            cancelButton.setTextColor(buttonTextColor);
        }
    }
}
