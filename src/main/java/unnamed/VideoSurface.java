package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Shows the ad view that a slot (VideoLayout) holds. */
public final class VideoSurface extends FrameLayout {
    public final VideoLayout layout;

    public VideoSurface(Context context, VideoLayout layout) {
        super(context);
        this.layout = layout;
    }

    /** Shows the slot's current ad view in place of what was shown. */
    public void refresh() {
        removeAllViews();
        View content = layout.contentView;
        if (content == null) {
            return;
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
