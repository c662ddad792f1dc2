package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of a theme preview: the picture, optionally covered by a translucent color mask
 * so the lock screen stays readable over it. Also makes the blurred copies of theme pictures.
 */
public class MaskImageView extends AppCompatImageView {
    /** The color drawn over the picture while maskEnabled is set; its alpha sets the strength. */
    public int maskColor = 0x66000000;
    public boolean maskEnabled;

    public MaskImageView(Context context) {
        super(context);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskEnabled) {
            canvas.drawColor(maskColor);
        }
    }

    /** A blurred copy of the picture for the masked preview; radius is in pixels of the picture. */
    public static Bitmap createMaskedBitmap(Context context, Bitmap bitmap, int radius) {
        return blurBitmap(context, bitmap, radius);
    }

    /**
     * A blurred copy of the picture: a box blur of the given radius run three times over rows and
     * columns, which comes close to a gaussian blur. A radius below 1 gives an unblurred copy.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return copy;
        }
        int width = copy.getWidth();
        int height = copy.getHeight();
        int[] pixels = new int[width * height];
        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }

    /** One box blur pass from src into dst, along rows when horizontal, else along columns. */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0;
            int r = 0;
            int g = 0;
            int b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[index(line, clamp(i, length), width, horizontal)];
                a += p >>> 24;
                r += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, width, horizontal)] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int out = src[index(line, clamp(i - radius, length), width, horizontal)];
                int in = src[index(line, clamp(i + radius + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                g += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                b += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
