/*
 * Runnable that delivers one result to a ResultCallback5. Code 0 calls onCancel2 and any other
 * code calls onDone.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
  public final byte callbackCode;
  public final ResultCallback5 callback;

  public DispatchRunnable4(VideoSinkWrapper listener, ResultCallback5 callback, byte callbackCode) {
    this.callbackCode = callbackCode;
    this.callback = callback;
  }

  @Override
  public final void run() {
    if (callbackCode == 0) {
      this.callback.onCancel2();
    } else {
      this.callback.onDone();
    }
  }
}
