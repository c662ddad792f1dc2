/*
 * Holds the views of one media grid cell, looked up once when the holder is created, so binding a
 * row reuses them instead of searching the item's tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * A cell of the media grid (item_video_grid_black): thumbnail, center icon for audio, length,
 * and the selection marks.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView centerIcon;
    public final TextView durationText;
    public final ImageView checkIcon;
    public final View selectedMask;
    public final View selectButton;

    /**
     * Each lookup searches itemView's tree; an id missing from the inflated layout leaves its
     * field null, so the item layout must hold all six ids.
     */
    public VideoViewHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.medium_thumbnail);
        centerIcon = itemView.findViewById(R.id.center_icon);
        durationText = itemView.findViewById(R.id.video_duration);
        checkIcon = itemView.findViewById(R.id.medium_check);
        selectedMask = itemView.findViewById(R.id.medium_selected_mask);
        selectButton = itemView.findViewById(R.id.medium_select);
    }
}
