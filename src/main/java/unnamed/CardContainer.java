package unnamed;

/** The view that holds one card of a myTarget card carousel; clicks inside it belong to that card. */
public interface CardContainer {
}
