package unnamed;

/**
 * Holds the given finiteAnimation key and declares no behavior of its own.
 */
public final class DelegatingSource implements ContentSource {
    public final CompositeKey finiteAnimation;

    public DelegatingSource(CompositeKey finiteAnimation) {
        this.finiteAnimation = finiteAnimation;
    }
}
