package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * A full-screen dialog that shows an expanded ad: it makes an empty full-screen layout and lets its
 * listener fill it (attachToDialog).
 */
public final class ExpandDialog extends Dialog {
    /** Fills the dialog's layout once the dialog is created. */
    public interface Listener {
        void attachToDialog(ExpandDialog dialog, FrameLayout layout);
    }

    public final Listener listener;

    public ExpandDialog(Listener listener, Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(getContext());
        setContentView(layout);
        listener.attachToDialog(this, layout);
    }
}
