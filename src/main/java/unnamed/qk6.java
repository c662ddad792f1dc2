package unnamed;

/** A request for a surface to draw camera frames into; e completes with the surface once it is provided. */
public abstract class qk6 {
    public Executable e;
}
