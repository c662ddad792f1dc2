package unnamed;

import android.view.View;
import android.widget.CheckBox;

/**
 * Click on the check box of an app row in the "lock new apps" sheet (kind 1): the app is marked to
 * be locked or not as the box now shows, and the sheet refreshes its confirm button.
 */
public final class CheckClickListener implements View.OnClickListener {
    public final LockAppAdapter adapter;
    public final AppItem item;
    public final CheckBox checkBox;
    public final byte kind;

    public CheckClickListener(LockAppAdapter adapter, AppItem item, CheckBox checkBox, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.checkBox = checkBox;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        item.pinned = checkBox.isChecked();
        ListenerHolder2 listener = adapter.lockListener;
        if (listener != null && listener.target instanceof LockNewAppView) {
            ((LockNewAppView) listener.target).refreshContent();
        }
    }
}
