package unnamed;

/** The stored row of one unit of work, as far as the progress updater reads it: its id and state (2 while it runs). */
public final class SpecRecord {
    public final String id;
    public final int state;

    public SpecRecord(String id, int state) {
        this.id = id;
        this.state = state;
    }
}
