package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * A bar at the bottom of a screen with a message and one action (such as undo). It removes
 * itself after its duration, or when the action is tapped, before the action runs.
 */
public final class TipBar {
    public final View view;
    private final ViewGroup container;
    private final TextView messageView;
    private long duration = 3000L;
    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            container.removeView(view);
        }
    };

    public TipBar(Context context, ViewGroup container, View.OnClickListener action) {
        this.container = container;
        this.view = LayoutInflater.from(context).inflate(R.layout.layout_tip_bar, container, false);
        this.messageView = view.findViewById(R.id.tip_message);
        view.findViewById(R.id.tip_action).setOnClickListener(new ClickActionListener(this, action, (byte) 3));
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setDuration(long millis) {
        duration = millis;
    }

    public void show() {
        if (view.getParent() == null) {
            container.addView(view);
        }
        view.removeCallbacks(dismiss);
        view.postDelayed(dismiss, duration);
    }

    public void show(long millis) {
        setDuration(millis);
        show();
    }
}
