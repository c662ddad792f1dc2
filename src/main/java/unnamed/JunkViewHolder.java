package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Entry row of the junk list; knows its group and its index inside the group. */
public class JunkViewHolder extends RecyclerView.ViewHolder {
    public int groupPosition;
    public int childPosition;

    public JunkViewHolder(View itemView) {
        super(itemView);
    }
}
