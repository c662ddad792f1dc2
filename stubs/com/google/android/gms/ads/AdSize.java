// Stand-in for com.google.android.gms.ads.AdSize of the Google Mobile Ads SDK, which is not on the class path.
// The size of a banner in dp.
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
