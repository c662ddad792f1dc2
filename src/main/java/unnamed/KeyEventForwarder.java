/*
 * Passes the superclass key-dispatch hook to the host's own dispatchKeyEvent and returns whether
 * the host handled the event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventSuperDispatcher {
  public final KeyEventHost host;

  public KeyEventForwarder(KeyEventHost host) {
    this.host = host;
  }

  @Override
  public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
    return this.host.dispatchKeyEvent(keyEvent);
  }
}
