package unnamed;

/** The interaction of a component gaining focus. */
public final class FocusedInteraction implements UserInteraction {
}
