package unnamed;

/** Posted on a banner's view to load the next banner once the refresh interval has passed. */
public final class RefreshTask implements Runnable {
    public final Runnable load;

    public RefreshTask(Runnable load) {
        this.load = load;
    }

    @Override
    public void run() {
        load.run();
    }
}
