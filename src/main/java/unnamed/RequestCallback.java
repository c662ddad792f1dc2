package unnamed;

/** Runs once the request it waits for was tracked (e.g. an ad's render was counted). */
public interface RequestCallback {
    void execute();
}
