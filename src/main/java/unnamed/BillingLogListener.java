package unnamed;

/**
 * The billing listener of a purchase screen (MultiHolder): told when a billing step starts, and
 * given the debug and error messages of the billing flow.
 */
public interface BillingLogListener extends BillingListener {
    void onStart();

    void logDebug(String message);

    void logError(String message);
}
