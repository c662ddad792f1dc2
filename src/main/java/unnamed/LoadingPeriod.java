package unnamed;

/** A media period that loads its data in the background and asks its callback for more loading time. */
public interface LoadingPeriod {
}
