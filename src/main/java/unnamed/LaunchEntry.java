package unnamed;

/** What was registered for one result key: the callback the parsed result goes to, null until one is set. */
public final class LaunchEntry {
    public final ResultCallback callback;

    public LaunchEntry(ResultCallback callback) {
        this.callback = callback;
    }
}
