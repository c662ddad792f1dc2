package unnamed;

import android.content.Context;
import android.view.TextureView;

/** The surface an ad's video is drawn on; its listener hears when the surface is ready or gone. */
public class AdVideoView extends TextureView {
    private Object adVideoViewListener;

    public AdVideoView(Context context) {
        super(context);
    }

    public void setAdVideoViewListener(Object listener) {
        this.adVideoViewListener = listener;
    }

    public Object getAdVideoViewListener() {
        return adVideoViewListener;
    }
}
