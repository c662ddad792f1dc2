/*
 * Binds a settings list where position 0 is a reset row and position n shows rows.get(n - 1), so
 * the list always has one more item than rows. Clicking a track row copies the player's current
 * track selection parameters, replaces every override of this adapter's track type with one naming
 * just that row's track, re-enables the type and hands the new parameters back to the player
 * before closing controlView's settings window.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * The audio or text track list of the video controls' settings window. The first row resets the
 * choice (automatic audio, or no subtitles); each other row picks one track of a group.
 */
public final class TrackSelectionAdapter extends RecyclerView.Adapter<TrackSelectionAdapter.RowHolder> {
    /** One selectable track: its group, its index in the group and the label shown. */
    public static final class TrackRow {
        public final MediaTrackGroup group;
        public final int trackIndex;
        public final String label;
        public final boolean selected;

        public TrackRow(MediaTrackGroup group, int trackIndex, String label, boolean selected) {
            this.group = group;
            this.trackIndex = trackIndex;
            this.label = label;
            this.selected = selected;
        }
    }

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
    /** 1: audio, 3: text. */
    public final int trackType;
    public final List<TrackRow> rows;

    public TrackSelectionAdapter(VideoControlView controlView, int trackType, List<TrackRow> rows) {
        this.controlView = controlView;
        this.trackType = trackType;
        this.rows = rows;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.google.android.exoplayer2.ui.R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // The reset row's check shows only while no row is selected; with rows A (unselected) and
        // B (selected), anySelected ends true and the check is hidden.
        if (position == 0) {
            boolean anySelected = false;
            for (TrackRow row : rows) {
                anySelected |= row.selected;
            }
            holder.textView.setText(trackType == 3
                    ? com.google.android.exoplayer2.ui.R.string.exo_track_selection_none
                    : com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto);
            holder.checkView.setVisibility(anySelected ? View.INVISIBLE : View.VISIBLE);
            // Text lists and other lists pass different codes to the same click handler class.
            holder.itemView.setOnClickListener(new ViewClickHandler(this, trackType == 3 ? (byte) 22 : (byte) 20));
            return;
        }
        // Rows are shifted by one to make room for the reset row: position 1 shows rows.get(0).
        TrackRow row = rows.get(position - 1);
        holder.textView.setText(row.label);
        holder.checkView.setVisibility(row.selected ? View.VISIBLE : View.INVISIBLE);
        // The lambda captures this row, so a recycled holder gets a new listener on each bind.
        holder.itemView.setOnClickListener(v -> select(row));
    }

    @Override
    public int getItemCount() {
        // The extra item is the reset row, so an empty rows list still shows one row.
        return rows.size() + 1;
    }

    /** Makes the row's track the only one of its type and closes the settings window. */
    private void select(TrackRow row) {
        PlayerEngine player = (PlayerEngine) controlView.player;
        // Without a player nothing changes and the settings window stays open.
        if (player == null) {
            return;
        }
        TrackSelectionParamsBuilder builder = new TrackSelectionParamsBuilder(player.getTrackSelectionParameters());
        // Overrides are keyed by group, so clearing first also drops overrides on other groups of
        // this type; putting the new one afterwards keeps it from being cleared.
        builder.clearOverridesOfType(trackType);
        builder.overrides.put(row.group, new TrackOverride(row.group, Collections.singletonList(row.trackIndex)));
        // Removing the type from the disabled set lets the override apply even if the type was
        // turned off before.
        builder.enableTrackType(trackType);
        player.setTrackSelectionParameters(new TrackSelectionParams(builder));
        controlView.settingsWindow.dismiss();
    }
}
