package unnamed;

/** Hears a touch on a TargetHighlightLayout once it is shown: whether it fell on the highlighted target. */
public interface TouchCallback {
    void invoke(boolean inBounds);
}
