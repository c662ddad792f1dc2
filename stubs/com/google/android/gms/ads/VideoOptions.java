// Stand-in for com.google.android.gms.ads.VideoOptions of the Google Mobile Ads SDK, which is not on the class path.
// The video options of a native request; a (start muted) carries the obfuscated name the app's files set.
package com.google.android.gms.ads;

public final class VideoOptions {
    public final boolean a;

    public VideoOptions(Builder builder) {
        this.a = builder.a;
    }

    public static final class Builder {
        public boolean a = true;
    }
}
