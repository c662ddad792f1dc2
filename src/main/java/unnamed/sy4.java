package unnamed;

/** Hears a countdown: each tick with the time left, then its end. */
public interface sy4 {
    void onTick(long millisUntilFinished);

    void onFinish();
}
