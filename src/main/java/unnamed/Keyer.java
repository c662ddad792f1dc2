package unnamed;

/** Makes the memory cache key of a request's data: kind 0 a File (path and last change), 1 a Uri. */
public final class Keyer {
    public final int kind;

    public Keyer(int kind) {
        this.kind = kind;
    }
}
