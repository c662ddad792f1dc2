package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the video player's settings window; a click opens the sub-menu of its row. */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final VideoControlView controlView;

    public SettingViewHolder(VideoControlView controlView, View itemView) {
        super(itemView);
        this.controlView = controlView;
    }
}
