package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of an ad that leads to a web form, with the custom parameters of its ad slot. */
public class WebFormAdView extends FrameLayout {
    private final CustomParams customParams = new CustomParams();

    public WebFormAdView(Context context) {
        super(context);
    }

    public CustomParams getCustomParams() {
        return customParams;
    }

    /** A launcher that opens this view's web form. */
    public WebFormLauncher getWebFormClient() {
        return new WebFormLauncher(customParams);
    }
}
