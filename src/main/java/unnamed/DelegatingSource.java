package unnamed;

/**
 * Holds the given finiteAnimation key and declares no behavior of its own.
 */
public final class DelegatingSource implements ContentSource, SourceItem {
    public final CompositeKey finiteAnimation;
    /** The source this entry of a source list stands for, handed to the listener when it is picked. */
    public Object source;

    public DelegatingSource(CompositeKey finiteAnimation) {
        this.finiteAnimation = finiteAnimation;
    }

    /** A delegating entry carries no content of its own to open. */
    @Override
    public java.io.InputStream openStream() {
        throw new UnsupportedOperationException("DelegatingSource has no content");
    }

    @Override
    public String getContentType() {
        throw new UnsupportedOperationException("DelegatingSource has no content");
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("DelegatingSource has no content");
    }
}
