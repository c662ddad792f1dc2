package unnamed;

import android.content.Context;

/**
 * Asks the billing library for the owned purchases of the app: the result goes to
 * {@link #listener} (a PurchaseQueryListener) and each owned purchase is acknowledged through
 * {@link #helper}. The billing library alone decides what is owned.
 */
public final class BillingManager {
    public final Context context;
    public final Object listener;
    public final Holder helper;

    public BillingManager(Context context, PurchaseQueryListener listener, Holder helper) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.helper = helper;
    }
}
