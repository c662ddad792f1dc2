package unnamed;

/** Listener that a full-screen engine of kind {@link #kind} gives the adapter it loads for one network. */
public final class EngineLoadListener extends AdapterCallback {
    public final byte kind;
    public final boolean bidding;

    public EngineLoadListener(byte kind, MediationListener engine, AdNetworkRequest network, boolean bidding) {
        super(engine, network);
        this.kind = kind;
        this.bidding = bidding;
    }
}
