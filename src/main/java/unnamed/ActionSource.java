package unnamed;

/** Holds the action (an ActionCallback, or null) that a click on it runs. */
public interface ActionSource {
    Object getAction();
}
