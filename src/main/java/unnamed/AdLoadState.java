package unnamed;

/** What the last ad load answered; null after a load that got no result. */
public final class AdLoadState {
    public AdResponse latestResult;
}
