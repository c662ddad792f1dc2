package unnamed;

/** Runs ad work off the main thread. */
public final class Background {
    private Background() {
    }

    public static void run(Runnable task) {
        ThreadUtils.getThreadHandler().post(task);
    }
}
