package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the events of a media source to its listeners, for one window (a) and one period. */
public final class ux1 {
    public final CopyOnWriteArrayList listeners;
    public final int a;
    public final MediaPeriodKey periodId;

    public ux1(CopyOnWriteArrayList listeners, int a, MediaPeriodKey periodId) {
        this.listeners = listeners;
        this.a = a;
        this.periodId = periodId;
    }
}
