/*
 * Applies an asynchronous load result to a list row's views, choosing by the type byte. Type 0
 * treats the result as a String for the duration view, and any other type treats it as a Bitmap
 * for the thumbnail. Each branch first compares the item against a view tag, so a result that
 * arrives after the row was rebound to another item is dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

public final class ImageLoadCallback implements ResultCallback2 {
    public final byte type;
    public final MediaItem2 data;
    public final HiddenFileHolder holder;

    public ImageLoadCallback(MediaItem2 data, HiddenFileHolder holder, byte type) {
        this.type = type;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.type) {
            case 0:
                String str = (String) result;
                // Here the tag is compared with the item's id, while the Bitmap branch compares
                // the whole item against the audio icon's tag.
                if (AppUtils3.objectsEqual(this.data.id, this.holder.durationView.getTag())) {
                    AppCompatTextView appCompatTextView = this.holder.durationView;
                    appCompatTextView.setText(str);
                }
                break;
            default:
                Bitmap bitmap = (Bitmap) result;
                try {
                    ImageView imageView = this.holder.audioIcon;
                    ImageView secondaryImageView = this.holder.thumbView;
                    if (this.data.equals(imageView.getTag())) {
                        // A null bitmap shows the fallback audio icon and clears the thumbnail's
                        // background and image; a real bitmap fills the thumbnail and hides the
                        // icon.
                        if (bitmap == null) {
                            imageView.setVisibility(View.VISIBLE);
                            secondaryImageView.setBackground(null);
                            secondaryImageView.setImageDrawable(null);
                        } else {
                            secondaryImageView.setImageBitmap(bitmap);
                            imageView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
