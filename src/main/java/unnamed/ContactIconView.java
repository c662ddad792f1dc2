package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * An image view that keeps the aspect ratio of the image it will show: once imageWidth and
 * imageHeight are known it sizes itself to fit them into the space it is given.
 */
public class ContactIconView extends ImageView {
    public int imageWidth;
    public int imageHeight;

    public ContactIconView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (imageWidth <= 0 || imageHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        float ratio = (float) imageWidth / (float) imageHeight;
        if (widthMode == View.MeasureSpec.UNSPECIFIED && heightMode == View.MeasureSpec.UNSPECIFIED) {
            width = imageWidth;
            height = imageHeight;
        } else if (widthMode == View.MeasureSpec.UNSPECIFIED) {
            width = Math.round(height * ratio);
        } else if (heightMode == View.MeasureSpec.UNSPECIFIED) {
            height = Math.round(width / ratio);
        } else if (width / ratio <= height) {
            height = Math.round(width / ratio);
        } else {
            width = Math.round(height * ratio);
        }
        setMeasuredDimension(width, height);
    }
}
