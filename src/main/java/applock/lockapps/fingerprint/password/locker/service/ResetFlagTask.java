/*
 * Clears ServiceState's busy flag; it is posted 100 ms after each request.
 */
package applock.lockapps.fingerprint.password.locker.service;

public final class ResetFlagTask implements Runnable {
    @Override
    public final void run() {
        ServiceState.Holder.INSTANCE.busy = false;
    }
}
