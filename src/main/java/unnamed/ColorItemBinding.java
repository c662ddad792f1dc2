/*
 * Holds the four views of one color list item, as given to the constructor, and returns the root
 * layout from getRoot. A holder such as ColorViewHolder hands that root to RecyclerView as the
 * item view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a color item of the custom theme screen (item_custom_theme_color). */
public final class ColorItemBinding implements HasRootView {
    public final ConstraintLayout root;
    public final AppCompatImageView background;
    public final AppCompatImageView iconSelect;
    public final AppCompatImageView strokeSelect;

    public ColorItemBinding(ConstraintLayout root, AppCompatImageView background, AppCompatImageView iconSelect,
            AppCompatImageView strokeSelect) {
        this.root = root;
        this.background = background;
        this.iconSelect = iconSelect;
        this.strokeSelect = strokeSelect;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
