/*
 * RecyclerView row holder with an image view and three further views, all four of which the
 * constructor leaves null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public View titleView;
    public View subtitleView;
    public View badgeView;

    public ImageViewHolder(View view) {
        super(view);
    }
}
