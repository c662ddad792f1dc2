package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Opens the link of a clicked native ad part and reports the click in its statistics when the options ask for it. */
public final class NativeClickHandler {
    public final AdConfig.Options options;

    public NativeClickHandler(AdConfig.Options options) {
        this.options = options;
    }

    /** For a banner of an interstitial: its click settings declare no reporting, so clicks only open links. */
    public NativeClickHandler(ClickConfig clickConfig) {
        this.options = new AdConfig.Options();
    }

    public void click(Ad ad, int clickType, Object area, Context context) {
        clickUrl(ad, ad.url, clickType, area, context);
    }

    public void clickUrl(Ad ad, String url, int clickType, Object area, Context context) {
        if (options.isEnabled) {
            Preconditions4.sendEvent(ad.statistics, "click", clickType, context);
        }
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CommonUtils.logDebug(null, "ClickHandler: no activity for " + url);
        }
    }

    /** A click on a banner part with no link of its own: there is nothing to open. */
    public void handleClick(Banner banner, int clickType, Object area, Context context) {
        handleClickWithUrl(banner, null, clickType, area, context);
    }

    /** Opens the link of a clicked banner part in the browser or the app that handles it. */
    public void handleClickWithUrl(Banner banner, String url, int clickType, Object area, Context context) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CommonUtils.logDebug(null, "ClickHandler: no activity for " + url);
        }
    }
}
