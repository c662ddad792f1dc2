package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Map;

/**
 * What one image load asks for: where it shows (target), how its bitmap may be decoded, which
 * caches it may use (policies: 1 enabled, 2 read only, 3 write only, 4 disabled) and how it is
 * scaled (scale: 1 fill, 2 fit).
 */
public class ImageRequestSpec {
    public final Context context;
    public Object target;
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public boolean allowHardware = true;
    public boolean allowRgb565;
    public ColorSpace colorSpace;
    public boolean premultipliedAlpha = true;
    public String diskCacheKey;
    public Map<String, String> headers;
    public Map<Class<?>, Object> tags;
    public int networkCachePolicy = 1;
    public int scale = 2;
    /** 0 exact size, 1 inexact size allowed, 2 decided by the target. */
    public int precision = 2;
    /** What shows when the load fails (a drawable or a drawable resource id), or null. */
    public Object errorSource;

    public ImageRequestSpec(Context context) {
        this.context = context;
    }
}
