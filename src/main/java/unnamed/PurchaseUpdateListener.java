package unnamed;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The billing listener of a purchase: it hears the purchases the library reports and, once the product
 * details are loaded, launches the purchase flow for the first product.
 */
public interface PurchaseUpdateListener extends PurchasesUpdatedListener {
    void launchPurchaseFlow(List products);
}
