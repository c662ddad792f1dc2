package unnamed;

/** The slots of a carousel (each with its content) and the listener told when one changes. */
public abstract class SlotController {
    public Slot[] slots;
    public Listener listener;

    /** One slot and what it shows. */
    public static final class Slot {
        public Object content;
    }

    /** Told when a slot's content changed. */
    public interface Listener {
        void notifyChanged();
    }
}
