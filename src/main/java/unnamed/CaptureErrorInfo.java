/*
 * Value pair of a request id and the error object reported for it, with equality, hashing and a
 * readable text form.
 */
package unnamed;

public final class CaptureErrorInfo {
    public final int requestId;
    public final ImageSaver imageCaptureException;

    public CaptureErrorInfo(int requestId, ImageSaver imageCaptureException) {
        this.requestId = requestId;
        this.imageCaptureException = imageCaptureException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CaptureErrorInfo)) {
            return false;
        }
        CaptureErrorInfo captureErrorInfo = (CaptureErrorInfo) obj;
        // Equality needs the same request id and the very same error object; two distinct error
        // objects that look alike are unequal.
        if (this.requestId != captureErrorInfo.requestId) {
            return false;
        }
        return this.imageCaptureException == captureErrorInfo.imageCaptureException;
    }

    @Override
    public final int hashCode() {
        // Mixes the id into the error's own hash, so hashCode needs a non-null error; for id 0 the
        // left side is 1000003 squared, which wraps in int arithmetic.
        return ((this.requestId ^ 1000003) * 1000003) ^ this.imageCaptureException.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.requestId;
        return "CaptureError{requestId=" + i + ", imageCaptureException=" + this.imageCaptureException + "}";
    }
}
