package unnamed;

import android.widget.CompoundButton;

/** The switch of the lock-new-app dialog: whether newly installed apps are offered for locking. */
public final class AskLockNewAppSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final LockNewAppView view;

    public AskLockNewAppSwitchListener(LockNewAppView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppLockManager.setNewAppLockEnabled(view.getContext(), isChecked);
    }
}
