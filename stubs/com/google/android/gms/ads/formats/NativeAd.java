// Stand-in for com.google.android.gms.ads.formats.NativeAd, a class of the Google Mobile Ads SDK (play-services-ads),
// which is not on the class path: only the members that the app's files use; it does no work of its own.
package com.google.android.gms.ads.formats;

public class NativeAd {
    public static class Image {
        public android.graphics.drawable.Drawable a() {
            return null;
        }

        public android.net.Uri c() {
            return null;
        }

        public double b() {
            return 0d;
        }

        public double getScale() {
            return 0d;
        }

        public android.graphics.drawable.Drawable getDrawable() {
            return null;
        }

        public android.net.Uri getUri() {
            return null;
        }
    }
}
