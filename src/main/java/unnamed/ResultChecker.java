package unnamed;

/** For Kotlin code that resumes a continuation by hand: rethrows the failure a result carries. */
public final class ResultChecker {
    private ResultChecker() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
