package unnamed;

/** Holds the application context (b) that transport parts are built with. */
public final class s7 {
    public final Object b;

    public s7(Object b) {
        this.b = b;
    }
}
