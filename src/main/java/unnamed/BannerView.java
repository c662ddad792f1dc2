package unnamed;

import android.content.Context;

/** The web view an HTML banner runs in, with the detector that tells the user's taps. */
public class BannerView extends MraidView {
    public final BannerGestureDetector gestureDetector;

    public BannerView(Context context) {
        super(context);
        this.gestureDetector = new BannerGestureDetector(context, this);
        this.gestureDetector.clickListener = new MraidGestureDetector.ClickListener(this);
    }
}
