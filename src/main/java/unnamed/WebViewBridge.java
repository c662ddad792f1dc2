/*
 * Contract for sizing a view, loading URLs, attaching a WebView, following resume and destroy, and
 * receiving named events tied to an AdRequest2.
 */
package unnamed;

import android.webkit.WebView;

public interface WebViewBridge {

    void setViewSize(float width, float height);

    void loadUrl(String url);

    void attachWebView(WebView webView);

    void onResume();

    void onDestroy();

    void notifyEvent(AdRequest2 request, String event);
}
