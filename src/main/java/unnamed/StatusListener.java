/*
 * Receives four events: open, close, error, and a text message.
 */
package unnamed;

public interface StatusListener {
    void onError();

    void onMessage(String message);

    void onOpen();

    void onClose();
}
