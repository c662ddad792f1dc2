package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AppLockManager;
import unnamed.LifecycleCallbacks;
import unnamed.MessageRouter;

/**
 * The relock menu: lock again right after leaving an app, after the screen goes off, or after a
 * chosen time. The current choice (AppLockManager.getLockMode: 0, -1, or a delay) is marked.
 * A tap marks the new choice and, a moment later, closes the menu and tells the listener:
 * onResume for right away, onStop for screen off, onStart for a chosen time.
 */
public class ReLockOptionPopup extends BasePopupWindow implements View.OnClickListener {
    public static final int MSG_IMMEDIATELY = 1000;
    public static final int MSG_SCREEN_OFF = 1001;
    public static final int MSG_CUSTOM_TIME = 1002;

    public final LifecycleCallbacks listener;
    public final MessageRouter handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 22);
    private final View immediately;
    private final View afterScreenOff;
    private final View customTime;

    /**
     * darkStyle gives the menu the dark look of the lock screen.
     */
    public ReLockOptionPopup(Context context, boolean darkStyle, LifecycleCallbacks listener) {
        super(context);
        this.listener = listener;
        setContentView(darkStyle ? R.layout.popup_relock_option_dark : R.layout.popup_relock_option);
        immediately = findViewById(R.id.relock_immediately);
        afterScreenOff = findViewById(R.id.relock_after_screen_off);
        customTime = findViewById(R.id.relock_custom_time);
        immediately.setOnClickListener(this);
        afterScreenOff.setOnClickListener(this);
        customTime.setOnClickListener(this);
        setBackgroundColor(0);
        markSelected(AppLockManager.getInstance(context).getLockMode());
    }

    private void markSelected(int lockMode) {
        immediately.setSelected(lockMode == 0);
        afterScreenOff.setSelected(lockMode < 0);
        customTime.setSelected(lockMode > 0);
    }

    public void showAt(int gravity, View anchor) {
        setPopupGravity(gravity);
        showPopupWindow(anchor);
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        dismiss();
    }

    @Override
    public void onClick(View view) {
        int what;
        if (view == immediately) {
            markSelected(0);
            what = MSG_IMMEDIATELY;
        } else if (view == afterScreenOff) {
            markSelected(-1);
            what = MSG_SCREEN_OFF;
        } else {
            markSelected(1);
            what = MSG_CUSTOM_TIME;
        }
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(what, 200L);
    }
}
