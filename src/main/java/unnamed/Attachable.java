package unnamed;

/** Told of the layout node it is placed on. */
public interface Attachable {
    void attach(LayoutNode node);
}
