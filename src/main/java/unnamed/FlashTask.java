package unnamed;

/**
 * Told when a screen flash was applied, or must be dropped. The wrapper's own listener passes this
 * on to the listener the wrapper holds, and forgets it.
 */
public final class FlashTask {
    private final ScreenFlashWrapper wrapper;
    private final byte kind;

    public FlashTask(ScreenFlashWrapper wrapper, byte kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    public void stop() {
        wrapper.clear();
    }
}
