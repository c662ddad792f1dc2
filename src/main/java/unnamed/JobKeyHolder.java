package unnamed;

/** The key of the job element of a coroutine context. */
public final class JobKeyHolder {
    public static final ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    private JobKeyHolder() {
    }
}
