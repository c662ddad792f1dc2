package unnamed;

/** Takes the output surfaces made for it (a surface processor). */
public interface OutputSurfaceConsumer {
    void onOutput(SurfaceOutput output);
}
