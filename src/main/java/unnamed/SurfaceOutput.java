package unnamed;

/** An output surface that a surface processor draws into; closed when the processor is done with it. */
public interface SurfaceOutput {
    void close();
}
