/*
 * Holds the views of the playlist panel, resolved once by id from the panel's root: the title, the
 * play-mode control with its icon and label, the close button and the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;

/** The views of the audio playlist panel (AudioPlayView). */
public final class AudioPlaylistBinding implements HasRootView {
    public final View root;
    public final TextView titleText;
    public final View playModeButton;
    public final ImageView playModeIcon;
    public final TextView playModeText;
    public final View closeButton;
    public final RecyclerView recyclerView;

    /**
     * Every field is looked up under root. A field whose id is absent from the layout stays null.
     */
    public AudioPlaylistBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.tv_title);
        this.playModeButton = root.findViewById(R.id.ll_play_mode);
        this.playModeIcon = root.findViewById(R.id.iv_play_mode);
        this.playModeText = root.findViewById(R.id.tv_play_mode);
        this.closeButton = root.findViewById(R.id.iv_close);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    /** Inflates the panel's layout for parent, without attaching it. */
    public static AudioPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params for the root. Because attachToRoot is false, the
        // caller must add getRoot() to a view itself.
        return new AudioPlaylistBinding(inflater.inflate(R.layout.gallery_layout_audio_play_list, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
