package unnamed;

/** The engine an HTTP client sends its requests through. */
public interface Engine {
}
