package unnamed;

/** Tells whether the image loader may decode into hardware bitmaps now. */
public interface BitmapModeService {
    boolean allowHardware();
}
