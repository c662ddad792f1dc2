package basedialog;

import android.content.Context;

/**
 * A message dialog whose buttons report to {@link #listener}: the negative button as onCancel, the
 * positive one as onConfirm (or as onNext in a dialog that leads to a next step), and every close
 * as onWindowDismiss.
 */
public class BaseDialog extends MessageDialog {
    public interface Listener {
        void onWindowDismiss();

        void onConfirm();

        void onCancel();

        void onNext();
    }

    public Listener listener;
    /** Whether the positive button leads to a next step (onNext) instead of confirming (onConfirm). */
    public final boolean leadsToNextStep;

    public BaseDialog(Context context, String title, String message, String negativeText, String positiveText,
                      boolean leadsToNextStep) {
        super(context, title, message, negativeText, positiveText);
        this.leadsToNextStep = leadsToNextStep;
        callback = new Callback() {
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onWindowDismiss();
                }
            }

            @Override
            public void onPositive() {
                if (listener == null) {
                    return;
                }
                if (BaseDialog.this.leadsToNextStep) {
                    listener.onNext();
                } else {
                    listener.onConfirm();
                }
            }
        };
    }
}
