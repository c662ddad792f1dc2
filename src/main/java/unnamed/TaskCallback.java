package unnamed;

/** Receives the result of a finished step: a dialog's answer, an activity's result. */
public interface TaskCallback {
    void onResult(Object result);
}
