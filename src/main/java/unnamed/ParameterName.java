package unnamed;

/** The name of a request parameter, compared by its text. */
public final class ParameterName {
    public final String text;

    public ParameterName(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterName && text.equals(((ParameterName) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
