package unnamed;

/** The state of the lock screen's plugin download prompt: whether it is still to be shown. */
public final class PromptState {
    public boolean active;
}
