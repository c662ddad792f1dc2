package unnamed;

/** The body text of an error response. */
public final class ErrorBody {
    public final String bytes;

    public ErrorBody(String bytes) {
        this.bytes = bytes;
    }
}
