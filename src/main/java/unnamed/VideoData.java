package unnamed;

import java.util.ArrayList;

/** A video of a myTarget ad: its preview image, the media files it comes in and its duration in seconds. */
public final class VideoData {
    public final ImageData preview;
    public final ArrayList mediaFiles;
    public final int duration;
    public final byte kind;

    public VideoData(ImageData preview, ArrayList mediaFiles, int duration, byte kind) {
        this.preview = preview;
        this.mediaFiles = mediaFiles;
        this.duration = duration;
        this.kind = kind;
    }
}
