/*
 * Native ad image backed only by a Uri: a() returns no drawable, c() returns the Uri given at
 * construction, and b() always returns 1.0.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class UriImage extends NativeAd.Image {

    public final Uri uri;

    public UriImage(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Drawable a() {
        return null;
    }

    @Override
    public final Uri c() {
        return uri;
    }

    @Override
    public final double b() {
        return 1.0;
    }
}
