/*
 * Holds the views of the audio player screen, looked up once from the inflated layout so that the
 * activity can reach each control through a field instead of calling findViewById again. inflate
 * builds the layout and the constructor resolves every field from that root, and getRoot hands the
 * root back for display.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.view.RoundedBorderImageView;

/** The views of the audio player screen (AudioPlayActivity). */
public final class AudioPlayBinding implements HasRootView {
    public final View root;
    public final InsetAwareBar topBar;
    public final View backButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView blurBackground;
    public final View coverView;
    public final RoundedBorderImageView cover;
    public final View defaultIcon;
    public final View bottomPanel;
    public final SeekBar seekBar;
    public final ImageView playButton;
    public final View previousButton;
    public final View nextButton;
    public final View rewindButton;
    public final View forwardButton;
    public final View listButton;

    /**
     * Each lookup searches the tree under root by id. An id that the layout lacks leaves its field
     * null, so a layout edit must keep every id listed here.
     */
    public AudioPlayBinding(View root) {
        this.root = root;
        this.topBar = root.findViewById(R.id.top_bar);
        this.backButton = root.findViewById(R.id.iv_back);
        this.titleView = root.findViewById(R.id.tv_title);
        this.subtitleView = root.findViewById(R.id.tv_subtitle);
        this.blurBackground = root.findViewById(R.id.iv_blur_bg);
        this.coverView = root.findViewById(R.id.cover_layout);
        this.cover = root.findViewById(R.id.iv_cover);
        this.defaultIcon = root.findViewById(R.id.iv_default_icon);
        this.bottomPanel = root.findViewById(R.id.bottom_panel);
        this.seekBar = root.findViewById(R.id.seek_bar);
        this.playButton = root.findViewById(R.id.iv_play);
        this.previousButton = root.findViewById(R.id.iv_previous);
        this.nextButton = root.findViewById(R.id.iv_next);
        this.rewindButton = root.findViewById(R.id.iv_rewind);
        this.forwardButton = root.findViewById(R.id.iv_forward);
        this.listButton = root.findViewById(R.id.iv_list);
    }

    public static AudioPlayBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the root comes back unattached and its
        // layout attributes are not turned into layout params. The caller places it, for example
        // as the activity's content.
        return new AudioPlayBinding(inflater.inflate(R.layout.gallery_activity_audio_play, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
