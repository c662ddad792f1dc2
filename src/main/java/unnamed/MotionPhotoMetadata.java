package unnamed;

/**
 * The motion photo values read from a photo's metadata: the embedded video, its offset in the
 * file and the photo's presentation timestamp. A value the metadata lacks stays null.
 */
public final class MotionPhotoMetadata {
    public String videoData;
    public String offsetData;
    public String timestampData;
}
