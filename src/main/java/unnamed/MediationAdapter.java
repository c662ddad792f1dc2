package unnamed;

/** One network's adapter inside a myTarget mediation run; the engine destroys it when it is done with it. */
public interface MediationAdapter {
    void destroy();
}
