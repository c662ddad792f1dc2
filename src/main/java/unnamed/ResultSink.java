package unnamed;

/** Takes the result of a surface request. */
public interface ResultSink {
    void accept(SurfaceResult result);
}
