package unnamed;

/** A message posted on the app event bus. It declares no members of its own. */
public final class MessageEvent {
}
