/*
 * Exception type for scan errors; the single-message constructor passes null, false and 1 on to
 * the base.
 */
package unnamed;

public final class ScanException extends BaseException {
    public ScanException(String str) {
        super(str, null, false, 1);
    }

    public ScanException(String str, Throwable th, boolean z, int i) {
        super(str, th, z, i);
    }
}
