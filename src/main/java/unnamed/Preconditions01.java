package unnamed;

/** The playback session of a VPAID ad: the engine that plays it. */
public abstract class Preconditions01 {
    public Object engine;
}
