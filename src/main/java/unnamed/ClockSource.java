package unnamed;

/** The clock dispatched events are timed with. */
public interface ClockSource {
    com.google.android.gms.common.util.Clock getClock();
}
