package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;

/**
 * The end of the video player's play-list slide: kind 0 (slide out) hides the panel and gives the
 * screen its black background back; kind 1 (slide in) needs nothing more. Either way a new slide
 * out may start afterwards.
 */
public final class PlayListAnimationListener implements Animation.AnimationListener {
    public final VideoActivity activity;
    public final byte kind;

    public PlayListAnimationListener(VideoActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Nothing to do until the slide ends.
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.kind == 0) {
            this.activity.binding.layoutPlayList.setVisibility(View.GONE);
            this.activity.binding.rootLayout.setBackgroundColor(Color.BLACK);
        }
        this.activity.menuHiding = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // The slide does not repeat.
    }
}
