package unnamed;

/** Decides whether an object is kept. */
public interface ObjectFilter {
    boolean apply(Object object);
}
