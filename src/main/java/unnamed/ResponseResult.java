package unnamed;

/** The outcome a response maps to; {@link #EMPTY} carries no data. */
public final class ResponseResult {
    public static final ResponseResult EMPTY = new ResponseResult(null);

    public final Object data;

    public ResponseResult(Object data) {
        this.data = data;
    }
}
