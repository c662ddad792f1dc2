// Stand-in for com.google.android.gms.ads.nativead.NativeAdView of the Google Mobile Ads SDK, which is not on the class
// path. A frame that holds the asset views of a native ad; no native ad is ever loaded.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbmz;

public final class NativeAdView extends FrameLayout {
    /** The internal delegate, as the app's files read it; there is none without an ad. */
    public zzbmz b;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view that shows the icon; none is set without an ad. */
    public View getIconView() {
        return null;
    }
}
