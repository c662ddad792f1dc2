/*
 * Runnable that delivers a fixed result to its callback: type 0 passes null, and any other type
 * passes the empty string.
 */
package unnamed;

public final class ResultDispatcher implements Runnable {
    public final byte type;

    public final ResultCallback2 callback;

    public ResultDispatcher(ResultCallback2 result2, byte b) {
        this.type = b;
        this.callback = result2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.callback.onResult(null);
                return;
            default:
                this.callback.onResult("");
                return;
        }
    }
}
