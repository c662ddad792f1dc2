/*
 * Frame layout that holds a single wrap-content ImageView centered inside it and lets callers set
 * the bitmap directly on the layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageFrameLayout extends FrameLayout {

    public final ImageView imageView;

    public ImageFrameLayout(Context context) {
        super(context);

        this.imageView = new ImageView(context);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Without this gravity, FrameLayout places a child smaller than the frame at its top-start
        // corner.
        params.gravity = Gravity.CENTER;
        addView(imageView, params);
    }

    public void setImageBitmap(Bitmap bm) {
        imageView.setImageBitmap(bm);
    }
}
