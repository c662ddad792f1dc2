/*
 * Runnable that passes its stored result to its callback when run. Every kind value calls onResult
 * the same way.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
  public final ResultCallback callback;
  public final CallbackResult result;
  public final byte kind;

  public CallbackRunnable(ResultCallback callback, CallbackResult result, byte kind) {
    this.kind = kind;
    this.callback = callback;
    this.result = result;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        this.callback.onResult(this.result);
        return;
      default:
        this.callback.onResult(this.result);
        return;
    }
  }
}
