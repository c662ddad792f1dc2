package unnamed;

/** The view configuration that a layout node is given: the touch and timing constants of the platform. */
public interface xb7 {
}
