package unnamed;

/** One card of a myTarget card carousel. */
public final class Card {
}
