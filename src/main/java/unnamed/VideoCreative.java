package unnamed;

/** A creative shown as a video: the address of its media file. */
public class VideoCreative extends Creative {
    public String mediaUrl;
}
