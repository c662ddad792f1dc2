package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.LockView;

/**
 * Base of the overlay lock views, which the lock service adds to the window manager: such a
 * view gets the back key itself and hands it to its back action listener, else to onBackPressed. backEnabled tells the subclass
 * whether back closes something of the lock (true) or leaves the locked app (false).
 */
public abstract class BackConstraintLayout extends ConstraintLayout {
    public boolean backEnabled;
    /** Gets the back key instead of this view's own onBackPressed, when set. */
    public LockView backActionListener;

    public BackConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackActionListener(LockView listener) {
        backActionListener = listener;
    }

    public void setEnableBack(boolean enable) {
        backEnabled = enable;
    }

    public View getView() {
        return this;
    }

    /**
     * The view is in a window (also while hidden, before removeLockView's delayed detach).
     */
    public boolean isShowing() {
        return getParent() != null;
    }

    public abstract void onBackPressed();

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                if (backActionListener != null) {
                    backActionListener.onBackPressed();
                } else {
                    onBackPressed();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
