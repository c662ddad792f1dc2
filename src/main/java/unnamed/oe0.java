package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

/** Reads the fields that all ad objects of a server answer share. */
public final class oe0 {
    public final qv7 request;
    public final x38 settings;

    public oe0(qv7 request, x38 settings) {
        this.request = request;
        this.settings = settings;
    }

    /** The banner info of an ad object; the banner id falls back to fallbackId. */
    public static q08 k(JSONObject json, y08 item, String fallbackId) {
        return new q08(json.optString("bannerID", fallbackId));
    }

    /** The html of an ad object, from the given source; an empty one is reported through t by the caller. */
    public static String i(JSONObject json, y67 t, u28 source) {
        return json.optString(source.key);
    }

    /** The html with its "mraid.js" script tag replaced by the given script; null when it has none. */
    public static String h(String mraidScript, String html) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("<script\\s+[^>]*src=[\"']mraid\\.js[\"'][^>]*>\\s*</script>").matcher(html);
        if (!matcher.find()) {
            return null;
        }
        return html.substring(0, matcher.start()) + "<script>" + mraidScript + "</script>" + html.substring(matcher.end());
    }

    /** Reads the id and the statistics of an ad item. */
    public final void p(JSONObject json, gs7 item) {
        item.D = json.optString("id", item.D);
        xm8 statistics = new xm8();
        statistics.b(item.a, json, item.B);
    }

    /** Reads a card of a promo ad: its description (H) and image (r). */
    public final void p(JSONObject json, rt7 card) {
        card.H = json.optString("description", card.H);
        String imageLink = json.optString("imageLink");
        int width = json.optInt("width");
        int height = json.optInt("height");
        if (!TextUtils.isEmpty(imageLink) && width > 0 && height > 0) {
            card.r = x93.b(width, height, imageLink);
        }
    }
}
