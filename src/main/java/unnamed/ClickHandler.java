/*
 * Click listener bound to one list row. It keeps the adapter, the row's item, a listener and the
 * row position, and on a click it passes them to the adapter's handleItem. actionType selects the
 * branch, and only type 0 looks at the clicked view, which it casts to SwitchCompat.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class ClickHandler extends ViewClickBase {
    public final byte actionType;
    public final NotificationAdapter host;
    public final MediaItem item;
    public final HasRootView listener;
    public final int position;

    public ClickHandler(NotificationAdapter host, MediaItem item, HasRootView listener, int position, byte actionType) {
        this.actionType = actionType;
        this.host = host;
        this.item = item;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onSingleClick(View view) {
        byte actionType = this.actionType;
        int position = this.position;
        HasRootView listener = this.listener;
        MediaItem item = this.item;
        NotificationAdapter host = this.host;
        switch (actionType) {
            case 0:
                // A matching app name unchecks the switch, but the enabled check below still runs.
                if (TextUtils.equals(item.appName, host.context.getString(2131887573))) {
                    ((SwitchCompat) view).setChecked(false);
                }
                // An enabled item reaches handleItem whether or not it was unchecked above; for a
                // disabled item the switch is forced off and the whole adapter is refreshed.
                if (item.enabled) {
                    host.handleItem(item, listener, position);
                    return;
                }
                ((SwitchCompat) view).setChecked(false);
                host.notifyDataSetChanged();
                return;
            // Types 1, 2 and any other value all take the same path.
            case 1:
                host.handleItem(item, listener, position);
                return;
            case 2:
                host.handleItem(item, listener, position);
                return;
            default:
                host.handleItem(item, listener, position);
                return;
        }
    }
}
