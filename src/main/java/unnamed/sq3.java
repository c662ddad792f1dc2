package unnamed;

/** A drawing scope that can draw the content it decorates (b) before or after its own drawing. */
public interface sq3 extends DrawScope {
    void b();
}
