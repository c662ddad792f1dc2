package unnamed;

/** The rate reminder shown to the user: when it was shown (ms), which its dialog's dismissal checks against today. */
public final class RateReminder {
    public final long timestamp;

    public RateReminder(long timestamp) {
        this.timestamp = timestamp;
    }
}
