package unnamed;

/** The insets a component keeps around its content. */
public interface InsetValues {
}
