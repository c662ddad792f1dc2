package unnamed;

/** The interaction of a pointer starting to hover over a component. */
public final class HoveredInteraction implements UserInteraction {
}
