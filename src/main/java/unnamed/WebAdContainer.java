package unnamed;

/** The container of a web ad: the bridge to the WebView host it shows the ad in (null until attached). */
public class WebAdContainer {
    public WebViewBridge bridge;
}
