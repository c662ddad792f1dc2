package unnamed;

/** A text annotation telling that its range is read out as written (verbatim). */
public final class VerbatimAnnotation {
    public final String verbatim;

    public VerbatimAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerbatimAnnotation && this.verbatim.equals(((VerbatimAnnotation) other).verbatim);
    }

    @Override
    public int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ')';
    }
}
