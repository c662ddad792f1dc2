package unnamed;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Loads a feedback photo once its cell is measured: the file is decoded in the background at the
 * cell's size and shown if the cell still shows that photo.
 */
public final class PhotoPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final PhotoResultsAdapter adapter;
    private final int position;
    private final ItemViewHolder2 holder;

    public PhotoPreDrawListener(PhotoResultsAdapter adapter, int position, ItemViewHolder2 holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        ImageView photoView = this.holder.iconView;
        photoView.getViewTreeObserver().removeOnPreDrawListener(this);
        ArrayList paths = (ArrayList) this.adapter.source;
        if (this.position < 0 || this.position >= paths.size()) {
            return true;
        }
        String path = (String) paths.get(this.position);
        int width = photoView.getWidth();
        int height = photoView.getHeight();
        photoView.setTag(path);
        ThreadUtils.getThreadHandler().post(() -> {
            Bitmap bitmap = PhotoResultsAdapter.decodeScaledBitmap(width, height, path);
            ThreadUtils.mainHandler.post(() -> {
                // The cell may have been bound to another photo while decoding.
                if (bitmap != null && path.equals(photoView.getTag())) {
                    photoView.setImageBitmap(bitmap);
                }
            });
        });
        return true;
    }
}
