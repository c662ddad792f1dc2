package unnamed;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzbfw;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the result of the script that reads a web page's visible text ({"text": ...}) and keeps
 * the text found for the page's content record.
 */
public final class TextExtractorCallback implements ValueCallback<String> {
    public final TaggedRunnable owner;
    public final zzbfw content;
    public final WebView webView;
    public final boolean fromAd;
    /** The page text, or an empty string when the page gave none. */
    public String text = "";

    public TextExtractorCallback(TaggedRunnable owner, zzbfw content, WebView webView, boolean fromAd) {
        this.owner = owner;
        this.content = content;
        this.webView = webView;
        this.fromAd = fromAd;
    }

    @Override
    public void onReceiveValue(String value) {
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            text = "";
            return;
        }
        try {
            JSONObject result = new JSONObject(value);
            text = result.optString("text", "");
        } catch (JSONException e) {
            // A plain string result is the text itself.
            text = value;
        }
    }
}
