package unnamed;

/**
 * Five steps of a scan followed by a clean: scanning, scan success or exception, cleaning, clean
 * success.
 */
public enum ScanCleanStatus {
    SCANNING, SCAN_SUCCESS, SCAN_EXCEPTION,
    CLEANING, CLEAN_SUCCESS
}
