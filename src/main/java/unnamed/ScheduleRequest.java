package unnamed;

/** A request to schedule an action. It declares no members of its own. */
public interface ScheduleRequest {
}
