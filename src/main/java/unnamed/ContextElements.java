package unnamed;

/** The values that the modifier elements around an element provide, read by their key. */
public interface ContextElements {
    Object get(Object key);
}
