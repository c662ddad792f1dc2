package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The view a VK native banner draws its icon into. */
public class IconAdView extends ScaledImageView {
    public IconAdView(Context context) {
        super(context);
    }

    public ImageView getImageView() {
        return this;
    }
}
