/*
 * Callback contract with separate hooks for open, close and error, none of which carries data.
 */
package unnamed;

public interface StateListener {
    public void onOpen();

    public void onClose();

    public void onError();
}
