package unnamed;

/** The player of an ad's video: why it is paused, and resuming it once nothing holds it paused. */
public abstract class AdPlayer {
    public final PauseState pauseState;

    protected AdPlayer(PauseState pauseState) {
        this.pauseState = pauseState;
    }

    public abstract void resume();
}
