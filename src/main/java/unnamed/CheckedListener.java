package unnamed;

import android.widget.CompoundButton;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;

/**
 * The switches of the group editor: mode 0 the face unlock switch, any other mode the fingerprint
 * switch. Editing a group, a switch that differs from the stored group marks the group as changed;
 * the save button is re-evaluated.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateAndEditGroupActivity activity;
    public final byte mode;

    public CheckedListener(CreateAndEditGroupActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LockGroupInfo group = activity.group;
        if (mode == 0) {
            activity.lockStateChanged = group != null && isChecked != group.isOpenFace;
        } else {
            activity.appsChanged = group != null && isChecked != group.isOpenFingerprint;
        }
        activity.updateSaveButton();
    }
}
