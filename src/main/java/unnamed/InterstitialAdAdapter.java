/*
 * Ad adapter whose tryShowAd first tries Preconditions4.openLink on its target with the given
 * context. On success it tells the callback onHandled and returns true; otherwise it falls back to
 * the base adapter.
 */
package unnamed;

import android.content.Context;

public final class InterstitialAdAdapter extends BaseAdAdapter {
    public InterstitialAdAdapter(AdCallback adCallback, String str, AdRequest2 adRequest2) {
        super(adCallback, str, adRequest2);
    }

    @Override
    public final boolean tryShowAd(Context context) {
        if (Preconditions4.openLink(this.target, null, null, null, context)) {
            ((AdCallback) this.callback).onHandled();
            return true;
        }
        return super.tryShowAd(context);
    }
}
