package unnamed;

/**
 * A marker type: the merged holders MultiHolder and MultiDispatcher carry it and ZoomControl takes it, but no
 * member is called through it (the purchase results go through PurchaseCallback, the subscription state
 * through SubscriptionCallback).
 */
public interface BillingListener {
}
