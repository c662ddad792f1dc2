package unnamed;

/** Posted after apps have been locked or unlocked, so lists of apps reload their locked state. */
public final class AppsLockedEvent {
}
