package unnamed;

import android.content.Context;
import android.view.View;

/** Watches the touches on a banner web view so that a tap counts as the user's own click. */
public final class BannerGestureDetector extends MraidGestureDetector {
    /** Passes the touches on to another view; a banner view has none. */
    public Object touchDelegate;

    public BannerGestureDetector(Context context, View view) {
        super(context, view);
    }
}
