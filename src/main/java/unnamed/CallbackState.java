package unnamed;

/** The state a MultiAdapter of kind 21 starts with; nothing reads it yet. */
public final class CallbackState {
}
