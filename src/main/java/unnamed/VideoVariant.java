/*
 * One video rendition with its URL, width and height. selectBestQuality picks one rendition from a
 * list by height and logs the height it chose.
 */
package unnamed;

import java.util.ArrayList;

public final class VideoVariant extends BaseImageData {
    public final boolean isDirectUrl;

    public VideoVariant(String uri, int width, int height) {
        super(uri);
        this.width = width;
        this.height = height;
        // Only a URL ending exactly in ".m3u8" (case-sensitive) counts as not direct.
        this.isDirectUrl = !uri.endsWith(".m3u8");
    }

    // Prefers the highest quality up to 360p; above 360p only the lowest one is taken.
    public static VideoVariant selectBestQuality(ArrayList list) {
        VideoVariant best = null;
        int bestQuality = 0;
        for (Object item : list) {
            VideoVariant current = (VideoVariant)item;

            // Trace for heights [720, 480, 240, 360]: 720 is taken first, 480 is lower than 720 so
            // it is taken, 240 is within 360 while 480 is not so it is taken, and 360 beats 240,
            // giving 360. On equal heights the earlier item is kept. An empty list returns null
            // and logs 0p.
            if (best == null ||
                    (current.height <= 360 && bestQuality > 360) ||
                    (current.height <= 360 && current.height > bestQuality) ||
                    (current.height > 360 && current.height < bestQuality)) {
                best = current;
                bestQuality = best.height;
            }
        }
        CommonUtils.logDebug(null, "VideoData: Accepted videoData quality = " + bestQuality + "p");
        return best;
    }
}
