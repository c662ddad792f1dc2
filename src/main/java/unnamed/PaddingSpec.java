package unnamed;

/** The padding around the content of a composable element (start, top, end, bottom). */
public interface PaddingSpec {
}
