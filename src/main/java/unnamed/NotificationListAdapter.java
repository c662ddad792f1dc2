/*
 * Fills the rows of the hidden-notification list. inflateItemHolder inflates
 * item_notification_message and wraps its root and three text views in a Row. bindItem casts each
 * item to ItemQuery and writes its title, content and formatted time into that Row. When
 * clickListener is set, a tap on the row hands the title and notification id to it.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * Hidden notifications of one app (rows of notification_info): title, text and time. A tap hands
 * the row's title and notification id to clickListener, when there is one.
 */
public final class NotificationListAdapter extends ColorAdapter {
    /**
     * Checked when a row is bound, not when it is tapped, so rows bound while this is null get no
     * click handler until they are bound again.
     */
    public MultiActionLambda clickListener;

    public NotificationListAdapter() {
        super((byte) 1);
    }

    @Override
    public HasRootView inflateItemHolder(LayoutInflater inflater, ViewGroup parentView) {
        // Passing the parent with attachToRoot false applies the XML layout params but leaves
        // attaching the row to the list.
        View root = inflater.inflate(R.layout.item_notification_message, parentView, false);
        return new Row(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_content),
                root.findViewById(R.id.tv_time));
    }

    @Override
    public void bindItem(HasRootView binding, int position, Object item, int viewType) {
        Row row = (Row) binding;
        ItemQuery message = (ItemQuery) item;
        row.title.setText(message.title);
        row.content.setText(message.content);
        // A missing time falls back to 0, which formats as the start of the epoch in local time
        // instead of failing.
        long time = message.notiAt != null ? message.notiAt : 0L;
        row.time.setText(DateUtils.formatDateTime(row.root.getContext(), time,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        if (clickListener != null) {
            // A missing notification id is passed to the listener as 0.
            int id = message.notifyId != null ? message.notifyId.intValue() : 0;
            row.root.setOnClickListener(v -> clickListener.invoke(message.title, id));
        } else {
            // Rows are reused, so this clears a handler left over from an earlier binding.
            row.root.setOnClickListener(null);
        }
    }

    /** Views of one row (item_notification_message). */
    public static final class Row implements HasRootView {
        public final View root;
        public final TextView title;
        public final TextView content;
        public final TextView time;

        public Row(View root, TextView title, TextView content, TextView time) {
            this.root = root;
            this.title = title;
            this.content = content;
            this.time = time;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
