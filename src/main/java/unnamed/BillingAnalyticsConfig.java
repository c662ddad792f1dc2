package unnamed;

/**
 * Whether billing steps are logged as app analytics events: {@link #state} is -1 until the
 * remote setting "billing_analytics" was read, then 1 when it is "true" and 0 otherwise.
 */
public final class BillingAnalyticsConfig {
    public static BillingAnalyticsConfig instance;
    public final byte kind;
    public int state;

    public BillingAnalyticsConfig(byte kind) {
        this.kind = kind;
    }
}
