package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

/**
 * The "remove ads" button of a screen; kind 1 is the settings screen: a tap starts the purchase
 * of the "remove ads" product through the screen's billing helper.
 */
public final class RemoveAdClickListener implements View.OnClickListener {
    public final Object owner;
    public final byte kind;

    public RemoveAdClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity activity = (SettingsActivity) owner;
        if (activity.iabLife != null) {
            activity.iabLife.startPurchase(activity);
        }
    }
}
