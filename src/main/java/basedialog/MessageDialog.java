/*
 * Keeps the texts, button backgrounds and outside-touch flag it is given, and applies them in
 * onCreate to the views of R.layout.dialog_message. Button clicks and every dismissal are routed
 * to callback. Setting callback or textColor has effect only if it is done before the views are
 * bound or the events fire.
 */
package basedialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * A dialog with a title, a message and up to two buttons. The negative button cancels, the
 * positive one confirms; both close the dialog and tell {@link #callback}.
 */
public class MessageDialog extends AppCompatDialog {
    public final String title;
    public final String message;
    public final String negativeText;
    /**
     * -1 keeps the layout's own button background, otherwise a drawable resource id; the same
     * applies to positiveBackground.
     */
    public final int negativeBackground;
    public final String positiveText;
    public final int positiveBackground;
    public final boolean cancelableOutside;
    /** Colour of the message text; 0 keeps the layout's colour. */
    public int textColor;
    /**
     * May be null; every call site checks it first.
     */
    public Callback callback;

    public MessageDialog(Context context, String title, String message, String negativeText,
                         int negativeBackground, String positiveText, int positiveBackground,
                         boolean cancelableOutside) {
        super(context, R.style.MyAlertStyle);
        this.title = title;
        this.message = message;
        this.negativeText = negativeText;
        this.negativeBackground = negativeBackground;
        this.positiveText = positiveText;
        this.positiveBackground = positiveBackground;
        this.cancelableOutside = cancelableOutside;
    }

    /** A dialog with the default button backgrounds that closes on a touch outside. */
    public MessageDialog(Context context, String title, String message, String negativeText, String positiveText) {
        // -1 for both backgrounds leaves the layout's default look.
        this(context, title, message, negativeText, -1, positiveText, -1, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        setCanceledOnTouchOutside(cancelableOutside);
        TextView titleView = findViewById(R.id.dialog_title);
        if (titleView != null) {
            titleView.setText(title);
            // An empty or null title hides the title view instead of leaving a blank line.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        TextView messageView = findViewById(R.id.dialog_message);
        if (messageView != null) {
            messageView.setText(message);
            // textColor is read only here, so it must be set before the dialog is first shown.
            if (textColor != 0) {
                messageView.setTextColor(textColor);
            }
        }
        bindButton(findViewById(R.id.btn_cancel), negativeText, negativeBackground, false);
        bindButton(findViewById(R.id.btn_ok), positiveText, positiveBackground, true);
        // Fires on every dismissal, including those started by the buttons. A button tap therefore
        // reaches callback twice: once through its own handler and once as onDismiss.
        setOnDismissListener(d -> {
            if (callback != null) {
                callback.onDismiss();
            }
        });
    }

    private void bindButton(TextView button, String text, int background, boolean positive) {
        // The layout may lack the button; then there is nothing to bind.
        if (button == null) {
            return;
        }
        // An empty text removes the button, which gives a dialog with one button or none.
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        if (background != -1) {
            button.setBackgroundResource(background);
        }
        button.setOnClickListener(v -> {
            // The dialog closes before the callback runs, whichever button was tapped.
            dismiss();
            if (callback != null) {
                if (positive) {
                    callback.onPositive();
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    public interface Callback {
        void onCancel();

        void onDismiss();

        void onPositive();
    }
}
