package unnamed;

/** A request a task is created for. It declares no members of its own. */
public interface TaskRequest {
}
