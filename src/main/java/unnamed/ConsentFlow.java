package unnamed;

/** A consent step that goes on to its next step once the consent form is done or has failed. */
public interface ConsentFlow {
    void continueFlow();
}
