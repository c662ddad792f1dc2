package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AppLockManager;
import unnamed.PasswordListener;
import unnamed.PasswordTypeCallback;

/**
 * The menu of lock types: 4-digit PIN, 6-digit PIN, pattern, and the knock code where
 * subscriptions are offered. The current type is marked; a tap tells the listener, which sets
 * up or switches to that type.
 */
public class PasswordTypePopup extends BasePopupWindow implements View.OnClickListener {
    public final PasswordListener listener;
    /** Hearer of the buttons that PasswordTypeClickListener serves; null when none is set. */
    public PasswordTypeCallback callback;
    private final View pinFour;
    private final View pinSix;
    private final View pattern;
    private final View knock;

    public PasswordTypePopup(Context context, PasswordListener listener) {
        super(context);
        this.listener = listener;
        setContentView(createPopupById(R.layout.popup_password_type));
        pinFour = findViewById(R.id.password_type_pin4);
        pinSix = findViewById(R.id.password_type_pin6);
        pattern = findViewById(R.id.password_type_pattern);
        knock = findViewById(R.id.password_type_knock);
        pinFour.setOnClickListener(this);
        pinSix.setOnClickListener(this);
        pattern.setOnClickListener(this);
        knock.setOnClickListener(this);
        knock.setVisibility(AppLockManager.isSubscriptionSupported(context) ? View.VISIBLE : View.GONE);
        setBackgroundColor(0);
        refreshState();
    }

    /**
     * Marks the type in use (AppLockManager.getPasswordType: 0 pattern, 1 and 2 PIN, 3 knock).
     */
    public void refreshState() {
        int type = AppLockManager.getInstance(getContext()).getPasswordType();
        pattern.setSelected(type == 0);
        pinFour.setSelected(type == 1);
        pinSix.setSelected(type == 2);
        knock.setSelected(type == 3);
    }

    public void showAbove(View anchor) {
        setPopupGravity(Gravity.TOP);
        showPopupWindow(anchor);
    }

    public void showBelow(View anchor) {
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow(anchor);
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (view == pinFour) {
            listener.onSetPasswordClicked();
        } else if (view == pinSix) {
            listener.onSetPatternClicked();
        } else if (view == pattern) {
            listener.onSetPinClicked();
        } else if (view == knock) {
            listener.onSetKnockClicked();
        }
        refreshState();
    }
}
