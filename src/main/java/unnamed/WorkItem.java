package unnamed;

/** A unit of queued work that records the id of the run it belongs to. */
public interface WorkItem {
    void setRunId(int runId);
}
