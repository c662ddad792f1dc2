/*
 * A fixed NativeAd.Image that returns the drawable and URI given to its constructor unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class ImageAd extends NativeAd.Image {
   public final Drawable drawable;
   public final Uri uri;

   public ImageAd(Drawable drawable, Uri uri) {
      this.drawable = drawable;
      this.uri = uri;
   }

   @Override
   public double getScale() {
      // The scale is constant, whatever the size of the drawable.
      return 1.0;
   }

   @Override
   public Drawable getDrawable() {
      return this.drawable;
   }

   @Override
   public Uri getUri() {
      return this.uri;
   }
}
