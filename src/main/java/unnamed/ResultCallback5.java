/*
 * Callback with completion and cancellation hooks, plus a shared SignalCode constant.
 */
package unnamed;

public interface ResultCallback5 {
    SignalCode DEFAULT = new SignalCode((byte) 27);

    void onDone();

    void onCancel2();
}
