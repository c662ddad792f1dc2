package unnamed;

/** Names a queue of a TaskRunner: tasks under one key run one after another. */
public final class TaskKey {
    public static final TaskKey DEFAULT = new TaskKey("default");

    public final String name;

    public TaskKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
