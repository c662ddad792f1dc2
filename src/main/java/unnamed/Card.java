package unnamed;

/** One card of a myTarget card carousel: a banner of its own. */
public final class Card extends Banner {
    public Card(String id) {
        super(id);
    }
}
