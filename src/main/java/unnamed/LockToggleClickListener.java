package unnamed;

import android.view.View;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The lock icon of an app row: locking goes through the adapter's callback (which may ask for
 * permissions or a confirmation first); unlocking switches the row at once.
 */
public final class LockToggleClickListener implements View.OnClickListener {
    public final AppLockAdapter adapter;
    public final AppItem item;
    public final ImageView lockIcon;
    public final int position;

    public LockToggleClickListener(AppLockAdapter adapter, AppItem item, ImageView lockIcon, int position) {
        this.adapter = adapter;
        this.item = item;
        this.lockIcon = lockIcon;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AppLockCallback callback = adapter.callback;
        if (callback == null) {
            return;
        }
        if (!item.pinned) {
            if (item.isUninstallProtected()) {
                callback.onOptionClick(position, item);
            } else {
                callback.onItemClick(item);
            }
            return;
        }
        item.pinned = false;
        lockIcon.setImageResource(R.drawable.ic_unlock);
        callback.onItemLongClick(item);
    }
}
