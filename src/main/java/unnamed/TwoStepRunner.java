package unnamed;

/** Work done in two steps, each run when its message comes. */
public interface TwoStepRunner {
    void runStepOne();

    void runStepTwo();
}
