package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of a native ad's layout that shows the ad's icon. */
public class AdIconView extends FrameLayout {
    public AdIconView(Context context) {
        super(context);
    }
}
