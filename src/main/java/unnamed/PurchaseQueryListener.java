package unnamed;

import java.util.ArrayList;

/** Receives the owned purchases checked for the "remove ads" product, or the error of that check. */
public interface PurchaseQueryListener {
    void onSubscriptionCheck(ArrayList purchases);

    void onMessage(String message);
}
