package unnamed;

/**
 * Builds a protocol message: setters run on {@link #instance} after {@link #copyOnWrite()}, which
 * first copies a message that an earlier {@link #build()} handed out, so built messages never
 * change.
 */
public final class ProtoBuilder {
    public ProtoMessage instance;
    private boolean built;

    public ProtoBuilder(ProtoMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public ProtoMessage build() {
        built = true;
        return instance;
    }
}
