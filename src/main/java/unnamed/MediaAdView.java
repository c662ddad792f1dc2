package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The media view of a native ad: its picture or video, with the ad-choices icon in the top corner. */
public class MediaAdView extends FrameLayout {
    private final ImageView adChoicesView;

    public MediaAdView(Context context) {
        super(context);
        adChoicesView = new ImageView(context);
        addView(adChoicesView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public View getAdChoicesView() {
        return adChoicesView;
    }
}
