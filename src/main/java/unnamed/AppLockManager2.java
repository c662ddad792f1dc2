package unnamed;

/**
 * The lockout after too many wrong entries on the lock screens: a countdown of
 * {@link #LOCKOUT_SECONDS} seconds ticked by a {@link CountdownAction}, which tells
 * {@link #listener}, {@link #handler} and {@link #callback} of each tick and of the end. While it runs no entry is
 * checked.
 */
public final class AppLockManager2 {
    public static final int LOCKOUT_SECONDS = 30;
    private static AppLockManager2 instance;

    /** Seconds left of the lockout; 0 when none runs. */
    public int secondsLeft;
    /** The lock screen that started the countdown and is told of its progress. */
    public CountdownListener callback;
    /** Told of each tick and of the end (a TimerListener). */
    public Object listener;
    /** Told of each tick and of the end (an ActionHandler). */
    public Object handler;
    private CountdownAction timer;

    public static synchronized AppLockManager2 getInstance() {
        if (instance == null) {
            instance = new AppLockManager2();
        }
        return instance;
    }

    public boolean isCountingDown() {
        return timer != null && secondsLeft > 0;
    }

    public boolean isActive() {
        return isCountingDown();
    }

    public boolean isPending() {
        return isCountingDown();
    }

    /** No lockout runs: entries may be checked. */
    public boolean isReady() {
        return !isCountingDown();
    }

    public void startCountdown() {
        start(LOCKOUT_SECONDS);
    }

    /** Starts the timer again for the seconds that were left, if a lockout was running. */
    public void restart() {
        if (secondsLeft > 0) {
            start(secondsLeft);
        }
    }

    private void start(int seconds) {
        cancelTimer();
        secondsLeft = seconds;
        timer = new CountdownAction(this, seconds * 1000L, (byte) 0);
        timer.start();
    }

    /** Called by the timer when the countdown is over. */
    public void finish() {
        timer = null;
        secondsLeft = 0;
    }

    /** Stops a running lockout. */
    public void reset() {
        cancelTimer();
        secondsLeft = 0;
    }

    /** Stops a running lockout and forgets who was listening. */
    public void clearState() {
        reset();
        callback = null;
        listener = null;
        handler = null;
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
