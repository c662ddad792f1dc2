package unnamed;

/**
 * Buttons of the dialog that explains why the junk scan needs file access: open the settings
 * again, or give up and look at the access once more.
 */
public interface ScanCallback {
    void onScanStart();

    void onScanReset();
}
