package unnamed;

/**
 * The bound for reading a number digit by digit without overflowing a long: a value may take one
 * more digit while it is below {@link #limit}, or equal to it and the digit is at most
 * {@link #lastDigit}.
 */
public final class DurationLimits {
    public static final DurationLimits DEFAULT = new DurationLimits(Long.MAX_VALUE / 10, (int) (Long.MAX_VALUE % 10));

    public final long limit;
    public final int lastDigit;

    public DurationLimits(long limit, int lastDigit) {
        this.limit = limit;
        this.lastDigit = lastDigit;
    }
}
