package unnamed;

import android.view.View;

import java.util.List;

/**
 * The view side of a myTarget native ad: the views it is shown in, and the playback events of its
 * media.
 */
public interface AdPlayerViewHolder {
    NativeBannerInfo getBannerInfo();

    void onAdTimeUpdate(long currentTime);

    void onAdStart();

    void onAdPause();

    void onAdResume();

    void onAdEnd();

    void onAdSkip();

    /** Shows the ad in view; a click on one of clickableViews (or anywhere, when null) is a click on the ad. */
    void registerView(View view, List<View> clickableViews, int headlineResourceId, NativeAdViewController mediaView);

    void unregisterView();
}
