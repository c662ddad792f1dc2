/*
 * Abstract callback with start, update and stop hooks for subclasses to implement.
 */
package unnamed;

public abstract class SessionCallback {
    public abstract void start();

    public abstract void onUpdate(AdMobSlot adMobSlot, BillingAcknowledger billingAcknowledger);

    public abstract void stop(SessionEvent event);
}
