package unnamed;

/** Loads the images of image requests for the composables that show them. It declares no members here. */
public interface ImageLoaderHandle {
}
