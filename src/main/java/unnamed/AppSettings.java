/*
 * Holds values that are already parsed; nothing here reads JSON or checks expiry. Every field is
 * final and is set once by the only constructor, so an instance never changes after it is built.
 */
package unnamed;

/** The crash-report settings read from the settings JSON, and when they expire. */
public final class AppSettings {
    /**
     * Compared against the current time by callers; this class never checks it itself.
     */
    public final long expiresAtMillis;
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public AppSettings(long expiresAtMillis, int settingsVersion, int cacheDurationSeconds, int maxCustomExceptionEvents,
                       int maxCompleteSessionsCount, boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.expiresAtMillis = expiresAtMillis;
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
