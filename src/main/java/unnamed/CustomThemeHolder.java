/*
 * Keeps the six views of one theme tile, so code that binds a tile can reach its picture, add
 * button, selection marks and badge directly. getRoot returns the outer constraint layout that the
 * tile is attached by.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.lockapps.fingerprint.password.locker.view.roundedimageview.RoundedImageView;

/** The views of one custom-theme tile (item_custom_theme_image): picture, add button, selection marks and the "new" badge. */
public final class CustomThemeHolder implements HasRootView {
    public final ConstraintLayout rootView;
    public final RoundedImageView background;
    public final LinearLayout addButton;
    public final AppCompatImageView selectedIcon;
    public final AppCompatImageView selectedStroke;
    public final ImageView newBadge;

    /**
     * Arguments are stored in the order given; nothing here inflates views or checks them for
     * null.
     */
    public CustomThemeHolder(ConstraintLayout rootView, RoundedImageView background, LinearLayout addButton,
                             AppCompatImageView selectedIcon, AppCompatImageView selectedStroke, ImageView newBadge) {
        this.rootView = rootView;
        this.background = background;
        this.addButton = addButton;
        this.selectedIcon = selectedIcon;
        this.selectedStroke = selectedStroke;
        this.newBadge = newBadge;
    }

    @Override
    public View getRoot() {
        // The root, not the background picture, is what a caller adds to a list or layout.
        return rootView;
    }
}
