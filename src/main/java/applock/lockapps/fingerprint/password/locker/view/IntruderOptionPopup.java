package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AppLockManager;
import unnamed.ChanceCallback;
import unnamed.ViewController;

/**
 * The menu of the number of wrong tries (1 to 5) after which an intruder photo is taken. The
 * current number (AppLockManager.getIntruderChance) is marked; a tap hands the chosen number to
 * itemCallback and closes the menu.
 */
public class IntruderOptionPopup extends BasePopupWindow implements View.OnClickListener {
    private static final int[] CHANCE_IDS = {
            R.id.intruder_chance_1, R.id.intruder_chance_2, R.id.intruder_chance_3,
            R.id.intruder_chance_4, R.id.intruder_chance_5};

    public final ViewController controller = new ViewController();
    /** The screen the menu was opened from. */
    public View.OnClickListener clickListener;
    public ChanceCallback itemCallback;

    public IntruderOptionPopup(Context context) {
        super(context);
    }

    public void setLayout(int layoutId) {
        setContentView(layoutId);
        setBackgroundColor(0);
        int current = AppLockManager.getInstance(getContext()).getIntruderChance();
        for (int i = 0; i < CHANCE_IDS.length; i++) {
            View row = findViewById(CHANCE_IDS[i]);
            if (row != null) {
                row.setSelected(current == i + 1);
                row.setOnClickListener(this);
            }
        }
    }

    public void showAt(int gravity, View anchor) {
        controller.applyTo(this);
        setPopupGravity(gravity);
        showPopupWindow(anchor);
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < CHANCE_IDS.length; i++) {
            if (view.getId() == CHANCE_IDS[i]) {
                if (itemCallback != null) {
                    itemCallback.saveIntruderChance(i + 1);
                }
                break;
            }
        }
        dismiss();
    }
}
