package unnamed;

/** Passes the clicks of a card carousel to its target, a CardClickTarget. */
public class ClickAdapter implements CardClickHandler {
    public final Object target;

    public ClickAdapter(Object target) {
        this.target = target;
    }
}
