package unnamed;

/** The billing client's event logger as the license-tester override check uses it. */
public class BillingTestClient extends BillingEventLogger {
    public void logBillingError(int kind, ConstantKey result, Object reason) {
        logResponse(kind, result, reason);
    }
}
