/*
 * Ignores each event; calling getClass on it still throws for null.
 */
package unnamed;

public final class NoopCallback implements EventCallback {
    @Override
    public final void onEvent(CallbackEvent event) {
        event.getClass();
        event.toString();
    }
}
