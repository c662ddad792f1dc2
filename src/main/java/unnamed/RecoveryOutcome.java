package unnamed;

/**
 * What VaultRecovery did with one unfinished vault journal entry.
 */
public enum RecoveryOutcome {
    /** The operation was finished. */
    RECOVERED,
    /** The operation was abandoned and its row marked ROLLED_BACK. */
    ROLLED_BACK,
    /** The operation was left for a later run. */
    DEFERRED
}
