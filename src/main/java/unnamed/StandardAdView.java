package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** View that a myTarget banner engine fills with the banner of the network that loaded. */
public class StandardAdView extends FrameLayout {
    private final AdSize size;

    public StandardAdView(Context context, AdSize size) {
        super(context);
        this.size = size;
    }

    public AdSize getSize() {
        return size;
    }
}
