package unnamed;

/** An image that a drawing canvas draws. It declares no members. */
public interface CanvasImage {
}
