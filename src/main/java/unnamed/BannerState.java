package unnamed;

/** State of a myTarget banner view: whether its ad loaded and whether the view is paused. */
public final class BannerState {
    public boolean loaded;
    public boolean paused;

    /** A loaded banner of a view that is not paused is loaded again after the refresh time. */
    public boolean canRefresh() {
        return loaded && !paused;
    }
}
