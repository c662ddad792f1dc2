package unnamed;

import android.view.View;

/**
 * Clicks of the audio playlist panel: kind 0 is the play mode button, which steps to the next mode
 * (in order, repeat all, repeat one, shuffle, then in order again) on the panel and the player;
 * kind 1 closes the panel.
 */
public final class PlaylistClickListener implements View.OnClickListener {
    public final AudioPlayView view;
    public final byte kind;

    public PlaylistClickListener(AudioPlayView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        if (kind == 0) {
            int mode;
            switch (view.playMode) {
                case 4:
                    mode = 1;
                    break;
                case 1:
                    mode = 2;
                    break;
                case 2:
                    mode = 0;
                    break;
                default:
                    mode = 4;
                    break;
            }
            view.setPlayMode(mode);
            if (view.activity.player != null) {
                view.activity.player.setPlayMode(mode, false);
            }
        } else if (view.activity.dialog != null) {
            view.activity.dialog.dismiss();
        }
    }
}
