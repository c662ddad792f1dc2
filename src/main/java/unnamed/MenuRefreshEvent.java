package unnamed;

/** Asks the screens that show an options menu to rebuild it. */
public final class MenuRefreshEvent {
}
