package unnamed;

/** Hears the lockout countdown of a lock view: each tick with the time left, and the lockout's end. */
public interface CountdownListener {
    void onCountdownTick(long millis);

    void onRefreshSelection();
}
