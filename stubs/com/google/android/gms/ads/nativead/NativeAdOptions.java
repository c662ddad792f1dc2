// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions of the Google Mobile Ads SDK, which is not on the
// class path. The builder's fields carry the obfuscated names the app's files set.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public final boolean a;
    public final int b;
    public final boolean c;
    public final VideoOptions d;
    public final Object e;

    public NativeAdOptions(Builder builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
    }

    public static final class Builder {
        /** Return URLs for images only. */
        public boolean a;
        /** Media aspect ratio. */
        public int b;
        /** Request multiple images. */
        public boolean c;
        public VideoOptions d;
        /** AdChoices placement. */
        public Object e;
    }
}
