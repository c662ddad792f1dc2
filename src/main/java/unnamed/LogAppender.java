package unnamed;

/** Builds "label=value" log lines piece by piece. */
public final class LogAppender {
    private LogAppender() {
    }

    /** Appends first, then secondLabel and second, then nextLabel (whose value the caller appends). */
    public static void appendPair(long first, long second, String secondLabel, String nextLabel, StringBuilder builder) {
        builder.append(first).append(secondLabel).append(second).append(nextLabel);
    }
}
