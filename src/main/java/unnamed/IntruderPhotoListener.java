package unnamed;

/**
 * Role type of the listener given to IntruderPhotoAdapter for its photos; the adapter keeps it but
 * calls nothing through it.
 */
public interface IntruderPhotoListener {
}
