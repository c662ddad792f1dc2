package unnamed;

/** The message sent to a dispatcher handler when a process event happens. It declares no members of its own. */
public interface ProcessMessage {
}
