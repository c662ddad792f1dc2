package unnamed;

/** The owner of a resource that a holder releases once. It declares no members. */
public interface ResourceOwner {
}
