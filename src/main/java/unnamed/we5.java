package unnamed;

/** Supplies an object when asked, made or looked up at that time. */
public interface we5 {
    Object get();
}
