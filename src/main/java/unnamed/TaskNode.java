/*
 * Abstract node in a singly linked chain whose id comes from IdGenerator's current id at
 * construction. createNext returns a DerivedStateRecord.
 */
package unnamed;

public abstract class TaskNode
{
    public int id;

    public TaskNode next;

    public TaskNode()
    {
        id = IdGenerator.current().getId();
    }

    public TaskNode createNext()
    {
        return new DerivedStateRecord();
    }

    public abstract void attach(TaskNode taskNode);
}
