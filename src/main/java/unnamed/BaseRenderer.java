package unnamed;

/** A renderer: the track selection told when its capabilities change, guarded by the lock. */
public abstract class BaseRenderer {
    public final Object lock = new Object();
    public TrackSelectionHelper capabilitiesListener;
}
