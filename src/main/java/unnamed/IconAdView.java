package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The view a VK native banner draws its icon into. */
public class IconAdView extends ImageView {
    public IconAdView(Context context) {
        super(context);
    }
}
