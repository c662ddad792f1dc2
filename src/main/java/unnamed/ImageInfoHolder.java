/*
 * Keeps a frame's tags, timestamp and rotation as fixed values and answers the ImageInfo queries
 * from them.
 */
package unnamed;

import androidx.camera.core.impl.utils.ExifData;

/** The fixed details of a frame: its tags, timestamp and rotation. */
public final class ImageInfoHolder implements ImageInfo {
    public final FrameTags tags;
    public final long timestamp;
    public final int rotationDegrees;

    public ImageInfoHolder(FrameTags tags, long timestamp, int rotationDegrees) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void populateExif(ExifData.Builder builder) {
        // Only the rotation is written into the Exif data; the tags and the timestamp are left
        // out.
        builder.setOrientationDegrees(rotationDegrees);
    }
}
