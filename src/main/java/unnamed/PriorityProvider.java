package unnamed;

/** Tells its priority. */
public interface PriorityProvider {
    int getPriority();
}
