package unnamed;

import com.squareup.picasso.Callback;

/**
 * Result of the Picasso fallback load of a photo page (MediaLoadCallback kind 0): on success the
 * page is settled as after a Glide load (zoom setting, pending full-resolution view); a failure
 * is logged under the page's tag.
 */
public final class TextComposer implements Callback {
    public final ScreenshotHost host;
    public final boolean retry;

    public TextComposer(ScreenshotHost host, boolean retry) {
        this.host = host;
        this.retry = retry;
    }

    @Override
    public void onSuccess() {
        new MediaLoadCallback((byte) 0, this.host, this.retry).test(null, null);
    }

    @Override
    public void onError(Exception e) {
        Logger2.log(this.host.logTag, " picasso load failed: " + e);
    }
}
