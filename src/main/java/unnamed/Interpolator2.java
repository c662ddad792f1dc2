package unnamed;

/** Supplies a value each time it is asked. */
public interface Interpolator2 {
    Object get();
}
