/*
 * Applies an asynchronous result to a VideoViewHolder only if the holder still shows the item
 * named by tag. The order of the constructor arguments picks the mode: tag first sets the duration
 * text, and holder first sets the thumbnail bitmap. The thumbnail path removes the tag from
 * VideoGridAdapter.loadingThumbnails in every case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import java.util.concurrent.ConcurrentHashMap;

public final class ViewResultCallback implements ResultCallback2 {
    public final byte mode;
    public final String tag;
    public final VideoViewHolder holder;

    public ViewResultCallback(String tag, VideoViewHolder holder) {
        this.mode = 0;
        this.tag = tag;
        this.holder = holder;
    }

    public ViewResultCallback(VideoViewHolder holder, String tag) {
        this.mode = 1;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final void onResult(Object result) {
        byte mode = this.mode;
        String tag = this.tag;
        VideoViewHolder holder = this.holder;
        switch (mode) {
            case 0: {
                String text = (String) result;
                TextView label = holder.durationText;
                // A recycled label carries another item's tag, so a late duration for an earlier
                // item is ignored.
                if (tag.equals(label.getTag())) {
                    label.setText(text);
                }
                return;
            }
            default: {
                Bitmap bitmap = (Bitmap) result;
                ConcurrentHashMap loading = VideoGridAdapter.loadingThumbnails;
                try {
                    ImageView placeholder = holder.centerIcon;
                    ImageView image = holder.thumbnail;
                    Object viewTag = placeholder.getTag(placeholder.getId());
                    // ignore results for views that were recycled for another item
                    if (TextUtils.equals(viewTag instanceof String ? (String) viewTag : null, tag)) {
                        if (bitmap != null) {
                            image.setImageBitmap(bitmap);
                            // Tagging the image under R.id.center_icon records which item its
                            // bitmap belongs to.
                            image.setTag(R.id.center_icon, tag);
                            // 8 is View.GONE, so the placeholder hides once a bitmap is shown; 0
                            // (VISIBLE) brings it back when the result is null.
                            placeholder.setVisibility(8);
                        } else {
                            placeholder.setVisibility(0);
                        }
                    }
                } catch (Exception e) {
                } finally {
                    // Removal sits in finally, so neither a stale result nor an exception leaves
                    // the tag marked as loading.
                    loading.remove(tag);
                }
                return;
            }
        }
    }
}
