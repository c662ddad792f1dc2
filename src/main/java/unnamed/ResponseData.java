package unnamed;

/** A response handed to a loader delegate when its request finishes. It declares no members of its own. */
public interface ResponseData {
}
