package unnamed;

/** Tells which characters it matches, e.g. the separators a sequence is split at. */
public abstract class CharPattern {
    public abstract boolean matches(char c);
}
