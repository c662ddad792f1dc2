package unnamed;

/**
 * The draft ids kept for one draft of a screen across recreation: the current one, the one before
 * it and the committed one, and whether a restore of them has begun.
 */
public final class DraftState {
    public String draftName;
    public String current;
    public String previous;
    public String committed;
    public boolean restored;

    public DraftState(String draftName) {
        this.draftName = draftName;
    }
}
