package unnamed;

import com.android.billingclient.api.BillingClient;

/** Sets the listener that hears Holder's purchase updates once the billing client is connected. */
public final class ListenerRegistration implements BillingClientCallback {
    private final Holder holder;
    private final PurchaseCallback listener;

    public ListenerRegistration(Holder holder, PurchaseCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClientReady(BillingClient client) {
        synchronized (this.holder) {
            this.holder.extra = this.listener;
        }
    }

    @Override
    public void onClientError(String message) {
        this.listener.onError2(message);
    }
}
