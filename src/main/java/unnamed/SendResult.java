package unnamed;

/** The outcome of sending statistics: the HTTP response code and the error, if any. */
public final class SendResult {
    public final int responseCode;
    public final String error;

    public SendResult(int responseCode, String error) {
        this.responseCode = responseCode;
        this.error = error;
    }

    /** A 2xx answer without an error. */
    public boolean isSuccessful() {
        return this.error == null && this.responseCode >= 200 && this.responseCode < 300;
    }
}
