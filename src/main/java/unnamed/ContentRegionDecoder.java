/*
 * Decodes tiles of an image read from a content Uri for a subsampling image view. init opens the
 * Uri through the ContentResolver, builds a BitmapRegionDecoder and returns the decoder's pixel
 * size. decodeRegion then decodes rectangles from it, holding one lock so that only one decode
 * runs at a time. isReady is true between a successful init and recycle. decodeRegion and recycle
 * dereference the decoder, so init must have set it first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ContentRegionDecoder implements ImageRegionDecoder {

    public BitmapRegionDecoder regionDecoder;
    public final Object lock;

    /**
     * Constructor-supplied dimensions used only for the half-resolution check in decodeRegion, not
     * read from the image.
     */
    public final int imageWidth;
    public final int imageHeight;
    public final int density;
    public final boolean useArgb;

    public ContentRegionDecoder(int imageWidth, int imageHeight, int density, boolean useArgb) {
        this.useArgb = useArgb;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.density = density;
        this.lock = new Object();
    }

    @Override
    public final Bitmap decodeRegion(Rect rect, int sampleSize) {
        // Throws NullPointerException at once for a null rect.
        rect.getClass();
        synchronized (this.lock) {
            // Regions larger than the image in the same orientation are decoded at half resolution
            if (!this.useArgb && this.density == DisplayMetrics.DENSITY_DEFAULT && (rect.width() > rect.height() && this.imageWidth > this.imageHeight || rect.height() > rect.width() && this.imageHeight > this.imageWidth) && (rect.width() / sampleSize > this.imageWidth || rect.height() / sampleSize > this.imageHeight)) {
                sampleSize *= 2;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            // RGB_565 stores 2 bytes per pixel and ARGB_8888 stores 4, so the non-ARGB mode halves
            // tile memory.
            options.inPreferredConfig = this.useArgb ? Config.ARGB_8888 : Config.RGB_565;
            BitmapRegionDecoder decoder = this.regionDecoder;
            // Throws NullPointerException if init never set a decoder.
            decoder.getClass();
            Bitmap bitmap = decoder.decodeRegion(rect, options);
            if (bitmap == null) {
                throw new RuntimeException("Region decoder returned null bitmap - image format may not be supported");
            } else {
                return bitmap;
            }
        }
    }

    @Override
    public final Point init(Context context, Uri uri) throws IOException {
        context.getClass();
        uri.getClass();
        String uriString = uri.toString();
        uriString.getClass();
        // Escape '#' before parsing the uri again; its '%' escapes are already in place
        String encodedUri = kotlin.text.StringsKt.replace(uriString, "#", "%23", false);
        // For example, "a%20b#c" becomes "a%20b%23c".
        Uri parsedUri = Uri.parse(encodedUri);
        try (InputStream inputStream = context.getContentResolver().openInputStream(parsedUri)) {
            // A null stream leaves regionDecoder null, and the check below then throws
            // NullPointerException.
            this.regionDecoder = inputStream != null ? BitmapRegionDecoder.newInstance(inputStream, false) : null;
        }
        BitmapRegionDecoder decoder = this.regionDecoder;
        decoder.getClass();
        int width = decoder.getWidth();
        decoder = this.regionDecoder;
        decoder.getClass();
        int height = decoder.getHeight();
        return new Point(width, height);
    }

    @Override
    public final boolean isReady() {
        BitmapRegionDecoder decoder = this.regionDecoder;
        // Returns false before init and after recycle.
        return decoder != null ? !decoder.isRecycled() : false;
    }

    @Override
    public final void recycle() {
        BitmapRegionDecoder decoder = this.regionDecoder;
        decoder.getClass();
        decoder.recycle();
    }
}
