package unnamed;

/** What a screen does when the user acts on it. */
public interface ScreenAction {
}
