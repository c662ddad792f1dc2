package unnamed;

import androidx.camera.core.impl.utils.ExifData;

/** What is known about a camera frame besides its pixels. */
public interface ImageInfo {
    /** The sensor timestamp of the frame, in nanoseconds. */
    long getTimestamp();

    /** Writes the frame's capture details into the Exif data of a picture made from it. */
    void populateExif(ExifData.Builder builder);
}
