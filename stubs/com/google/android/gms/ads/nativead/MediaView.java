// Stand-in for com.google.android.gms.ads.nativead.MediaView of the Google Mobile Ads SDK, which is not on the class
// path. An empty frame: no native ad is ever loaded, so it never shows media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
