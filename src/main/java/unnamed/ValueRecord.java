package unnamed;

/** The record of a mutable state's value in one snapshot. */
public final class ValueRecord extends TaskNode {
    public Object value;

    public ValueRecord(Object value) {
        this.value = value;
    }

    @Override
    public TaskNode createNext() {
        return new ValueRecord(value);
    }

    @Override
    public void attach(TaskNode other) {
        this.value = ((ValueRecord) other).value;
    }
}
