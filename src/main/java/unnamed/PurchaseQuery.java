package unnamed;

import java.util.ArrayList;

/**
 * One query of the owned purchases: the purchases gathered so far (in-app first, then
 * subscriptions) and the BillingManager that asked.
 */
public final class PurchaseQuery {
    public final ArrayList purchases = new ArrayList();
    public final Object manager;

    public PurchaseQuery(BillingManager manager) {
        this.manager = manager;
    }
}
