package unnamed;

import java.util.List;

/** Receives the result of a purchase flow: the purchases the billing library reported, or its error. */
public interface PurchaseCallback {
    void onResult(List purchases);

    void onError2(String message);

    /** The purchase itself failed; by default told as any other error. */
    default void onPurchaseFailed(String message) {
        onError2(message);
    }
}
