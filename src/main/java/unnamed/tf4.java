package unnamed;

/** A chain of modifiers of a composable element (size, padding, drawing, input ...). */
public interface tf4 {
    /** This chain followed by other. */
    tf4 j(tf4 other);
}
