package unnamed;

/**
 * Makes the failed outcome of a Kotlin {@code Result}: the object a continuation is resumed with,
 * or a boxed result holds, when the work threw.
 */
public final class FailureResult {
    private FailureResult() {
    }

    public static Object of(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
