package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * What the view of an interstitial ad tells its engine: that it is shown, bound, clicked, closed
 * or failed, that its page loaded, how its video plays, and the events of its banner.
 */
public interface InterstitialViewListener {
    void onDisplay();

    void onAdBound(Banner banner);

    void onAdShown(Banner banner, View view);

    void onAdAction(Banner banner, String url, int clickType, ClickArea clickArea, Context context);

    void onClosedByUser(Banner banner);

    void onError();

    void notifyEvent(Banner banner, String event);

    void onPageLoaded(WebView view);

    /** The video's remaining and total time, in seconds. */
    void onTimeChanged(float timeLeft, float duration);

    void setVolume(double volume);

    void setEnabled(boolean enabled);

    void onIdle();

    /** Whether there is nothing to show. */
    boolean isEmpty();
}
