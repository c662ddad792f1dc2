package unnamed;

/** Told of each tick of a lockout countdown and of its end. */
public interface TimerListener {
    void onTimerTick(long millisLeft);

    void onTimerFinish();
}
