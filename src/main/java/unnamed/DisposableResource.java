package unnamed;

/** A resource that is given up by disposing of it. */
public interface DisposableResource {
    void dispose();
}
