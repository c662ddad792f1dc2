package unnamed;

/** A child job as its parent job sees it when the child attaches itself. */
public interface ChildJobLink {
}
