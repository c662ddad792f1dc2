package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Waits for the capture result whose timestamp matches the stored one, and completes the held
 * completer with null when it arrives.
 */
public final class CaptureResultWaiter implements ResultMatcher {
    public final long timestamp;
    public final CompleterFutureHolder completer;
    public CaptureResultWaiter(long l, CompleterFutureHolder completerFutureHolder) {
        this.timestamp = l;
        this.completer = completerFutureHolder;
    }

    @Override
    public final boolean matchesTimestamp(TotalCaptureResult totalCaptureResult) {
        if (CaptureControl.timestampMatches(totalCaptureResult, this.timestamp)) {
            this.completer.set(null);
            // Returning true reports the match to the caller. Any result that does not match
            // leaves the completer pending and returns false.
            return true;
        }
        return false;
    }
}
