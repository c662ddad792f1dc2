package unnamed;

import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * Hears the MRAID bridge of an HTML ad (MraidBridge.pageListener): its page loaded, the ad's
 * script and console, and the ad's requests to expand, resize, close, open a link or change
 * orientation. The boolean answers tell whether the request was taken.
 */
public interface Closeable2 {
    void onPageLoaded(MraidBridge bridge, WebView webView);

    void markReady();

    void onJsAlert(String message, JsResult result);

    void onConsoleMessage(ConsoleMessage message, MraidBridge bridge);

    boolean onVpaidEvent(String event);

    boolean onPlayheadUpdate(float position, float duration);

    void setExpanded(boolean expanded);

    void dismissDialog();

    boolean resize();

    boolean setResizeProperties(int width, int height, int offsetX, int offsetY, boolean allowOffscreen, int closePosition);

    boolean expand(Uri uri);

    boolean setOrientationProperties(boolean allowOrientationChange, OrientationMode forceOrientation);

    void openUrl(Uri uri);
}
