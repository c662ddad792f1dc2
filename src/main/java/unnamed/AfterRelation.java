package unnamed;

/** Places a pipeline phase after the anchor phase. */
public final class AfterRelation {
    public final FanSlot anchor;

    public AfterRelation(FanSlot anchor) {
        this.anchor = anchor;
    }
}
