package unnamed;

/** The screen a bottom actions bar reports its button taps to. */
public interface BottomActionsListener {
}
