package unnamed;

/** An item sorted by its key (a). */
public abstract class kn6 {
    public Comparable a;
}
