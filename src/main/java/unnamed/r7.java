package unnamed;

/** Asked to load the stored intruder photos. */
public interface r7 {
    void onLoadIntruderPhotos();
}
