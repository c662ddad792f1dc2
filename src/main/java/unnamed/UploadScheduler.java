package unnamed;

/** Schedules the upload of the events stored for a context: attempt counts the tries so far; force ignores an upload already scheduled. */
public interface UploadScheduler {
    void schedule(EventContext context, int attempt, boolean force);
}
