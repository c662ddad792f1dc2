package unnamed;

/** A player that draws into a video surface; detached by setting its surface to null. */
public final class SurfaceConsumer {
    public final AdsSettings owner;

    public SurfaceConsumer(AdsSettings owner) {
        this.owner = owner;
    }
}
