package unnamed;

/**
 * The three fields of a future that change by compare-and-set: its value (A), its waiter list (B)
 * and its listener record (C). Updaters lock this object around each compare-and-set.
 */
public class AtomicFields {
    public volatile Object fieldA;
    public volatile Node fieldB;
    public volatile OwnerRecord fieldC;
}
