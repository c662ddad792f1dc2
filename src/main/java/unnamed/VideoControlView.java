/*
 * Builds the video control bar from the styled player layout, wires the fullscreen buttons, and
 * creates three lists that take turns in one popup: the settings rows, the speeds and the audio
 * tracks. The constructor makes every adapter and the popup up front. displaySettingsWindow then
 * swaps which adapter the shared RecyclerView shows and resizes the popup to fit it. Row and
 * toggle clicks are handed to ViewClickHandler along with the holder or the view.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.R;

import java.util.ArrayList;

/**
 * The controls over a video: a fullscreen toggle and a settings button whose window lists the
 * playback speed and the audio track, each opening its own list (PlaybackSpeedAdapter,
 * TrackSelectionAdapter). Clicks on the toggle and on the settings rows go through
 * ViewClickHandler (kinds 19 and 21).
 */
public final class VideoControlView extends FrameLayout {
    /** The screen's handler of fullscreen changes; the toggle does nothing while none is set. */
    public interface FullscreenToggleListener {
        void onFullscreenToggled(boolean expanded);
    }

    /** The main rows of the settings window: a title and the current choice under it. */
    public final class SettingsListAdapter extends RecyclerView.Adapter<SettingViewHolder> {
        public final String[] mainTexts;
        public final String[] subTexts;
        public final Drawable[] icons;

        /**
         * subTexts starts as an all-null array as long as mainTexts, and a null entry hides that
         * row's sub text. The audio row therefore shows none until index 1 is filled. icons must
         * be at least as long as mainTexts, since binding indexes both by the same position.
         */
        SettingsListAdapter(String[] mainTexts, Drawable[] icons) {
            this.mainTexts = mainTexts;
            this.subTexts = new String[mainTexts.length];
            this.icons = icons;
        }

        @Override
        public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false);
            return new SettingViewHolder(VideoControlView.this, view);
        }

        @Override
        public void onBindViewHolder(SettingViewHolder holder, int position) {
            View itemView = holder.itemView;
            ((TextView) itemView.findViewById(R.id.exo_main_text)).setText(this.mainTexts[position]);
            TextView subText = itemView.findViewById(R.id.exo_sub_text);
            subText.setText(this.subTexts[position]);
            // GONE rather than INVISIBLE, so a row with no current choice takes no space for the
            // empty line.
            subText.setVisibility(this.subTexts[position] == null ? View.GONE : View.VISIBLE);
            ((ImageView) itemView.findViewById(R.id.exo_icon)).setImageDrawable(this.icons[position]);
            // A new handler is made on every bind and given the holder rather than the position,
            // so a click follows whichever row the recycled holder shows at that moment.
            itemView.setOnClickListener(new ViewClickHandler(holder, (byte) 21));
        }

        @Override
        public int getItemCount() {
            return this.mainTexts.length;
        }
    }

    public MediaPlayerHandle player;
    public final View settingsButton;
    public final ImageView toggleButton;
    public final ImageView minimalToggleButton;
    public final RecyclerView settingsView;
    public final PopupWindow settingsWindow;
    public final SettingsListAdapter settingsAdapter;
    public final PlaybackSpeedAdapter speedAdapter;
    public final TrackSelectionAdapter trackAdapter;
    public final Drawable enterDrawable;
    public final Drawable exitDrawable;
    public final String enterDescription;
    public final String exitDescription;
    public FullscreenToggleListener toggleListener;
    public boolean expanded;

    public VideoControlView(Context context) {
        this(context, null);
    }

    public VideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this view as parent, so the layout's views become children here and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.exo_styled_player_control_view, this);
        Resources resources = context.getResources();
        this.enterDrawable = resources.getDrawable(R.drawable.exo_styled_controls_fullscreen_enter, context.getTheme());
        this.exitDrawable = resources.getDrawable(R.drawable.exo_styled_controls_fullscreen_exit, context.getTheme());
        this.enterDescription = resources.getString(R.string.exo_controls_fullscreen_enter_description);
        this.exitDescription = resources.getString(R.string.exo_controls_fullscreen_exit_description);
        this.toggleButton = findViewById(R.id.exo_fullscreen);
        this.minimalToggleButton = findViewById(R.id.exo_minimal_fullscreen);
        // One handler serves both fullscreen buttons; either id may be absent from the layout, so
        // each is wired only when found.
        ViewClickHandler toggleClick = new ViewClickHandler(this, (byte) 19);
        if (this.toggleButton != null) {
            this.toggleButton.setOnClickListener(toggleClick);
        }
        if (this.minimalToggleButton != null) {
            this.minimalToggleButton.setOnClickListener(toggleClick);
        }

        String[] mainTexts = {resources.getString(R.string.exo_controls_playback_speed), resources.getString(R.string.exo_track_selection_title_audio)};
        Drawable[] icons = {resources.getDrawable(R.drawable.exo_styled_controls_speed, context.getTheme()), resources.getDrawable(R.drawable.exo_styled_controls_audiotrack, context.getTheme())};
        this.settingsAdapter = new SettingsListAdapter(mainTexts, icons);
        String[] speedLabels = resources.getStringArray(R.array.exo_controls_playback_speeds);
        // speeds lines up with speedLabels by index. The start index 3 picks 1f, and the same
        // index gives the label under the speed row, so both must change together. The labels
        // array needs at least four entries.
        float[] speeds = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
        this.speedAdapter = new PlaybackSpeedAdapter(this, speedLabels, speeds, 3);
        this.settingsAdapter.subTexts[0] = speedLabels[3];
        this.trackAdapter = new TrackSelectionAdapter(this, 1, new ArrayList<>());

        // Inflated with no parent, because the popup window made below is its only container.
        this.settingsView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.exo_styled_settings_list, null);
        this.settingsView.setLayoutManager(new LinearLayoutManager(context));
        // Starts at wrap-content size; displaySettingsWindow sets the real size each time it
        // opens.
        this.settingsWindow = new PopupWindow(this.settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.settingsButton = findViewById(R.id.exo_settings);
        if (this.settingsButton != null) {
            this.settingsButton.setOnClickListener(v -> displaySettingsWindow(this.settingsAdapter, v));
        }
    }

    /** Shows adapter's list in the settings window, above anchor. */
    public final void displaySettingsWindow(RecyclerView.Adapter<?> adapter, View anchor) {
        // Set before measuring, so the size below is that of the new list.
        this.settingsView.setAdapter(adapter);
        // Dismissing first lets a list picked from the open window replace it, shown again at its
        // own size.
        this.settingsWindow.dismiss();
        this.settingsView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int offset = getResources().getDimensionPixelSize(R.dimen.exo_settings_offset);
        // The natural width is capped to this view's width less the offset on each side. With a
        // 1080 px view, a 24 px offset and a 1200 px list, the window is 1032 px wide. Height is
        // capped the same way.
        this.settingsWindow.setWidth(Math.min(this.settingsView.getMeasuredWidth(), getWidth() - offset * 2));
        this.settingsWindow.setHeight(Math.min(this.settingsView.getMeasuredHeight(), getHeight() - offset * 2));
        // A drop-down opens under the anchor. A y offset of minus the window height minus offset
        // lifts it so its bottom sits offset px above the anchor's bottom, e.g. -324 for a 300 px
        // window and a 24 px offset.
        this.settingsWindow.showAsDropDown(anchor, getWidth() - this.settingsWindow.getWidth() - offset, -this.settingsWindow.getHeight() - offset);
    }
}
