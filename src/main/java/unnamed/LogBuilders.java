package unnamed;

/** Starts "label=value" log lines. */
public final class LogBuilders {
    private LogBuilders() {
    }

    /** A builder holding firstLabel, first, secondLabel, second and nextLabel, in that order. */
    public static StringBuilder start(long first, long second, String firstLabel, String secondLabel, String nextLabel) {
        return new StringBuilder(firstLabel).append(first).append(secondLabel).append(second).append(nextLabel);
    }
}
