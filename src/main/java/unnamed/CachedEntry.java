package unnamed;

/** A job that its owner completes by hand; complete() answers whether this call completed it. */
public interface CachedEntry {
    boolean complete();
}
