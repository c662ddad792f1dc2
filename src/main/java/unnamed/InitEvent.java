package unnamed;

/** Posted on the event bus once the app's start-up loading has finished. */
public final class InitEvent {
    public InitEvent() {
    }
}
