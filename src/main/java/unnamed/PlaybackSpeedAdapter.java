/*
 * Shows one row per speed label, with a check on the selected row. A tap stores the new index,
 * sets the player's speed, writes the label into the first sub-text of the settings list and
 * closes the settings window.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The playback speed list of the video controls' settings window. */
public final class PlaybackSpeedAdapter extends RecyclerView.Adapter<PlaybackSpeedAdapter.RowHolder> {
    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView textView;
        final View checkView;

        RowHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_text);
            checkView = itemView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_check);
        }
    }

    public final VideoControlView controlView;
    /**
     * labels and speeds are parallel arrays: getItemCount uses labels.length while a tap indexes
     * speeds, so speeds needs at least as many entries as labels.
     */
    public final String[] labels;
    public final float[] speeds;
    public int selectedIndex;

    public PlaybackSpeedAdapter(VideoControlView controlView, String[] labels, float[] speeds, int selectedIndex) {
        this.controlView = controlView;
        this.labels = labels;
        this.speeds = speeds;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.google.android.exoplayer2.ui.R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.textView.setText(labels[position]);
        // INVISIBLE rather than GONE keeps the check's space, so the labels stay aligned.
        holder.checkView.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than taken from the bound position,
            // because the row may have moved since binding. NO_POSITION means the row is no longer
            // in the adapter, and the tap is ignored.
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            selectedIndex = index;
            // The player, when not null, must be a PlayerEngine for this cast. With no player the
            // speed is not applied, but the label and window still update.
            PlayerEngine player = (PlayerEngine) controlView.player;
            if (player != null) {
                player.setPlaybackSpeed(speeds[index]);
            }
            // Slot 0 of subTexts is the summary text of the speed entry in the settings list.
            controlView.settingsAdapter.subTexts[0] = labels[index];
            controlView.settingsWindow.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }
}
