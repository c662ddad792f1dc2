/*
 * WebView client shared by two owners, chosen by which constructor ran. For an AdViewHolder, it
 * swaps the content view for the error view and reports a load error when the main frame fails.
 * For a MraidBridge, it marks the bridge loaded on the first finished page and hands every URL
 * load to the bridge instead of the WebView. The kind byte and target are fixed at construction,
 * and every override switches on kind and casts target to match.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public final class MraidWebViewClient extends WebViewClientBase {

    // 0 when the target is an AdViewHolder, 1 when it is a MraidBridge
    public final byte kind;
    public final Object target;

    public MraidWebViewClient(AdViewHolder adSupportView) {
        kind = 0;
        target = adSupportView;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (kind) {
            case 0:
                super.onReceivedError(view, request, error);
                // Subresource failures, such as a failed image or script, leave the page shown,
                // and only a main-frame error switches the views.
                if (!request.isForMainFrame()) break;
                AdViewHolder holder = (AdViewHolder) target;
                AdViewBinding binding = holder.binding;
                // 8 and 0 are View.GONE and View.VISIBLE, so the content is hidden and the error
                // view is shown.
                binding.contentView.setVisibility(8);
                binding.errorView.setVisibility(0);
                holder.callback.onLoadError();
                break;
            default:
                super.onReceivedError(view, request, error);
                break;
        }
    }

    public MraidWebViewClient(MraidBridge bridge) {
        kind = 1;
        target = bridge;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (kind) {
            case 0:
                super.onPageFinished(webView, url);
                break;
            default:
                MraidBridge bridge = (MraidBridge) target;
                // The loaded flag lets the page listener fire at most once per bridge, even when
                // later pages finish. It is set only once the bridge has a web view, so a page
                // that finishes before one is attached does not use up the flag.
                if (!bridge.loaded) {
                    WebViewAccessor mraidView = (MraidWebView) bridge.mraidWebView;
                    if (mraidView != null) {
                        bridge.loaded = true;
                        Closeable2 listener = (Closeable2) bridge.pageListener;
                        if (listener != null) {
                            listener.onPageLoaded(bridge, mraidView.getWebView());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (kind) {
            case 0:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                break;
            default:
                // Only the bridge case logs the error description before the default handling
                // runs.
                CommonUtils.logDebug(null, "MraidBridge: Error - " + description);
                super.onReceivedError(webView, errorCode, description, failingUrl);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (kind) {
            case 0:
                return super.shouldOverrideUrlLoading(view, url);
            default:
                Uri uri = Uri.parse(url);
                ((MraidBridge) target).handleUri(uri);
                // Returning true stops the WebView's own navigation, so every URL, including
                // ordinary web links, goes only to handleUri.
                return true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (kind) {
            case 0:
                return super.shouldOverrideUrlLoading(view, request);
            default:
                ((MraidBridge) target).handleUri(request.getUrl());
                // Same as the string overload, for the request-based callback.
                return true;
        }
    }
}
