/*
 * Holds a root TaskNode through a getter and setter; resolve returns null by default.
 */
package unnamed;

public interface TimelineVisitor {
    TaskNode getRoot();

    default TaskNode resolve(final TaskNode taskNode, final TaskNode taskNode2, final TaskNode taskNode3) {
        return null;
    }

    void setRoot(final TaskNode p0);
}
