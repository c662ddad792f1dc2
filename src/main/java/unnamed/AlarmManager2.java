package unnamed;

/** Schedules work specs right away; DelayedWorkTracker hands it the specs whose delay is over. */
public interface AlarmManager2 {
    void schedule(Descriptor... workSpecs);
}
