/*
 * Row holder with an icon, a badge and a container view; the constructor leaves all three null for
 * the binding code to assign.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView iconView;
    public ImageView badgeView;
    public FrameLayout container;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
