package unnamed;

/**
 * The QuadrantPinView listener of a PatternLockLayout (target): ActionHandler.onQueryChanged
 * checks or sets up the entered sequence.
 */
public final class QuadrantClickHandler extends ActionHandler implements OnQuadrantClickListener {
    public QuadrantClickHandler(PatternLockLayout layout, byte kind) {
        super(layout, kind);
    }
}
