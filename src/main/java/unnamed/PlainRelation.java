package unnamed;

/** The relation of a phase placed without an anchor phase. */
public final class PlainRelation {
}
