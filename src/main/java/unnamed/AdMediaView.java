package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of a native ad's layout that shows the ad's image or video. */
public class AdMediaView extends FrameLayout {
    public AdMediaView(Context context) {
        super(context);
    }
}
