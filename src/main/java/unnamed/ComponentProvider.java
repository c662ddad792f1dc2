package unnamed;

/** Provides one component of the ads SDK's object graph. */
public interface ComponentProvider {
    Object K();
}
