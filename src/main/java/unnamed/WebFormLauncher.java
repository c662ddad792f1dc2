/*
 * Builds a browser intent for an ad's form link. open passes the banner's tracking link to
 * openUrl, which appends every custom parameter of the slot as a query parameter and starts an
 * ACTION_VIEW activity from the given context.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

/** Opens the web form of a banner in the browser, with the custom parameters of its ad slot. */
public final class WebFormLauncher {
    private final CustomParams customParams;

    public WebFormLauncher(CustomParams customParams) {
        this.customParams = customParams;
    }

    /** Opens the banner's own link. */
    public void open(AdRequest2 banner, int clickType, ClickArea area, Context context) {
        openUrl(banner, banner.trackingLink, clickType, area, context);
    }

    /** Opens the form at url. */
    public void openUrl(AdRequest2 banner, String url, int clickType, ClickArea area, Context context) {
        // An empty or null link, or a missing context, opens nothing and logs nothing.
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (customParams != null) {
            // Entries are appended, not replaced: a key already in the link's query shows up
            // twice, so ?a=1 plus a=2 gives ?a=1&a=2.
            for (Map.Entry<String, String> param : customParams.values.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        // A context that is not an Activity has no task of its own, so the browser has to start in
        // a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CommonUtils.logDebug(null, "WebFormLauncher: no browser for " + url);
        }
    }
}
