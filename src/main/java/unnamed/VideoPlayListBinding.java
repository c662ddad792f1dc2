package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The play mode views of the video player's playlist panel (VideoPlayListView). */
public final class VideoPlayListBinding {
    public final View playModeButton;
    public final ImageView playModeIcon;
    public final TextView playModeText;

    public VideoPlayListBinding(View playModeButton, ImageView playModeIcon, TextView playModeText) {
        this.playModeButton = playModeButton;
        this.playModeIcon = playModeIcon;
        this.playModeText = playModeText;
    }
}
