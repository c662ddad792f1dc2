package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of a native ad's layout that shows the ad's cards. */
public class AdCardsView extends FrameLayout {
    public AdCardsView(Context context) {
        super(context);
    }
}
