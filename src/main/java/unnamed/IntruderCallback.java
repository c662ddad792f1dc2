package unnamed;

/** Called from the intruder screens when the user goes on to the step that needs the app's settings. */
public interface IntruderCallback {
    void onIntruderDetected();
}
