/*
 * Gathers the brightness dialog's views into final fields, set once, so dialog code can fill
 * valueText and title and wire the close button and seek bar directly. kind is stored as given and
 * is not read here.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** Views of the video player's brightness dialog (layout dialog_video_play_setting). */
public final class BrightnessDialogBinding implements HasRootView {
    public final View root;
    public final View closeButton;
    public final View icon;
    public final View seekBar;
    public final TextView valueText;
    public final TextView title;
    public final byte kind;

    public BrightnessDialogBinding(View root, View closeButton, View icon, View seekBar,
                                   TextView valueText, TextView title, byte kind) {
        this.root = root;
        this.closeButton = closeButton;
        this.icon = icon;
        this.seekBar = seekBar;
        this.valueText = valueText;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
