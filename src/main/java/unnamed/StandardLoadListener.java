package unnamed;

/** Listener that a banner engine gives the adapter it loads for one network. */
public final class StandardLoadListener extends AdapterCallback {
    public final byte kind;

    public StandardLoadListener(MediationListener engine, AdNetworkRequest network, byte kind) {
        super(engine, network);
        this.kind = kind;
    }
}
