package unnamed;

import java.util.ArrayList;

/** Receives the purchases the billing library reports as owned, or the error of that query. */
public interface PurchaseQueryCallback {
    void onPurchasesUpdated(ArrayList purchases);

    void onAuthError(String message);
}
