package unnamed;

/** Role type of the source that a chained suspending step is run with; the step reads it itself. */
public interface SuspendProcess {
}
