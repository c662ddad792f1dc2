package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * An ad image view that keeps the aspect ratio of its placeholder size (the size of the image it
 * will show) while the image itself is still loading.
 */
public class ScaledImageView extends ImageView {
    public int placeholderWidth;
    public int placeholderHeight;

    public ScaledImageView(Context context) {
        super(context);
    }

    /** Shows image: at once when its picture is in memory, else after it loads. */
    public void setImageData(ImageData image) {
        if (image == null) {
            setImageBitmap(null);
            placeholderWidth = 0;
            placeholderHeight = 0;
            return;
        }
        placeholderWidth = image.width;
        placeholderHeight = image.height;
        android.graphics.Bitmap bitmap = image.getBitmap();
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else {
            setImageBitmap(null);
            ImageLoader.load(image, this, null);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (placeholderWidth <= 0 || placeholderHeight <= 0 || getDrawable() != null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            height = (int) ((long) width * placeholderHeight / placeholderWidth);
        } else if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            width = (int) ((long) height * placeholderWidth / placeholderHeight);
        } else {
            width = placeholderWidth;
            height = placeholderHeight;
        }
        setMeasuredDimension(width, height);
    }
}
