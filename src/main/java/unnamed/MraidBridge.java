package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The link between an MRAID ad page and the app: calls into the page's "mraidbridge" script and
 * takes the "mraid://" commands the page sends. {@link #loaded} is set once the page finished
 * loading in {@link #mraidWebView}; {@link #pageListener} hears it.
 */
public final class MraidBridge {
    public Object mraidWebView;
    public Object pageListener;
    public WebView view;
    public boolean loaded;

    /** Runs a script in the ad page; nothing runs before the page's view is attached. */
    public void injectJavaScript(String script) {
        WebView target = view;
        if (target == null) {
            CommonUtils.logDebug(null, "MraidBridge: can't inject, no web view: " + script);
            return;
        }
        target.evaluateJavascript(script, null);
    }

    public void fireErrorEvent(String action, String message) {
        injectJavaScript("mraidbridge.fireErrorEvent(" + JSONObject.quote(message) + ", " + JSONObject.quote(action) + ")");
    }

    public void setViewable(boolean viewable) {
        injectJavaScript("mraidbridge.setIsViewable(" + viewable + ")");
    }
}
