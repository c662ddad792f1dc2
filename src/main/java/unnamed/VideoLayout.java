package unnamed;

import android.view.View;

/** The slot of a mediated ad: the view of the ad that loaded into it, if any. */
public final class VideoLayout {
    public static final int STATE_EMPTY = 0;
    public static final int STATE_FILLED = 1;

    public View contentView;

    public int getState() {
        return contentView == null ? STATE_EMPTY : STATE_FILLED;
    }
}
