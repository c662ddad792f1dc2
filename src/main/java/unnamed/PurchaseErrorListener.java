package unnamed;

/** Told when loading the products of a purchase failed. */
public interface PurchaseErrorListener {
    void showError(String message);
}
