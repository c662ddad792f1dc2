/*
 * Glide model loader for content Uris whose behaviour depends on the mode byte. Mode 0 takes any
 * Uri that passes BundleUtils.isMediaUri and fetches the file directly. Mode 1 takes such Uris
 * without a "video" path segment, and mode 2 (and any other value) takes those with one. Modes 1
 * and 2 serve only small requests, through a thumbnail fetcher. Glide calls handles to pick a
 * loader, then buildLoadData, where null declines the request.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements DataLoader {

    public final Context context;
    public final byte mode;

    /**
     * Modes 1 and 2 keep the application context, which outlives any Activity; other modes store
     * the context as given.
     */
    public UriModelLoader(Context context, byte b) {
        this.mode = b;
        switch (b) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            case 2:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                return BundleUtils.isMediaUri(uri);
            case 1:
                Uri uri2 = (Uri) obj;
                return BundleUtils.isMediaUri(uri2) && !uri2.getPathSegments().contains("video");
            default:
                Uri uri3 = (Uri) obj;
                return BundleUtils.isMediaUri(uri3) && uri3.getPathSegments().contains("video");
        }
    }

    @Override
    public final LoadEntry buildLoadData(Object obj, int i, int i2, com.bumptech.glide.load.Options options) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                return new LoadEntry(new ModelKey(uri), new MediaStoreFileFetcher(this.context, uri));
            case 1:
                Uri uri2 = (Uri) obj;
                // Both sizes must be known (Integer.MIN_VALUE is Glide's original-size marker) and
                // at most 512 by 384; for example 512×384 passes, while 600×300 returns null and
                // leaves the request to other loaders.
                if (i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384) {
                    return new LoadEntry(new ModelKey(uri2), new ThumbnailFetcher(uri2, new ThumbnailOpener(com.bumptech.glide.Glide.get(this.context).getRegistry().getImageHeaderParsers(), new ListenerHolder2(this.context.getContentResolver(), (byte) 2), com.bumptech.glide.Glide.get(this.context).getArrayPool(), this.context.getContentResolver())));
                }
                return null;
            default:
                Uri uri3 = (Uri) obj;
                if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
                    return null;
                }
                Long framePosition = (Long) options.get(com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME);
                // Only a target frame of exactly -1 is served; a null option or any specific frame
                // time returns null.
                if (framePosition == null || framePosition.longValue() != -1L) {
                    return null;
                }
                return new LoadEntry(new ModelKey(uri3), new ThumbnailFetcher(uri3, new ThumbnailOpener(com.bumptech.glide.Glide.get(this.context).getRegistry().getImageHeaderParsers(), new ActionHandler(this.context.getContentResolver(), (byte) 2), com.bumptech.glide.Glide.get(this.context).getArrayPool(), this.context.getContentResolver())));
        }
    }
}
