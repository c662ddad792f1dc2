package unnamed;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

/** The view a video creative plays in: a texture the player draws on. */
public final class VideoPlayerView extends FrameLayout {
    public final TextureView textureView;

    public VideoPlayerView(Context context) {
        super(context);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
