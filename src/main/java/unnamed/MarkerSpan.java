package unnamed;

/** Marks text set horizontally within vertical text (tate-chu-yoko); it carries no values. */
public final class MarkerSpan {
}
