package unnamed;

import android.graphics.Bitmap;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Small drawable helpers: bounds for a given size, and drawing into a bitmap.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    /**
     * Gives the drawable bounds of width x height; a size of 0 keeps the drawable's own size.
     * Returns null for a null drawable.
     */
    public static Drawable scale(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }
        Drawable result = drawable.mutate();
        int w = width > 0 ? width : result.getIntrinsicWidth();
        int h = height > 0 ? height : result.getIntrinsicHeight();
        result.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        return result;
    }

    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
