package unnamed;

/** Told when the activity that shows an ad pauses and resumes. */
public interface LifecycleListener {
    void onActivityPause();

    void onActivityResume();
}
