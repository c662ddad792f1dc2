/*
 * A WebViewClient that overrides nothing, keeping every default WebViewClient behaviour.
 */
package unnamed;

import android.webkit.WebViewClient;

public final class DefaultWebViewClient extends WebViewClient {
}
