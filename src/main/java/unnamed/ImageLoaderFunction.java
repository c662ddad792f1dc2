/*
 * Converts a loaded Bitmap into a zzbmg that carries a drawable, the stored URI, the scale and the
 * size.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzgub;

public final class ImageLoaderFunction implements zzgub {
  public final String uriString;
  public final double scale;
  public final int width;
  public final int height;

  public ImageLoaderFunction(int width, int height, String uriString, double scale) {
    this.uriString = uriString;
    this.scale = scale;
    this.width = width;
    this.height = height;
  }

  @Override
  public final Object apply(Object obj) {
    // The input must be a Bitmap or the cast throws. The drawable uses system Resources, and the
    // zzbmg argument order is URI, scale, width, height, which differs from this constructor's
    // order.
    return new zzbmg(new BitmapDrawable(
      Resources.getSystem(), (Bitmap) obj), Uri.parse(this.uriString), this.scale, this.width, this.height, null);
  }
}
