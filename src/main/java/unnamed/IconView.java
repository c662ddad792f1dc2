package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The view a Pangle native banner draws its icon into. */
public class IconView extends ImageView {
    public IconView(Context context) {
        super(context);
    }
}
