package unnamed;

/** The options the app's image loader is made with beyond its parts. */
public final class LoaderOptions {
}
