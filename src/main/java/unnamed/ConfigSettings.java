package unnamed;

/**
 * The settings of remote config fetches: how long a fetch may take and how long fetched values
 * stay fresh. Made as a builder ({@code new ConfigSettings((byte) 1)}) and then fixed from it.
 * {@link #current} holds the settings last applied.
 */
public final class ConfigSettings {
    public static final long DEFAULT_FETCH_TIMEOUT_SECONDS = 60;
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS = 12 * 60 * 60;

    /** The settings last applied to the remote config client. */
    public static volatile ConfigSettings current;

    public final byte kind;
    public long fetchTimeoutSeconds = DEFAULT_FETCH_TIMEOUT_SECONDS;
    public long minimumFetchIntervalSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS;

    public ConfigSettings(byte kind) {
        this.kind = kind;
    }

    public ConfigSettings(ConfigSettings builder) {
        this.kind = 0;
        this.fetchTimeoutSeconds = builder.fetchTimeoutSeconds;
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }
}
