package unnamed;

/**
 * One track of a media session: whether it was released, and the resource claim it holds until
 * then (releaser and the token to release it with) with the handle of any pending acquisition.
 */
public final class Track {
    public ResourceReleaser releaser;
    public Object releaseToken;
    public Object pendingHandle;
    private boolean released;

    public void setReleased(boolean released) {
        this.released = released;
    }

    public boolean isReleased() {
        return released;
    }
}
