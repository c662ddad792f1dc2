package unnamed;

/** Told the message of a failed check of the owned subscription. */
public interface PurchaseListener {
    void onAuthResult(String message);
}
