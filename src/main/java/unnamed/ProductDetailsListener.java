package unnamed;

import java.util.List;

/** Receives the product details or purchases that the store answered with. */
public interface ProductDetailsListener {
    void onPurchasesUpdated(List list);

    /** The store could not answer; message tells why. */
    void onFailure(String message);
}
