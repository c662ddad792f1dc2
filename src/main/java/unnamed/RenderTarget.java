package unnamed;

/** The holder of an item of a list that reports clicks on its items. It declares no members. */
public interface RenderTarget {
}
