package unnamed;

/** Hands out the components a library registers. */
public interface ComponentSource {
    Component[] getComponents();
}
