package unnamed;

/** An accessibility action of a node: its label (null for the default one) and what it does. */
public final class s3 {
    public final String label;
    public final Object action;

    public s3(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
