package unnamed;

/**
 * Posted on the event bus when a subscription was bought or restored: screens waiting for it
 * (password settings, the password set-up) go on to the premium feature they were opening.
 */
public final class LockGroupState {
    /** The text shown about the purchase. */
    public String message;
    public boolean success;
    /** Where the subscription screen was opened from. */
    public String source;
    /** The lock group being set up when the subscription screen opened, if any. */
    public String name;
}
