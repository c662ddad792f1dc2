/*
 * Lists one app's cache files as checkable rows and keeps the surrounding junk list in step when
 * one is clicked. onCreateViewHolder inflates a row and wraps its views. onBindViewHolder fills
 * them from the JunkItem at that position and sets a click listener that calls toggle. toggle
 * flips the file, asks the file's source to recount, and then, when the app holder has both a list
 * adapter and a group, refreshes the app row and the group header and invokes the list's change
 * callback.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The cache files of one app, listed inside the app's row of the junk list. A click checks or
 * unchecks one file; the app row and the group header above it follow.
 */
public final class CacheFileAdapter extends RecyclerView.Adapter<ViewModelHolder> {
    public final Context context;
    public final JunkAppHolder appHolder;
    public final List items = new ArrayList();

    public CacheFileAdapter(Context context, JunkAppHolder appHolder) {
        this.context = context;
        this.appHolder = appHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewModelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.junk_app_file_item, parent, false);
        CheckableViews views = new CheckableViews((ConstraintLayout) root,
                (ImageView) root.findViewById(R.id.checkbox), (ImageView) root.findViewById(R.id.icon),
                (TextView) root.findViewById(R.id.name), (TextView) root.findViewById(R.id.size_tv), (byte) 0);
        return new ViewModelHolder(views);
    }

    @Override
    public void onBindViewHolder(ViewModelHolder holder, int position) {
        JunkItem file = (JunkItem) items.get(position);
        CheckableViews views = holder.host;
        // Only state 1 shows the chosen icon; 0, or any other value, shows the unchecked icon.
        views.checkbox.setImageResource(file.getCheckState() == 1 ? R.drawable.ic_icon_scan_choose_s1 : R.drawable.ic_clean_no);
        views.name.setText(file.name());
        views.size.setText(Formatter.formatFileSize(context, file.getSize()));
        views.icon.setImageDrawable(file.getIcon());
        // The position is read when the click happens rather than captured at bind time, so a row
        // that has moved since binding still toggles its own file.
        ViewUtils.setClickListener(holder.itemView, view -> {
            toggle(holder.getBindingAdapterPosition());
            return kotlin.Unit.INSTANCE;
        });
    }

    private void toggle(int position) {
        // getBindingAdapterPosition can return -1 (NO_POSITION) for a row being removed, and this
        // guard drops that case.
        if (position < 0 || position >= items.size()) {
            return;
        }
        JunkItem file = (JunkItem) items.get(position);
        // Any state other than 1 becomes 1, so a file in state 2 turns checked rather than
        // unchecked.
        file.setCheckState(file.getCheckState() == 1 ? 0 : 1);
        notifyItemChanged(position);
        if (file.source != null) {
            file.source.updateCheckState();
        }
        JunkListAdapter listAdapter = appHolder.adapter;
        CleanItem group = appHolder.group;
        if (listAdapter != null && group != null) {
            // The group's state is recomputed before the rows are refreshed, so the header binds
            // with the new state.
            group.updateState();
            int row = appHolder.getLayoutPosition();
            // For example, an app row at 7 with childPosition 2 puts the header at 4.
            listAdapter.notifyItemChanged(row);
            // The group header sits childPosition + 1 rows above the app row.
            listAdapter.notifyItemChanged(row - appHolder.childPosition - 1);
            listAdapter.changeCallback.invoke();
        }
    }
}
