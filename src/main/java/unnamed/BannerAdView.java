package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** View that shows a myTarget banner; its listener hears the banner load, fail, show and be clicked. */
public class BannerAdView extends FrameLayout {
    private BannerAdListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdListener getListener() {
        return listener;
    }

    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }
}
