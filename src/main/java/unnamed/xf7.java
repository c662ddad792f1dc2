/*
 * Static entry points to WebView features reached through the support-library boundary interface:
 * adding and removing a web message listener and reading the variations header. Each method first
 * checks its WebFeatureSupport feature and throws the exception from unsupported() when it is
 * absent. The listener methods wrap the WebView in a new provider holder from
 * createProviderAdapter and call its provider; the header comes from the factory's statics.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class xf7 {

    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public static void addMessageListener(WebView webview, String js, Set<String> rules, OnWebMessageListener listener) {
        if (WebFeatureSupport.messageListenerFeature.isSupported()) {
            WebViewProviderHolder holder = createProviderAdapter(webview);
            // The boundary interface takes a String array, so the rule set is copied into one; an
            // empty set gives an empty array.
            String[] ruleArray = rules.toArray(new String[0]);
            WebViewProviderBoundaryInterface provider = (WebViewProviderBoundaryInterface) holder.provider;
            WebMessageListenerWrapper wrapper = new WebMessageListenerWrapper(listener, (byte) 0);
            provider.addWebMessageListener(js, ruleArray, new InvocationHandlerAdapter(wrapper, (byte) 0));
        } else {
            throw WebFeatureSupport.unsupported();
        }
    }

    public static WebViewProviderHolder createProviderAdapter(WebView webview) {
        return new WebViewProviderHolder(WebViewFactoryHolder.factory.createWebView(webview), (byte) 0);
    }

    public static void removeMessageListener(WebView webview, String js) {
        if (WebFeatureSupport.messageListenerFeature.isSupported()) {
            ((WebViewProviderBoundaryInterface) createProviderAdapter(webview).provider).removeWebMessageListener(js);
        } else {
            throw WebFeatureSupport.unsupported();
        }
    }

    public static String fetchVariationsHeader() {
        if (WebFeatureSupport.variationsHeaderFeature.isSupported()) {
            return WebViewFactoryHolder.factory.getStatics().getVariationsHeader();
        } else {
            throw WebFeatureSupport.unsupported();
        }
    }
}
