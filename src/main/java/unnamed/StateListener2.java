package unnamed;

/** A named queue of tasks that a TaskQueueRunner runs; scheduling a task makes this queue its owner. */
public final class StateListener2 {
    public final TaskQueueRunner runner;
    public final String name;

    public StateListener2(TaskQueueRunner runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    /** Plans task to run after delayMillis. */
    public void schedule(NamedMetric task, long delayMillis) {
        task.owner = this;
        runner.schedule(task, delayMillis);
    }

    @Override
    public String toString() {
        return name;
    }
}
