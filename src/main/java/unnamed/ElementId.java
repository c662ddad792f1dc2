package unnamed;

/** The value a parent element provides under ElementKeys.IDENTIFIER for the elements below it. */
public interface ElementId {
}
