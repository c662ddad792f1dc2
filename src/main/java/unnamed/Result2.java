package unnamed;

/** The outcome of an asynchronous task: its value, or the exception it failed with. */
public final class Result2 {
    public final Object value;
    public final Throwable exception;
    /** Same as {@link #exception}. */
    public final Throwable error;

    public Result2(Object value) {
        this.value = value;
        this.exception = null;
        this.error = null;
    }

    public Result2(Throwable exception) {
        this.value = null;
        this.exception = exception;
        this.error = exception;
    }
}
