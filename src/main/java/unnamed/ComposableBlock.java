package unnamed;

/** Composable content drawn in a viewport of the given width and height. */
public interface ComposableBlock {
    void render(float viewportWidth, float viewportHeight, Composer composer, int changed);
}
