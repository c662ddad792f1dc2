// Stand-in for com.google.android.gms.ads.AdView of the Google Mobile Ads SDK, which is not on the class path.
// A banner view that never fills (see BaseAdView).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
